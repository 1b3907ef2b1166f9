/*
 * Fetches the server's version markers and reloads only the cached data sets whose marker changed:
 * text config, bottom tabs and dictionary through InitConfigUtil and DictUtil, plus the
 * download-animation images through ImageDownloadUtil. Each marker is compared with the copy kept
 * in SPUtils, and for the three config sets the new marker is stored right after its reload is
 * started, not after that reload succeeds. On a failed version request all three config sets are
 * reloaded regardless of versions.
 */
package com.garratix.manghe.store;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.util.ImageDownloadUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.VersionConfigBean;

public class ApiVersionConfigUtil {

    /**
     * Lazily created on the first getInstance call and kept for the life of the process.
     */
    private static ApiVersionConfigUtil apiVersionConfigUtil;

    public static synchronized ApiVersionConfigUtil getInstance() {
        if (apiVersionConfigUtil == null) {
            synchronized (ApiVersionConfigUtil.class) {
                if (apiVersionConfigUtil == null) {
                    apiVersionConfigUtil = new ApiVersionConfigUtil();
                }
            }
        }
        return apiVersionConfigUtil;
    }

    private ApiVersionConfigUtil() {

    }

    /** 获取版本信息，版本变化时刷新对应配置 */
    public void getVersionConfig() {
        // Both the transformer and the observer are bound to whichever activity is on top at call
        // time.
        RetrofitHandler.getInstance().getAPIService().getVersionConfig()
                .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<VersionConfigBean>(ActivityUtils.getTopActivity(), false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<VersionConfigBean> response) {
                        VersionConfigBean versionConfigBean = response.getData();
                        String mTxtVersion = SPUtils.getInstance().getString("txt_version");
                        String mFootVersion = SPUtils.getInstance().getString("foot_version");
                        String mDictVersion = SPUtils.getInstance().getString("dict_version");
                        String mDownloadAnimationImgsURL = SPUtils.getInstance().getString("download_animation_imgs_url");
                        // The text config also reloads when no common config is cached, even if
                        // the server sent no text version; e.g. stored "3", server "3" but an
                        // empty cache still reloads.
                        if ((!TextUtils.isEmpty(versionConfigBean.getTxtVersion())
                                 && (TextUtils.isEmpty(mTxtVersion)
                                            || !mTxtVersion.equals(versionConfigBean.getTxtVersion())))
                                || ObjectUtils.isEmpty(InitConfigUtil.getInstance().getCommonConfig())) {
                            InitConfigUtil.getInstance().initTxtConfig();
                            SPUtils.getInstance().put("txt_version", versionConfigBean.getTxtVersion());
                        }
                        // Tabs and dictionary reload only when the server version is non-empty and
                        // either differs from the stored one, nothing was stored yet, or the cache
                        // is empty; stored "2" against server "3" reloads, while an empty server
                        // value never does.
                        if (!TextUtils.isEmpty(versionConfigBean.getBottomBtnsVersion())
                                && (TextUtils.isEmpty(mFootVersion)
                                || !mFootVersion.equals(versionConfigBean.getBottomBtnsVersion())
                                || CollectionUtils.isEmpty(InitConfigUtil.getInstance().getMainTabConfig()))) {
                            InitConfigUtil.getInstance().initFootConfig();
                            SPUtils.getInstance().put("foot_version", versionConfigBean.getBottomBtnsVersion());
                        }
                        if (!TextUtils.isEmpty(versionConfigBean.getDictVersion())
                                && (TextUtils.isEmpty(mDictVersion)
                                || !mDictVersion.equals(versionConfigBean.getDictVersion())
                                || ObjectUtils.isEmpty(DictUtil.getInstance().getDictConfig()))) {
                            DictUtil.getInstance().initDict();
                            SPUtils.getInstance().put("dict_version", versionConfigBean.getDictVersion());
                        }
                        // The image URL acts as its own version: a new or first URL starts a
                        // download, while an equal one or an empty server value skips it.
                        if (!TextUtils.isEmpty(versionConfigBean.getDownloadAnimationImgsURL())
                                && (TextUtils.isEmpty(mDownloadAnimationImgsURL)
                                || !mDownloadAnimationImgsURL.equals(versionConfigBean.getDownloadAnimationImgsURL()))) {
                            ImageDownloadUtil.getInstance()
                                    .setDownloadUrl(versionConfigBean.getDownloadAnimationImgsURL())
                                    .downloadImage();
                        }

                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // Reloads without comparing or saving versions, so the stored markers stay
                        // as they were for the next check.
                        InitConfigUtil.getInstance().initTxtConfig();
                        InitConfigUtil.getInstance().initFootConfig();
                        DictUtil.getInstance().initDict();
                    }

                });
    }

}
