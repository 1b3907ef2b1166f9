/*
 * Keeps a queue of page visits as one JSON array in SPUtils under "visitInfos" and sends it to the
 * server in batches. addVisitInfo appends through a full read, append and write of the stored
 * list; upLoadPageRecord posts the whole list and, on a true answer, trims the sent entries from
 * the front.
 */
package com.garratix.manghe.store;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.VisitInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class UploadPageUtil {

    private static UploadPageUtil mUtil;

    public static synchronized UploadPageUtil getInstance() {
        if (mUtil == null) {
            synchronized (UploadPageUtil.class) {
                if (mUtil == null) {
                    mUtil = new UploadPageUtil();
                }
            }
        }
        return mUtil;
    }

    private UploadPageUtil() {

    }


    public void addVisitInfo(VisitInfo visitInfo) {
        // Every append re-reads and re-serializes the entire stored list, so cost grows with the
        // queue length until an upload clears it.
        List<VisitInfo> visitInfos = getVisitInfos();
        visitInfos.add(visitInfo);
        setVisitInfos(visitInfos);
    }

    private List<VisitInfo> getVisitInfos() {
        // Returns a fresh empty list when nothing is stored, so callers can append without a null
        // check.
        List<VisitInfo> visitInfos = new ArrayList<>();
        String visitInfosStr = SPUtils.getInstance().getString("visitInfos");
        if (!TextUtils.isEmpty(visitInfosStr)) {
            visitInfos = GsonUtils.fromJson(visitInfosStr, new TypeToken<List<VisitInfo>>() {}.getType());
        }
        return visitInfos;
    }

    private void setVisitInfos(List<VisitInfo> infos) {
        SPUtils.getInstance().put("visitInfos", GsonUtils.toJson(infos));
        // Logs the full queue JSON at debug level on each write.
        Log.d("UploadPageUtil", GsonUtils.toJson(infos));
    }

    // 上传页面访问记录
    public void upLoadPageRecord() {
        List<VisitInfo> visitInfos = getVisitInfos();
        // Nothing stored means no request is made.
        if (CollectionUtils.isEmpty(visitInfos)) {
            return;
        }
        // The list captured here is the one the success handler measures to know how many entries
        // were sent.
        RequestBody requestBody = HttpUtil.getRequestBody(visitInfos);
        RetrofitHandler.getInstance().getAPIService().uploadVisitRecord(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<Boolean>(ActivityUtils.getTopActivity(), false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<Boolean> response) {
                        // The sent visits are removed only when the server answers true; on false or
                        // failure they stay stored for the next upload. Visits recorded while the
                        // request was out stay too.
                        if (response.getData()) {
                            // 成功 删除本地缓存
                            List<VisitInfo> stored = getVisitInfos();
                            // Entries are only appended at the end, so the sent ones are the first
                            // visitInfos.size() stored; e.g. 3 sent and 5 now stored removes the
                            // first 3 and keeps the 2 added meanwhile. Math.min keeps the range
                            // valid if the stored list shrank.
                            stored.subList(0, Math.min(visitInfos.size(), stored.size())).clear();
                            setVisitInfos(stored);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }

                });
    }


}
