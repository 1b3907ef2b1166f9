/*
 * Keeps a ViewPagerLayoutManager landing with one item centred. attachToRecyclerView must run
 * first: it stores the RecyclerView, builds the Scroller and registers this object as the fling
 * listener and mScrollListener as a scroll listener. On a fling, onFling lets the Scroller predict
 * how far the fling would travel, turns that into a count of item steps and smooth-scrolls to the
 * resulting position through ScrollHelper. When scrolling goes idle off-centre, mScrollListener
 * smooth-scrolls to the current position to finish the snap.
 */
package com.garratix.manghe.widget.layoutmanager;

import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a ViewPagerLayoutManager so that an item ends centred: after a fling, on the item where the
 * fling would stop; after a slow drag, on the nearest item.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView mRecyclerView;
    private Scroller mScroller;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
            // A non-zero offset means the item nearest the centre is not exactly centred, as after
            // a slow drag stops partway; a centred list is not scrolled again.
            if (layoutManager.getOffsetToPosition(layoutManager.getCurrentPosition()) != 0) {
                ScrollHelper.smoothScrollToPosition(recyclerView, layoutManager, layoutManager.getCurrentPosition());
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mScroller = new Scroller(recyclerView.getContext());
        recyclerView.setOnFlingListener(this);
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();
        // Returning false leaves the fling to RecyclerView's own handling; the check also guards
        // the divisions by mInterval below.
        if (layoutManager == null || layoutManager.mInterval == 0 || layoutManager.getItemCount() == 0) {
            return false;
        }
        // Only the x axis is simulated, starting from 0, so getFinalX is the signed distance the
        // fling would cover.
        mScroller.fling(0, 0, velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        // Compares the rounded page index at the predicted end with the one now: mInterval 100,
        // mOffset 130 and a final x of 260 give round(3.9)=4 minus round(1.3)=1, so 3 steps.
        int steps = Math.round((float) (layoutManager.mOffset + mScroller.getFinalX()) / layoutManager.mInterval)
                - Math.round((float) layoutManager.mOffset / layoutManager.mInterval);
        int position = layoutManager.getCurrentPosition() + steps;
        if (!layoutManager.mInfinite) {
            // Without infinite mode the target is clamped to 0..itemCount-1; in infinite mode it
            // is handed to ScrollHelper unclamped.
            position = Math.max(0, Math.min(position, layoutManager.getItemCount() - 1));
        }
        ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, position);
        // true tells RecyclerView the fling was handled here.
        return true;
    }
}
