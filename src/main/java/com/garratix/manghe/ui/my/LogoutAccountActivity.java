/*
 * Account cancellation screen: the continue button works only while the agreement checkbox is
 * ticked, then a LogoutPopup asks for confirmation. Confirming calls the cancelAccount API
 * directly, with no presenter. On success the local login is cleared and the main screen opens.
 */
package com.garratix.manghe.ui.my;

import com.garratix.manghe.R;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.databinding.ActivityLogoutAccountBinding;
import com.garratix.manghe.popup.LogoutPopup;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.LogoutAgreementContentUtil;
import com.garratix.manghe.util.MainTabUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;

import java.util.Map;

import kotlin.Unit;

/**
 * Describe 注销账号
 */
public class LogoutAccountActivity extends BaseActivity<ActivityLogoutAccountBinding, IBasePresenter> {

    @Override
    protected IBasePresenter initPresenter() {
        // No presenter is used; the one request is made inline in logoutAccount.
        return null;
    }

    @Override
    protected ActivityLogoutAccountBinding getViewBinding() {
        return ActivityLogoutAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        /** 顶部标题栏 */
        new HeadCommonUtil(mBinding.viewLogoutHeader).setTitleContent(getString(R.string.logout_account)).setBackOnClickListener(null);

        /** 协议 */
        new LogoutAgreementContentUtil().setAgreementContent(mBinding.cbLogout,mBinding.tvUserLogout);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBinding.btnLogoutContinue.setOnClickListener(v -> {
            // Without the ticked agreement, a toast is shown and no popup opens.
            if (!mBinding.cbLogout.isChecked()) {
                ToastUtil.showToast(getString(R.string.check_logout_agreement));
                return;
            }
            /** 注销弹窗 */
            new LogoutPopup(this, () -> {
                logoutAccount();
                // The popup takes a Kotlin function type, so the Java lambda has to return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }).showPopupWindow();
        });

        // Cancel only closes this screen; no request is sent.
        mBinding.btnLogoutCancel.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    /** 注销账号 */
    private void logoutAccount(){
        RetrofitHandler.getInstance().getAPIService().cancelAccount().compose(RxTransformerHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Map<String, String>>(this) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResultEntity) {
                        ToastUtil.showToast("账户注销成功");
                        /** 清除登录信息,跳转主页 */
                        LoginUtil.getInstance().loginOut();
                        JumpUtil.jumpMainActivity(MainTabUtil.getNormalSelector());
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // A failed request shows the server's message and leaves the user on this
                        // screen.
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
