/*
 * Logs in by phone number and SMS code, with a one-tap carrier login as an alternative. Requesting
 * a code disables the request button. On success the presenter returns an identification code,
 * which is stored, and a 60-second countdown starts before another request is allowed. Login needs
 * the typed code and the agreement checkbox, and sends the mobile, code and stored identification
 * code to the presenter.
 */
package com.garratix.manghe.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.LoginSmsContracat;
import com.garratix.manghe.databinding.ActivityLoginSmsBinding;
import com.garratix.manghe.presenter.LoginSmsPresenter;
import com.garratix.manghe.util.OnePassUtil;
import com.garratix.manghe.util.AgreementContentUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.ToastUtil;

public class LoginSmsActivity extends BaseActivity<ActivityLoginSmsBinding, LoginSmsContracat.ILoginSmsPresenter> implements LoginSmsContracat.ILoginSmsView, View.OnClickListener {

    private CountDownTimer mCountDownTimer;
    /**
     * Set by getVerifyCodeSuccess; stays null until a code request succeeds, and is sent with
     * login.
     */
    private String identificationCode;

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.includeHeadCommon).setTitleContent(getString(R.string.login_sms_code)).setBackOnClickListener(null);
        mBinding.ivEditDelete.setOnClickListener(v -> mBinding.etMobile.setText(""));
        // Posting defers the focus request to a later pass on the UI thread.
        mBinding.etMobile.post(() -> {
            mBinding.etMobile.setFocusable(true);
            mBinding.etMobile.setFocusableInTouchMode(true);
            mBinding.etMobile.requestFocus();
        });
        //设置用户协议和隐私政策
        AgreementContentUtil.setAgreementContent(mBinding.cbAgreement, mBinding.tvUserAgreement);
        // Built once here; started only when a code request succeeds.
        initCountTimer();
        mBinding.tvGetSms.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.btnOneLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One-tap login takes the number from the carrier, so it needs no typed mobile.
        if (v.getId() == R.id.btn_oneLogin) {
            OnePassUtil.getInstance(this).onePass();
            return;
        }
        String mobile = mBinding.etMobile.getText().toString();
        // Checked before dispatch, so the SMS buttons need an 11-character mobile.
        if (StringUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtil.showToast(getString(R.string.mobile_error));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_sms:
                // Disabled at once to block repeat requests; re-enabled by failure or when the
                // countdown ends.
                mBinding.tvGetSms.setEnabled(false);
                mPresenter.getVerifyCode(mobile);
                break;
            case R.id.btn_login:
                String verifyCode = mBinding.etSms.getText().toString();
                if (!checkLoginInfo(verifyCode)){
                    break;
                }
                mPresenter.login(mobile,verifyCode,identificationCode);
                break;
        }
    }

    /**
     * Reports only the first failing rule: an empty code is reported before an unchecked
     * agreement.
     */
    private boolean checkLoginInfo(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(getString(R.string.input_verify_code));
            return false;
        }
        if (!mBinding.cbAgreement.isChecked()){
            ToastUtil.showToast(getString(R.string.check_agreement));
            return false;
        }
        return true;
    }

    private void initCountTimer() {
        // Runs 60,000 ms, ticking every 1,000 ms.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows 59s.
                mBinding.tvGetSms.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                mBinding.tvGetSms.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Re-enables requesting only after the full minute has passed.
                mBinding.tvGetSms.setText(R.string.recover_sms);
                mBinding.tvGetSms.setEnabled(true);
            }
        };
    }

    @Override
    protected LoginSmsContracat.ILoginSmsPresenter initPresenter() {
        return new LoginSmsPresenter(this, this);
    }

    @Override
    protected ActivityLoginSmsBinding getViewBinding() {
        return ActivityLoginSmsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getVerifyCodeSuccess(String identificationCode) {
        this.identificationCode = identificationCode;
        // The countdown starts only once the server accepted the request.
        mCountDownTimer.start();
    }

    @Override
    public void loginSuccess() {
        ToastUtil.showToast(getString(R.string.string_login_success));
        finish();
    }

    @Override
    public void getVerifyCodeFail(String msg) {
        // No countdown was started, so the button is freed straight away for another try.
        mBinding.tvGetSms.setEnabled(true);
        ToastUtil.showToast(msg);
    }

    @Override
    public void loginError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so later ticks cannot update the views of a destroyed screen.
        mCountDownTimer.cancel();
        mCountDownTimer = null;
        super.onDestroy();
    }
}
