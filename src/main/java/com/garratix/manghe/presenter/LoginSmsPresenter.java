/*
 * Logs a user in by SMS code in two steps. getVerifyCode asks the server to send a code to a phone
 * number and hands the returned identification code to the view. login then sends the phone
 * number, the code the user typed and that identification code. On success the returned token data
 * is stored through LoginUtil before the view is told; on failure the view gets the error and
 * LoginUtil.loginOut is called.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.LoginSmsContracat;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginSmsPresenter extends BasePresenter<LoginSmsContracat.ILoginSmsView> implements LoginSmsContracat.ILoginSmsPresenter {
    public LoginSmsPresenter(LoginSmsContracat.ILoginSmsView view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void getVerifyCode(String phonenumber) {
        // The number is sent under the key phonenumber. A failure passes the server's errorMsg to
        // getVerifyCodeFail, so the view can show the server's reason.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phonenumber);
        RequestBody requestBody = HttpUtil.getRequestBody(map);
        RetrofitHandler.getInstance().getAPIService().sendVCode(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<String> basePostEntity) {
                        String identificationCode = basePostEntity.getData();
                        mView.getVerifyCodeSuccess(identificationCode);
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {
                        mView.getVerifyCodeFail(errorMsg);
                    }
                });

    }

    @Override
    public void login(String phonenumber, String verificationCode, String identificationCode) {
        // All three values go in one map under the keys phonenumber, verificationCode and
        // identificationCode. The identificationCode argument is the same kind of value that
        // getVerifyCodeSuccess received, so a login call follows a successful getVerifyCode.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phonenumber);
        map.put("verificationCode", verificationCode);
        map.put("identificationCode", identificationCode);
        RequestBody requestBody = HttpUtil.getRequestBody(map);
        RetrofitHandler.getInstance().getAPIService().verificationCode(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, String>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResponseEntiy) {
                        Map<String, String> data = baseResponseEntiy.getData();
                        // The token, uid and channel code are stored before loginYSF and
                        // loginSuccess run, so code reacting to loginSuccess already sees them. A
                        // key missing from the response map is passed on as null.
                        LoginUtil.getInstance().setAccessToken(data.get("access_token"), data.get("access_uid"), data.get("channel_code"));
                        LoginUtil.getInstance().loginYSF(data.get("access_uid"), data.get("phonenumber"));
                        mView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {
                        mView.loginError(errorMsg);
                        // loginOut is called on every failed attempt, after loginError has been
                        // delivered to the view.
                        LoginUtil.getInstance().loginOut();
                    }
                });
    }
}
