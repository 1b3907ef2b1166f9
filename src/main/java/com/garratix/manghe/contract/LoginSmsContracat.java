package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;

public class LoginSmsContracat {

    public interface ILoginSmsView extends IBaseView {
        void getVerifyCodeSuccess(String msg);

        void getVerifyCodeFail(String msg);

        void loginError(String msg);

        void loginSuccess();

    }

    public interface ILoginSmsPresenter extends IBasePresenter {
        void getVerifyCode(String mobile);

        /**
         * All three are Strings, so the compiler cannot catch a swapped order: mobile, then
         * verificationCode, then identificationCode.
         */
        void login(String mobile, String verificationCode, String identificationCode);
    }
}
