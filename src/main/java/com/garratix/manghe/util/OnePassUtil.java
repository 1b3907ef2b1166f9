/*
 * Runs carrier one-tap phone login through PhoneNumberAuthHelper and falls back to the SMS login
 * screen when it fails. One shared instance keeps the first Context it is given, and the token
 * callbacks cast that Context to Activity. init must run first: it creates the helper, registers
 * the token listener and calls accelerateLoginPage. onePass then checks the environment and
 * applies the page's UI config. Token results arrive in the listener, which requests the login
 * token, sends a token to the backend through setonePass, or calls jump. isShowOnKeyPage stops the
 * page from being opened twice.
 */
package com.garratix.manghe.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.garratix.manghe.R;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.enumerate.CarrierNameEnum;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 类描述：阿里云一键登录
 */
public class OnePassUtil {
    /**
     * Lazily created shared instance; later getInstance calls return it and ignore their context.
     */
    private static OnePassUtil mOnePassUtil = null;
    /**
     * The first context given; the token callbacks cast it to Activity to reach the UI thread, so
     * it must be an Activity.
     */
    private Context mContext;
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Created in init and registered twice: when the helper is obtained and again through
     * setAuthListener.
     */
    private TokenResultListener mTokenListener;
    /**
     * 一键登录页是否已弹起
     */
    private boolean isShowOnKeyPage;
    /**
     * 运营商名字
     */
    private String carrierName;

    /**
     * The checks and the creation both run under the class lock, so concurrent first calls build
     * only one instance.
     */
    public static OnePassUtil getInstance(Context context) {
        synchronized (OnePassUtil.class) {
            if (mOnePassUtil == null) {
                synchronized (OnePassUtil.class) {
                    if (mOnePassUtil == null) {
                        mOnePassUtil = new OnePassUtil(context);
                    }
                }
            }
        }
        return mOnePassUtil;
    }


    private OnePassUtil(Context context) {
        mContext = context;
    }

    public boolean isShowOnKeyPage() {
        return isShowOnKeyPage;
    }

    public void setShowOnKeyPage(boolean showOnKeyPage) {
        isShowOnKeyPage = showOnKeyPage;
    }

