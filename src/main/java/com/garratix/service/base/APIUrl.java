/*
 * Collects the app's server addresses as string constants: one API host, a separate host for
 * updates, relative endpoint paths for boxes, login, user data and the mall, and absolute links to
 * H5 pages and a zip download. The class has no state and no methods, so these values only come
 * together when other code joins a path to a host. Every endpoint path begins with a slash and has
 * no host, while every H5 and download constant is already a full URL. The invite and animation
 * links end in a slash rather than a page name.
 */
package com.garratix.service.base;

/**
 * 接口地址和 H5 链接
 */
public class APIUrl {

    /**
     * Host and port only, with no trailing slash. Each endpoint path below starts with a slash, so
     * plain concatenation puts exactly one slash between the two, for example this base followed
     * by /box/boxList.
     */
    public static final String BASE_API_URL = "http://203.0.113.1:8080";

    /**
     * 盒子种类列表
     */
    public static final String BOXKINDLIST = "/box/boxKindList";

    /**
     * 盒子列表
     */
    public static final String BOXLIST = "/box/boxList";

    /**
     * 首页盒子列表
     */
    public static final String MAINBOXLIST = "/box/mainBoxList";


    /**
     * 获取验证码
     */
    public static final String VERIFICATIONCODE = "/auth/login/verificationcode";

    /**
     * 发送短信验证码
     */
    public static final String SENDVCODE = "/auth/login/sendvcode";

    /**
     * 登录
     */
    public static final String ACCESSTOKEN = "/auth/login/accesstoken";

    /**
     * 用户资料
     */
    public static final String USERPROFILE = "/user/profile";

    /**
     * 资产
     */
    public static final String USERASSETS = "/user/assets";

    /**
     * 资产流水
     */
    public static final String BALANCESTATEMENT = "/user/balance/statement";

    /**
     * 盒子订单
     */
    public static final String USERORDERBOX = "/user/order/box";

    /**
     * 收藏列表
     */
    public static final String COLLECTLIST = "/user/collect/list";

    /**
     * 添加收藏
     */
    public static final String ADDCOLLECT = "/user/collect";

    /**
     * 收件人列表
     */
    public static final String ADDRESSLIST = "/user/addressee/list";

    /**
     * 添加收件人
     */
    public static final String ADDRESSEE = "/user/addressee";


    /**
     * 物流信息
     */
    public static final String LOGISTICS = "/user/cabinet/logistics";

    /**
     * 优惠券
     */
    public static final String COUPONLIST = "/user/coupon/list";

    /**
     * 商城种类
     */
    public static final String MALLKINDLIST = "/box/mall/kind/list";

    /**
     * 商品列表
     */
    public static final String MALLGOODSLIST = "/box/mall/goods/list";

    /**
     * A host separate from BASE_API_URL, also with no path and no trailing slash.
     */
    public static final String BASE_UPDATE_URL = "http://update.example";

    /**
     * 玩法规则h5链接
     */
    public static final String PLAY_RULES_URL = "http://203.0.113.1/rs/gameRules/index.html";

    /**
     * 邀请好友链接
     */
    public static final String INVITE_PEOPLE_URL = "http://203.0.113.1/rs/invitePeople/";

    /**
     * 开盒动画
     */
    public static final String OPEN_BOX_ANIMATOR_URL = "http://203.0.113.1/rs/animation/";

    /**
     * 用户协议h5链接
     */
    public static final String USER_AGREEMENT_URL = "http://static.example/app/2022/04/09/440ff701bea24167956c3f0732da7977.html";

    /**
     * 隐私政策h5链接
     */
    public static final String PRIVACY_POLICY_URL = "http://static.example/app/2022/04/29/3e9dc30b1cfd4cf380209f9de9fdfd4e.html";

    /**
     * 注销账户h5链接
     */
    public static final String LOG_OFF_ACCOUNT_URL = "http://static.example/app/2022/04/14/8c93079361b64af0b34daedc6efdefde.html";

    /**
     * 帮助与反馈h5链接
     */
    public static final String HELP_FEEDBACK_URL = "http://static.example/app/2022/04/09/226da3eaf11649ae80d4114733efade9.html";

    /**
     * 下载压缩包地址
     */
    public static final String IMAGE_DOWN_URL = "http://static.example/app/img.zip";
}
