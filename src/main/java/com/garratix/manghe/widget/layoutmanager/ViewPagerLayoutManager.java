/*
 * Lays out every item at the size of the first adapter item, centred vertically and spaced
 * horizontally by mInterval, which subclasses derive from the item width. mOffset is the single
 * scroll state: onLayoutChildren and scrollHorizontallyBy clamp or keep it and then call
 * layoutItems. layoutItems places only items within a few intervals of the centred one and lets
 * the subclass restyle each by its distance from the centre. getCurrentPosition and
 * getOffsetToPosition turn mOffset into adapter positions and scroll distances for
 * CenterSnapHelper and ScrollHelper. scrollToPosition only records a pending position that the
 * next layout applies.
 */
package com.garratix.manghe.widget.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal pager-like layout: items of the first item's size sit one interval apart, the item at
 * the current offset centred. Subclasses set the interval and restyle each item by its distance
 * from the centre. With infinite on, positions wrap around the adapter.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * Scrolled distance in px; the item at layout position p is centred when it is p * mInterval.
     */
    int mOffset;
    /**
     * Px between neighbouring item centres, set from setInterval on each layout; it is 0 before
     * the first layout, which getCurrentPosition, getOffsetToPosition and CenterSnapHelper check
     * before dividing.
     */
    int mInterval;
    private int mItemWidth;
    private int mItemHeight;
    /**
     * When true, layout indices run unbounded and wrap to adapter positions with floorMod; when
     * false, mOffset is clamped between the first and last items.
     */
    boolean mInfinite;
    /**
     * Set by scrollToPosition, applied and reset to NO_POSITION in the next onLayoutChildren.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;
    private OnPageChangeListener mOnPageChangeListener;

    /**
     * Distance between the centres of neighbouring items for the given item width.
     */
    protected abstract int setInterval(int itemWidth);

    /**
     * Restyles an item whose centre is targetOffset px from the centre.
     */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    public int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    public void setInfinite(boolean infinite) {
        mInfinite = infinite;
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // Only the first adapter item is measured; every item is then given bounds of this size in
        // layoutItems.
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        mItemWidth = getDecoratedMeasuredWidth(first);
        mItemHeight = getDecoratedMeasuredHeight(first);
        // The view serves only for measuring, so it goes back to the recycler before layout.
        recycler.recycleView(first);
        mInterval = setInterval(mItemWidth);
        if (!mInfinite) {
            // Keeps the offset in range after the item count shrinks or infinite mode is turned
            // off; 5 items at an interval of 100 allow 0..400.
            mOffset = Math.max(0, Math.min(mOffset, (getItemCount() - 1) * mInterval));
        }
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            // Applied after the clamp and relative to the current offset, so the jump uses the
            // distance getOffsetToPosition finds, the shorter way round in infinite mode.
            mOffset += getOffsetToPosition(mPendingPosition);
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        // Every attached view is scrapped and layoutItems re-adds only those in range, so each
        // pass rebuilds the visible set.
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing laid out yet or nothing to move; 0 tells RecyclerView none of dx was consumed.
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int offset = mOffset + dx;
        if (!mInfinite) {
            offset = Math.max(0, Math.min(offset, (getItemCount() - 1) * mInterval));
        }
        // Smaller than dx at an edge in non-infinite mode, which tells RecyclerView the end was
        // reached.
        int consumed = offset - mOffset;
        mOffset = offset;
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler);
        // Views still in scrap were not re-added by layoutItems, so they have left the visible
        // range; the list is copied so recycling does not change the list being iterated.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        int count = getItemCount();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Left edge that puts an item centred in the padded area; each item is shifted from it by
        // its targetOffset.
        int centerLeft = getPaddingLeft() + (contentWidth - mItemWidth) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2;
        // Layout index of the centred item; mOffset 250 at an interval of 100 rounds to 3.
        int current = Math.round((float) mOffset / mInterval);
        // Items per side that can reach into view, one extra for a partly shown edge item; content
        // width 1000 and interval 300 give 1000/2/300+1 = 2.
        int side = contentWidth / 2 / mInterval + 1;
        int start = current - side;
        int end = current + side;
        if (mInfinite) {
            // Each adapter position is laid out once at most.
            start = Math.max(start, current - (count - 1) / 2);
            // With 4 items and current 10, start is at least 10-1 = 9 and end at most 9+3 = 12, so
            // indices 9..12 map to four different adapter positions.
            end = Math.min(end, start + count - 1);
        } else {
            // Outside infinite mode the range stops at the real adapter bounds, so no index wraps.
            start = Math.max(start, 0);
            end = Math.min(end, count - 1);
        }
        for (int i = start; i <= end; i++) {
            // floorMod keeps negative layout indices in range: -1 with 5 items is adapter position
            // 4.
            View view = recycler.getViewForPosition(Math.floorMod(i, count));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Signed px from the centre, negative to the left, used both to place the view and to
            // restyle it.
            int targetOffset = i * mInterval - mOffset;
            int left = centerLeft + targetOffset;
            layoutDecorated(view, left, top, left + mItemWidth, top + mItemHeight);
            setItemViewProperty(view, targetOffset);
        }
    }

    /**
     * Adapter position of the item nearest the centre.
     */
    int getCurrentPosition() {
        // Covers the time before the first layout and an empty adapter, where floorMod by zero
        // would throw.
        if (mInterval == 0 || getItemCount() == 0) {
            return 0;
        }
        // Rounds to the nearest layout index and wraps it: mOffset -100 at interval 100 with 5
        // items gives -1, which is position 4.
        return Math.floorMod(Math.round((float) mOffset / mInterval), getItemCount());
    }

    /**
     * Distance to scroll so that the item at the adapter position is centred.
     */
    public int getOffsetToPosition(int position) {
        if (mInterval == 0) {
            return 0;
        }
        int delta = position - getCurrentPosition();
        // Applies only in infinite mode when the direct way is over half the items long; 10 items,
        // current 1, target 9 turn delta 8 into -2.
        if (mInfinite && Math.abs(delta) > getItemCount() / 2) {
            // The shorter way round.
            delta -= Integer.signum(delta) * getItemCount();
        }
        // Aims at the exact centre of the target index, so any part-way offset is removed too:
        // mOffset 130, interval 100, delta 2 give 300-130 = 170.
        return (Math.round((float) mOffset / mInterval) + delta) * mInterval - mOffset;
    }

    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }

    @Override
    public void scrollToPosition(int position) {
        // Only recorded; the jump happens in onLayoutChildren after requestLayout.
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        ScrollHelper.smoothScrollToPosition(recyclerView, this, position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (mOnPageChangeListener == null) {
            return;
        }
        mOnPageChangeListener.onPageScrollStateChanged(state);
        // onPageSelected fires each time scrolling goes idle, even when the position did not
        // change.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            mOnPageChangeListener.onPageSelected(getCurrentPosition());
        }
    }
}
