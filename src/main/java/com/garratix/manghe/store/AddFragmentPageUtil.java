/*
 * Fragment counterpart of the activity tracker: onLazyLoad and onLazyResume both open a VisitInfo
 * through createVisitInfo, and onPause stamps the leave time, computes the stay in milliseconds
 * and appends the record to UploadPageUtil's stored queue.
 */
package com.garratix.manghe.store;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.garratix.manghe.constant.PageCode;
import com.garratix.manghe.listener.FragmentInterface;
import com.garratix.service.dto.VisitInfo;

public class AddFragmentPageUtil implements FragmentInterface {

    private VisitInfo mInfo;
    private PageCode mPageCode;

    @Override
    public void onLazyLoad(Fragment fragment) {
        createVisitInfo(fragment);
    }

    @Override
    public void onPause() {
        if (mInfo == null) {
            return;
        }
        mInfo.setLeaveTime(TimeUtils.getNowString());
        String visitTime = mInfo.getVisitTime();
        // Difference of the two parsed timestamps; 10:00:00 to 10:01:30 gives 90000 ms.
        long stayTime = TimeUtils.string2Millis(mInfo.getLeaveTime()) - TimeUtils.string2Millis(visitTime);
        mInfo.setStayTime(stayTime);
        UploadPageUtil.getInstance().addVisitInfo(mInfo);
        // Reset so a later onPause without a new lazy callback queues nothing.
        mInfo = null;
        mPageCode = null;
    }

    @Override
    public void onLazyResume(Fragment fragment) {
        createVisitInfo(fragment);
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

    /**
     * Overwrites any open record, so if both lazy callbacks fire before onPause only the later
     * start time is kept and one visit is queued.
     */
    private void createVisitInfo(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        mPageCode = PageCode.getPageCodeByClass(fragment.getClass());
        if (mPageCode == null) {
            return;
        }
        mInfo = new VisitInfo();
        mInfo.setPageCode(mPageCode.name());
        mInfo.setPlatform("android");
        mInfo.setVisitDay(TimeUtils.getNowString());
        mInfo.setVisitTime(TimeUtils.getNowString());
    }

}
