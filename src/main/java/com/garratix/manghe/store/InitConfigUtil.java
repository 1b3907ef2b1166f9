/*
 * Loads two server-side configurations, the common text config and the bottom tab list, and keeps
 * each as a JSON string in SPUtils so later reads work without a network call. The init methods
 * only start asynchronous requests; the matching getters return null until a successful response
 * has been saved. Each getter parses the stored string afresh, so callers receive a new object per
 * call.
 */
package com.garratix.manghe.store;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.MainTabBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 初始化文本配置及底部选项卡配置
 */
public class InitConfigUtil {

    /**
     * Created lazily by getInstance; the class holds no other state, and everything lives in
     * SPUtils.
     */
    private static InitConfigUtil initConfigUtil;

    public static synchronized InitConfigUtil getInstance() {
        if (initConfigUtil == null) {
            synchronized (InitConfigUtil.class) {
                if (initConfigUtil == null) {
                    initConfigUtil = new InitConfigUtil();
                }
            }
        }
        return initConfigUtil;
    }

    private InitConfigUtil() {

    }

    /**
     * 初始化底部选项卡
     */
    public void initFootConfig() {
        // The response list is stored whole, replacing the previous tab list; a failed request
        // keeps the old one.
        RetrofitHandler
                .getInstance()
                .getAPIService()
                .bottomBtns()
                .compose(RxTransformerHelper.observableIO2Main(
                        ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<List<MainTabBean>>(ActivityUtils.getTopActivity(), false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<List<MainTabBean>> response) {
                        List<MainTabBean> mainTabBeans = response.getData();
                        setMainTabConfig(mainTabBeans);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }

                });
    }

    /**
     * 初始化常用配置
     */
    public void initTxtConfig() {
        // Same flow as the tab request, but it writes the "common_config" key.
        RetrofitHandler
                .getInstance()
                .getAPIService()
                .commonConfig()
                .compose(RxTransformerHelper.observableIO2Main(
                        ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<CommonConfigDto>(ActivityUtils.getTopActivity(), false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<CommonConfigDto> response) {
                        CommonConfigDto commonConfigDto = response.getData();
                        setCommonConfig(commonConfigDto);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }

                });
    }

    private void setCommonConfig(CommonConfigDto commonConfigDto) {
        // A null payload is ignored so an existing cached config is not overwritten with nothing.
        if (commonConfigDto != null) {
            SPUtils.getInstance().put("common_config", GsonUtils.toJson(commonConfigDto));
        }
    }

    public CommonConfigDto getCommonConfig() {
        // The null default makes a missing key fall through to return null.
        String commonConfigStr = SPUtils.getInstance().getString("common_config", null);
        if (!TextUtils.isEmpty(commonConfigStr)) {
            return GsonUtils.fromJson(commonConfigStr, CommonConfigDto.class);
        }
        return null;
    }

    private void setMainTabConfig(List<MainTabBean> mainTabBeans) {
        // An empty list is still saved, as "[]"; getMainTabConfig then returns an empty list
        // rather than null.
        if (mainTabBeans != null) {
            SPUtils.getInstance().put("main_tab_bean_list", GsonUtils.toJson(mainTabBeans));
        }
    }

    public List<MainTabBean> getMainTabConfig() {
        String bottomTabStr = SPUtils.getInstance().getString("main_tab_bean_list", null);
        if (!TextUtils.isEmpty(bottomTabStr)) {
            // The TypeToken keeps the element type so Gson builds MainTabBean objects instead of
            // generic maps.
            Type listType = new TypeToken<ArrayList<MainTabBean>>() {}.getType();
            return GsonUtils.fromJson(bottomTabStr, listType);
        }
        return null;
    }

}
