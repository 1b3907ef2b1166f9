/*
 * Caches the server dictionary as JSON in SPUtils under "dict" and answers lookups from that
 * cache: initDict fetches and stores it, getDictConfig parses it back on every call, and
 * getTextByCode maps a type and code to display text.
 */
package com.garratix.manghe.store;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.DictBean;

public class DictUtil {

    private static DictUtil dictUtil;

    public static synchronized DictUtil getInstance() {
        if (dictUtil == null) {
            synchronized (DictUtil.class) {
                if (dictUtil == null) {
                    dictUtil = new DictUtil();
                }
            }
        }
        return dictUtil;
    }

    private DictUtil() {

    }


    /** 初始化字典信息 */
    public void initDict() {
        // Asynchronous; the cache is replaced only when the request succeeds with non-empty data,
        // and a failure leaves the previous dictionary in place.
        RetrofitHandler.getInstance().getAPIService().dict()
                .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<DictBean>(ActivityUtils.getTopActivity(), false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<DictBean> response) {
                        DictBean dictBean = response.getData();
                        setDictConfig(dictBean);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }

                });
    }

    private void setDictConfig(DictBean dictBean) {
        if (ObjectUtils.isNotEmpty(dictBean)) {
            SPUtils.getInstance().put("dict", GsonUtils.toJson(dictBean));
        }
    }

    public DictBean getDictConfig() {
        // The null default means a key never written reads as absent, so callers get null until
        // the first successful initDict.
        String dictStr = SPUtils.getInstance().getString("dict", null);
        if (!TextUtils.isEmpty(dictStr)) {
            return GsonUtils.fromJson(dictStr, DictBean.class);
        }
        return null;
    }

    /** 根据字典类型和编码查看text */
    public String getTextByCode(String type, String code) {
        // Only the types "couponType" and "transactionType" are recognized; any other type, a
        // blank argument or no cached dictionary yields an empty string, while a known type
        // returns whatever its map holds for the code.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(code)) {
            return "";
        }
        // Re-reads and re-parses the stored JSON each time, so lookups see the latest saved
        // dictionary.
        DictBean dictBean = DictUtil.getInstance().getDictConfig();
        if (ObjectUtils.isNotEmpty(dictBean)) {
            switch (type) {
                case "couponType":
                    return dictBean.getCouponType().get(code);
                case "transactionType":
                    return dictBean.getTransactionType().get(code);
            }
        }
        return "";
    }

}
