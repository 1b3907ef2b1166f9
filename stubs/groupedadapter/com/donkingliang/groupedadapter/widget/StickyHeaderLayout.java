/*
 * Stand-in for the grouped adapter's StickyHeaderLayout: the FrameLayout around the logistics
 * RecyclerView (activity_logistics_top). The only caller, LogisticsTopActivity, turns sticky
 * headers off, so this stand-in pins no header and only keeps the setting.
 */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeaderLayout extends FrameLayout {

    private boolean mSticky = true;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
    }
}