    /**
     * 初始化
     */
    public void init() {
        // Both callbacks switch to the UI thread before they touch the helper or start screens.
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                ((Activity) mContext).runOnUiThread(() -> {
                    Log.e("xxxxxx", "onTokenSuccess:" + ret);
                    TokenRet tokenRet = null;
                    try {
                        tokenRet = GsonUtils.fromJson(ret, TokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only codes 600000, 600024 and 600001 avoid jump; any other code, or JSON
                    // that fails to parse, goes to SMS login. Code 600024 requests the login token
                    // and marks the page shown, 600000 sends the token to the backend, and 600001
                    // does nothing further here.
                    if (tokenRet != null && (tokenRet.getCode().equals("600000") ||
                            tokenRet.getCode().equals("600024") || tokenRet.getCode().equals("600001"))) {
                        if (tokenRet.getCode().equals("600024")) {
                            mAlicomAuthHelper.getLoginToken(mContext, 5000);
                            setShowOnKeyPage(true);
                        } else {
                            if (tokenRet.getCode().equals("600000")) {
                                // 获取TOKEN成功
                                String token = tokenRet.getToken();
                                setonePass(token);
                            }
                        }
                    } else {
                        // 获取Token失败,切换到其他方式登录
                        jump();
                    }
                });
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e("xxxxxx", "onTokenFailed:" + ret);
                ((Activity) mContext).runOnUiThread(() -> {
                    // The page is closed first on every failure. Code 700000 only resets the shown
                    // flag and does not open SMS login, while any other code also calls jump.
                    mAlicomAuthHelper.quitLoginPage();
                    TokenRet tokenRet = null;
                    try {
                        tokenRet = GsonUtils.fromJson(ret, TokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (tokenRet.getCode().equals("700000")) {
                        setShowOnKeyPage(false);
                    } else {
                        // 其他失败情况，在获取token失败的情况下操作跳转短信登录
                        // 获取Token失败,切换到其他方式登录
                        jump();
                    }
                });
            }
        };
        // 获取授权页实例
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, mTokenListener);
        // 设置SDK密钥
        mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        // Both pre-login callbacks are empty, so the results of this call are ignored.
        mAlicomAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
            }
        });
    }

    /**
     * 跳转短信登录并关闭一键登录页
     */
    public void jump() {
        // Opens SMS login, then closes the one-tap page and clears the flag, so a later onePass
        // can show the page again.
        ActivityUtils.startActivity(LoginSmsActivity.class);
        mAlicomAuthHelper.quitLoginPage();
        setShowOnKeyPage(false);
    }

    /**
     * 通过获取到的Token，在后台发送一键登陆的请求
     *
     * @param accessToken
     */
    private void setonePass(String accessToken) {
        // The request body holds one field, accessToken, and is built by HttpUtil.getRequestBody.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("accessToken", accessToken);
        RequestBody requestBody = HttpUtil.getRequestBody(paramMap);
        RetrofitHandler.getInstance().getAPIService().accesstoken(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, String>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> entity) {
                        // On success, access_token, access_uid and channel_code from the reply are
                        // stored, and access_uid and phonenumber are passed to loginYSF. The
                        // loading view and the page are then closed.
                        Map<String, String> entityData = entity.getData();
                        LoginUtil.getInstance().setAccessToken(entityData.get("access_token"),
                                entityData.get("access_uid"), entityData.get("channel_code"));
                        LoginUtil.getInstance().loginYSF(entityData.get("access_uid"), entityData.get("phonenumber"));
                        mAlicomAuthHelper.hideLoginLoading();
                        mAlicomAuthHelper.quitLoginPage();
                        setShowOnKeyPage(false);
                    }

                    @Override
                    protected void onFailure(int error, String message) {
                        // On failure the server message is shown, login state is cleared through
                        // loginOut, and the user is sent to SMS login.
                        ToastUtil.showToast(message);
                        LoginUtil.getInstance().loginOut();
                        jump();
                    }
                });
    }

    /**
     * 登录
     */
    public void onePass() {
        //一键登录已经弹起了，直接返回
        if (isShowOnKeyPage()) {
            return;
        }
        // Without mobile data enabled, one-tap login is not attempted and SMS login opens at once.
        if (!NetworkUtils.getMobileDataEnabled()) {
            jump();
            return;
        }
        // The flag is set before the SDK calls, so a second tap during the check returns early.
        setShowOnKeyPage(true);

        // The result of this check is handled in mTokenListener.
        mAlicomAuthHelper.checkEnvAvailable(2);
        configLoginTokenPort();

    }

    /**
     * 配置一键登录UI界面
     */
    private void configLoginTokenPort() {
        // API 26 (Android O) uses SCREEN_ORIENTATION_BEHIND; every other version uses sensor
        // portrait.
        int screenOritation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // The carrier name is read on each call and turned into the slogan text through
        // CarrierNameEnum.
        carrierName = mAlicomAuthHelper.getCurrentCarrierName();
        // From top to bottom, the page places the logo at 66, the number field at 202, the slogan
        // at 246, the login button at 296 and the switch text at 358. The privacy box starts
        // unchecked.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", CommonUtil.INSTANCE.getUserAgreementUrl())
                .setAppPrivacyTwo("《隐私政策》", CommonUtil.INSTANCE.getPrivacyPolicyUrl())
                .setPrivacyEnd("且已满18周岁")
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#ff3535"))
                .setPrivacyTextSize(12)
                .setProtocolGravity(Gravity.LEFT) //隐私条款文本居左展示
                .setCheckedImgDrawable(mContext.getResources().getDrawable(R.drawable.icon_check_radio))
                .setUncheckedImgDrawable(mContext.getResources().getDrawable(R.drawable.icon_uncheck_radio))
                .setLightColor(true)
                .setPrivacyState(false) // 默认不勾选
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setCheckboxHidden(false)
                .setNavText("一键登录") //导航栏名称
                .setNavTextColor(mContext.getResources().getColor(R.color.color_4e4e4e))
                .setNavColor(mContext.getResources().getColor(R.color.white))
                .setNavReturnImgPath("one_login_back") //导航返回图标drawable文件名
                .setNavReturnImgWidth(9)
                .setNavReturnImgHeight(16)
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_CROP)
                .setStatusBarColor(mContext.getResources().getColor(R.color.white))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setNavReturnHidden(false) //导航返回图标是否隐藏
                .setNavHidden(false)
                .setLogoImgPath("one_key_logo") //logo图标路径名
                .setLogoHeight(80) //logo图标高度
                .setLogoWidth(80) //logo图标宽度
                .setLogoOffsetY(66) //logo图标相对于导航栏顶部的偏移量
                .setLogoScaleType(ImageView.ScaleType.CENTER) //logo图标缩放属性
                .setSloganOffsetY(246)
                .setSloganText(CarrierNameEnum.getDescriptionByCode(carrierName) + "提供认证服务")
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(11)
                .setAuthPageActIn("activity_in_from_right", "activity_in_from_right")//授权页进入动画
                .setAuthPageActOut("activity_out_from_left", "activity_out_from_left")//授权页退出动画
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setNumberColor(Color.parseColor("#333333")) //手机号码字体颜色
                .setNumberSize(28) //手机号码字体大小
                .setNumFieldOffsetY(202) //号码栏相对于导航栏顶部的偏移量
                .setLogBtnTextColor(Color.WHITE) //登录按钮文字颜色
                .setLogBtnText("本机号码一键登录") //登录按钮文字
                .setLogBtnTextSize(20) //登录按钮文字大小
                .setLogBtnHeight(50) //登录按钮高度
                .setLogBtnMarginLeftAndRight(20) //登录按钮左右边距
                .setLogBtnOffsetY(296) //登录按钮相对于导航栏顶部的偏移量
                .setLogBtnBackgroundPath("shape_main_btn_bg") //登录按钮背景drawable文件名
                .setSwitchAccText("切换到其他方式") //切换其它登录方式文字
                .setSwitchAccTextColor(Color.parseColor("#FE4853")) //切换其它登录方式字体颜色
                .setSwitchAccTextSize(18) //切换其它登录方式字体大小
                .setSwitchOffsetY(358)   //切换其它登录方式相对于导航栏顶部的偏移量
                .setScreenOrientation(screenOritation) //授权页屏幕方向
                .create());
    }
}
