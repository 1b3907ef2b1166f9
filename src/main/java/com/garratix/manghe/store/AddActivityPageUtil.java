/*
 * Times how long a page-mapped activity stays in the foreground: onResume opens a VisitInfo
 * stamped with the current time, and onPause closes it and appends it to the stored queue in
 * UploadPageUtil. The two fields hold the open record between those calls.
 */
package com.garratix.manghe.store;

import android.app.Activity;

import com.blankj.utilcode.util.TimeUtils;
import com.garratix.manghe.constant.PageCode;
import com.garratix.manghe.listener.ActivityInterface;
import com.garratix.service.dto.VisitInfo;

public class AddActivityPageUtil implements ActivityInterface {

    private VisitInfo mInfo;
    private PageCode mPageCode;

    @Override
    public void onPause() {
        if (mInfo == null) {
            return;
        }
        mInfo.setLeaveTime(TimeUtils.getNowString());
        String visitTime = mInfo.getVisitTime();
        // Both stamps are second-precision strings, so a visit from 10:00:00 to 10:00:05 gives
        // 5000 ms.
        long stayTime = TimeUtils.string2Millis(mInfo.getLeaveTime()) - TimeUtils.string2Millis(visitTime);
        mInfo.setStayTime(stayTime);
        UploadPageUtil.getInstance().addVisitInfo(mInfo);
        // Clearing the record makes a repeated onPause do nothing, so one visit is queued only
        // once.
        mInfo = null;
        mPageCode = null;
    }

    @Override
    public void onResume(Activity activity) {
        if (activity == null) {
            return;
        }
        mPageCode = PageCode.getPageCodeByClass(activity.getClass());
        // Activities without a PageCode get no record, so their onPause returns early.
        if (mPageCode == null) {
            return;
        }
        mInfo = new VisitInfo();
        mInfo.setPageCode(mPageCode.name());
        mInfo.setPlatform("android");
        mInfo.setVisitDay(TimeUtils.getNowString());
        mInfo.setVisitTime(TimeUtils.getNowString());
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

}
