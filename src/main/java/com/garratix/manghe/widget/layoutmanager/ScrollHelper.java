/*
 * Smooth-scrolls a RecyclerView to a given view or position using the offset reported by its
 * ViewPagerLayoutManager, applied along that manager's axis.
 */
package com.garratix.manghe.widget.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

    static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager, int targetIndex) {
        // The offset is used directly as the pixel delta for smoothScrollBy, so its sign sets the
        // direction.
        int distance = layoutManager.getOffsetToPosition(targetIndex);

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, distance);
        } else {
            recyclerView.smoothScrollBy(distance, 0);
        }
    }

    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With any other layout manager, or none, nothing happens.
        if (manager instanceof ViewPagerLayoutManager) {
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) manager;
            int position = layoutManager.getLayoutPositionOfView(targetView);
            smoothScrollToPosition(recyclerView, layoutManager, position);
        }
    }
}
