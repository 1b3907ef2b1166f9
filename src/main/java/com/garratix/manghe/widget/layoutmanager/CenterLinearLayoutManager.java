/*
 * A LinearLayoutManager whose programmatic smooth scroll brings the target item to the middle of
 * the list rather than just into view. smoothScrollToPosition builds a fresh CenterSmoothScroller
 * for each call, and that scroller replaces LinearSmoothScroller's distance and speed
 * calculations.
 */
package com.garratix.manghe.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends LinearLayoutManager {
    public CenterLinearLayoutManager(Context context) {
        super(context);
    }

    public CenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is created per call because a RecyclerView SmoothScroller can be used
        // only once; the state argument is not consulted.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // 让目标 item 的中心与列表中心对齐
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // E.g. box 0..1000, view 100..300: centres 500 and 200, so it returns 300.
            // snapPreference is unused.
            int boxLength = boxEnd - boxStart;
            // Integer halving rounds down, so with odd lengths each centre can be off by half a
            // pixel; a positive result means the view has to move toward the box end.
            int boxCenter = boxStart + boxLength / 2;
            int len = viewEnd - viewStart;
            int viewCenter = viewStart + len / 2;
            return boxCenter - viewCenter;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The result is milliseconds per pixel. At densityDpi 400 it is 0.25 ms, so a
            // 1000-pixel scroll runs for roughly 250 ms, and denser screens cover each pixel
            // faster.
            int densityDpi = displayMetrics.densityDpi;
            // 该方法决定了滚动时的速度控制
            return 100f / densityDpi;
        }
    }
}
