/*
 * Defines a fixed catalogue of page codes, each tying a page name to a screen class and a boolean
 * flag. The screens are fragments or activities, and three codes have no class. The two static
 * lookups scan values() in declaration order and return null instead of throwing. One matches on
 * the constant's own name, the other on its class.
 */
package com.garratix.manghe.constant;

import androidx.annotation.Nullable;

import com.garratix.manghe.ui.boxcabinet.BoxCabinetFragment;
import com.garratix.manghe.ui.boxcabinet.RecycleOrderActivity;
import com.garratix.manghe.ui.exchange.ExchangeConfirmOrderActivity;
import com.garratix.manghe.ui.exchange.ExchangeGoodsDetailActivity;
import com.garratix.manghe.ui.exchange.ExchangeMallActivity;
import com.garratix.manghe.ui.home.HomeFragment;
import com.garratix.manghe.ui.home.LookOpenBoxActivity;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.mall.GoodsConfirmOrderActivity;
import com.garratix.manghe.ui.mall.GoodsDetailActivity;
import com.garratix.manghe.ui.mall.MallFragment;
import com.garratix.manghe.ui.my.AboutUsActivity;
import com.garratix.manghe.ui.my.AddressOperateActivity;
import com.garratix.manghe.ui.my.BoxProductActivity;
import com.garratix.manghe.ui.my.CollectActivity;
import com.garratix.manghe.ui.my.CouponActivity;
import com.garratix.manghe.ui.my.GoldCoinsActivity;
import com.garratix.manghe.ui.my.HelpAndFeedBackActivity;
import com.garratix.manghe.ui.my.LogoutAccountActivity;
import com.garratix.manghe.ui.my.MyAddressActivity;
import com.garratix.manghe.ui.my.MyFragment;
import com.garratix.manghe.ui.my.SettingActivity;
import com.garratix.manghe.ui.openbox.BoxDetailActivity;
import com.garratix.manghe.ui.openbox.OpenBoxFragment;
import com.garratix.manghe.ui.splash.SplashActivity;

public enum PageCode {
    A0000("首页", HomeFragment.class, false),
    A0001("商城", MallFragment.class, false),
    A0002("开盒乐", OpenBoxFragment.class, false),
    A0003("盒柜", BoxCabinetFragment.class, true),
    A0004("我的", MyFragment.class, true),
    A0005("盒子详情", BoxDetailActivity.class, false),
    A0006("商品详情", GoodsDetailActivity.class, false),
    A0007("置换商城", ExchangeMallActivity.class, true),
    A0008("置换商品详情", ExchangeGoodsDetailActivity.class, true),
    A0009("回收", RecycleOrderActivity.class, true),
    /**
     * Shares its class with A0008, so getPageCodeByClass on that class always returns A0008, never
     * this entry.
     */
    A0010("提货", ExchangeGoodsDetailActivity.class, true),
    A0011("商品购买", GoodsConfirmOrderActivity.class, true),
    A0012("魔力币明细", GoldCoinsActivity.class, true),
    A0013("优惠券", CouponActivity.class, true),
    A0014("我的收藏", CollectActivity.class, true),
    A0015("设置", SettingActivity.class, true),
    A0016("地址管理", MyAddressActivity.class, true),
    A0017("新增或修改地址", AddressOperateActivity.class, true),
    A0018("登录", LoginSmsActivity.class, false),
    A0019("帮助与反馈", HelpAndFeedBackActivity.class, true),
    A0020("关于我们", AboutUsActivity.class, true),
    A0021("注销账号", LogoutAccountActivity.class, true),
    A0022("置换确认订单", ExchangeConfirmOrderActivity.class, true),
    A0023("查看商品", BoxProductActivity.class, true),
    A0024("闪屏页", SplashActivity.class, false),
    A0025("围观开盒", LookOpenBoxActivity.class, false),
    /**
     * This entry and the two after it pass a null class; getClazz returns null for them and lookup
     * by class skips them.
     */
    A0026("玩法规则", null, false),
    A0027("客服", null, false),
    A1111("首页之前", null, false),
    ;
    private final String mPageName;
    private final Class<?> mClazz;
    /**
     * Stored from the third constructor argument and only read back through isLogin.
     */
    private final boolean mIsLogin;

    PageCode(String pageName, Class<?> clazz, boolean isLogin) {
        this.mPageName = pageName;
        this.mClazz = clazz;
        this.mIsLogin = isLogin;
    }

    public String getPageName() {
        return mPageName;
    }

    public Class<?> getClazz() {
        return mClazz;
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    /**
     * 根据codeName获取PageCode
     *
     * @param codeName A0000
     * @return PageCode
     */
    @Nullable
    public static PageCode getPageCodeByCodeName(final String codeName) {
        // A null name yields null rather than a NullPointerException from the equals call below.
        if (codeName == null) {
            return null;
        }
        for (PageCode item : PageCode.values()) {
            // Exact, case-sensitive match on the constant name: "A0003" gives A0003, while "a0003"
            // or "A3" fall through to null.
            if (item.name().equals(codeName)) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    public static PageCode getPageCodeByClass(final Class<?> clazz) {
        // A null class returns null at once, the same result the loop would reach.
        if (clazz == null) {
            return null;
        }
        for (PageCode item : PageCode.values()) {
            // Checking mClazz for null first skips the class-less entries; when classes repeat,
            // the first match in declaration order wins.
            if (item.mClazz != null && item.mClazz.equals(clazz)) {
                return item;
            }
        }
        return null;
    }
}
