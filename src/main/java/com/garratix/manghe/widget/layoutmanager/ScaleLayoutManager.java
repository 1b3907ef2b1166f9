package com.garratix.manghe.widget.layoutmanager;

import android.content.Context;
import android.view.View;

/**
 * Items sit itemSpace px apart; an item shrinks towards minScale as it moves one interval away
 * from the centre.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private final int mItemSpace;
    private float mMinScale = 0.8f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        mItemSpace = itemSpace;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
        requestLayout();
    }

    @Override
    protected int setInterval(int itemWidth) {
        return itemWidth + mItemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float fraction = Math.min(Math.abs(targetOffset) / mInterval, 1f);
        float scale = 1f - (1f - mMinScale) * fraction;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
