/*
 * Keeps the user's collected box ids as a JSON list of longs in SharedPreferences under the key
 * collect_data, and mirrors changes to the server. Local reads go through getCollectData. Every
 * write goes through setCollectData, which also posts a BoxDetailCollectEvent so listeners can
 * refresh. addOrRemoveCollect updates the local list first, then sends the change request and
 * ignores its outcome. requestCollectList replaces the local list with the server's and clears it
 * when the reply is empty or the request fails. isCollect reports false for every box while the
 * user is logged out.
 */
package com.garratix.manghe.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.event.BoxDetailCollectEvent;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏工具类
 */
public class CollectUtil {

    private static CollectUtil mUtil = null;

    private CollectUtil() {

    }

    public static CollectUtil getInstance() {
        if (mUtil == null) {
            synchronized (CollectUtil.class) {
                if (mUtil == null) {
                    mUtil = new CollectUtil();
                }
            }
        }
        return mUtil;
    }

    /**
     * 设置收藏列表
     */
    private void setCollectData(List<Long> boxIds) {
        // Null is stored as an empty list, so later reads still parse to a list.
        if (boxIds == null) {
            boxIds = new ArrayList<>();
        }
        SPUtils.getInstance().put("collect_data", GsonUtils.toJson(boxIds));
        // The event is posted on every write, including clears.
        EventBus.getDefault().post(new BoxDetailCollectEvent());
    }

    /**
     * 获取收藏列表
     */
    private List<Long> getCollectData() {
        String collectData = SPUtils.getInstance().getString("collect_data");
        // A missing or empty preference reads as a new empty list, so callers can add to it.
        if (TextUtils.isEmpty(collectData)) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(collectData, new TypeToken<List<Long>>() {
        }.getType());
    }

    /**
     * 是否已收藏
     *
     * @param boxId 盒子编号
     * @return 是否已收藏
     */
    public boolean isCollect(Long boxId) {
        // Logged-out users never see a box as collected, even if ids are still stored locally.
        if (!LoginUtil.getInstance().isLogin()) {
            return false;
        }
        List<Long> boxIds = getCollectData();
        return boxIds.contains(boxId);
    }

    /**
     * 添加或取消收藏
     *
     * @param boxId 盒子编号
     */
    public void addOrRemoveCollect(Long boxId, boolean isCollect) {
        // For example, if boxId 5 is already stored and isCollect is true, the method returns at
        // once. If 5 is absent and isCollect is false, it also returns. Neither case sends a
        // request.
        List<Long> boxIds = getCollectData();
        if (boxIds.contains(boxId) && isCollect) {
            return;
        }
        if (!boxIds.contains(boxId) && !isCollect) {
            return;
        }
        // The login check comes after the no-op checks. A logged-out user asking for a change that
        // would do nothing is therefore not sent to login.
        if (!LoginUtil.getInstance().isLogin()) {
            JumpUtil.jumLogin();
            return;
        }
        if (isCollect) {
            boxIds.add(boxId);
        } else {
            // boxId is a Long, so this calls remove(Object) and removes by value, not by index.
            boxIds.remove(boxId);
        }
        // The local list is saved and the event posted before the request is sent. A failed
        // request leaves the local change in place.
        setCollectData(boxIds);
        addOrRemoveCollectRequest(boxId, isCollect);
    }

    /**
     * 添加或取消收藏请求
     *
     * @param boxId 盒子编号
     */
    private void addOrRemoveCollectRequest(Long boxId, boolean isCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("boxId", boxId);
        // The server receives isCollect as the string "1" or "0".
        map.put("isCollect", isCollect ? "1" : "0");
        RetrofitHandler.getInstance().getAPIService()
                .addCollect(HttpUtil.getRequestBody(map))
                .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<String>(ActivityUtils.getTopActivity(), false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<String> dataResponseEntity) {

                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * 获取收藏列表
     */
    public void requestCollectList() {
        RetrofitHandler.getInstance().getAPIService().getCollectList()
                .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<List<BoxBean>>(ActivityUtils.getTopActivity(), false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxBean>> listBaseResponseEntity) {
                        List<BoxBean> dtos = listBaseResponseEntity.getData();
                        if (CollectionUtils.isEmpty(dtos)) {
                            setCollectData(null);
                            return;
                        }
                        List<Long> ids = new ArrayList<>();
                        for (BoxBean dto : dtos) {
                            // Ids are rebuilt from the server list in its order and replace
                            // whatever was stored locally.
                            ids.add(Long.valueOf(dto.getBoxId()));
                        }
                        setCollectData(ids);
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        // A failed fetch clears the local list instead of keeping the old ids.
                        setCollectData(null);
                    }
                });
    }
}
