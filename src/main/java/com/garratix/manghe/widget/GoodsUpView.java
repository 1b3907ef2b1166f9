/*
 * Shows up to three circular product images stacked at the bottom centre of a FrameLayout and
 * keeps cycling through a list of image URLs. setImagesList builds the first batch;
 * startLooperAvatar, or attaching to a window, posts avatarRunnable, whose startAnima plays a
 * one-shot animation on each view of the current batch and schedules addNewImage 1500 ms later.
 * addNewImage builds the next batch into viewList and reposts avatarRunnable, so the two runnables
 * drive each other. mLastAddedIndex is the cursor into mList that carries the position from one
 * batch to the next.
 */
package com.garratix.manghe.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.androidanimations.library.YoYo;
import com.garratix.manghe.R;
import com.garratix.manghe.animator.BoxGoodsAnimator;
import com.garratix.manghe.animator.BoxGoodsLeftAnimator;
import com.garratix.manghe.animator.BoxGoodsRightAnimator;

import java.util.ArrayList;
import java.util.List;

public class GoodsUpView extends FrameLayout {
    private int mDividerWidth;  // 每个圆圈间分割线的宽度
    /**
     * Used as both the width and the height of each circle view, and as the base for its margins.
     */
    private int mCircleRadius;  // 每个圆圈的半径
    private long mDuration = 500;
    /**
     * Set to true only by startLooperAvatar, where it stops a second call from posting
     * avatarRunnable again while the loop is running.
     */
    private boolean isRunning = false;
    private int mLastAddedIndex;  // 最后一个ImageView在mList中的位置
    private List<String> mList;
    private int mBorderColor;
    private int mBorderWidth;

    public GoodsUpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public GoodsUpView(Context context) {
        this(context, null);
    }

    public GoodsUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mDividerWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        mCircleRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_28);
        isRunning = false;
        mBorderColor = Color.parseColor("#FB8882");
        mBorderWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_1);
    }


    /**
     * Replaces the list and rebuilds the first batch from scratch, cancelling a pending
     * avatarRunnable and dropping the old views; it leaves isRunning false, so cycling resumes
     * only through startLooperAvatar or onAttachedToWindow.
     */
    public void setImagesList(List<String> imagesList) {
        mList = imagesList;
        isRunning = false;
        removeCallbacks(avatarRunnable);
        removeAllViews();
        if (mList != null && mList.size() > 0) {
            int width = -1;
            int height = -1;
            viewList.clear();
            for (int i = 0; i < mList.size(); i++) {
                // Only the first three entries get views, and afterwards mLastAddedIndex is
                // min(size, 3) - 1, where addNewImage continues.
                if (i < 3) {
                    CircleImageView circleImageView = new CircleImageView(getContext());
                    circleImageView.setBorderColor(mBorderColor);
                    circleImageView.setBorderWidth(mBorderWidth);
                    mLastAddedIndex = i;
                    LayoutParams lp = generateLayoutParams(i);
                    // Height is the tallest circle plus its lift and the vertical padding, while
                    // width comes from the last circle only; with size 84 and no padding, height
                    // is 84 + 16 = 100 and, for three images, width is 28 + 84 = 112.
                    height = Math.max(lp.height + lp.bottomMargin + getPaddingTop() + getPaddingBottom(), height);
                    width = lp.leftMargin + mCircleRadius + getPaddingLeft() + getPaddingRight();
                    circleImageView.setLayoutParams(lp);
                    downloadImage(circleImageView, mList.get(i));
                    addView(circleImageView);
                    viewList.add(circleImageView);
                }
            }
            if (width > 0 && height > 0) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LayoutParams(width, height);
                } else {
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = LayoutParams.MATCH_PARENT;
                }
                setLayoutParams(layoutParams);
            }
        } else {
            // A null or empty list creates no views and makes the view fill its parent.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = LayoutParams.MATCH_PARENT;
            }
            setLayoutParams(layoutParams);
        }
    }

    public List<String> getImageList() {
        return mList;
    }

    public boolean isEmptyImages() {
        return mList == null || mList.isEmpty();
    }

    public void setDividerWidth(int dividerWidth) {
        mDividerWidth = dividerWidth;
    }

    public int getDividerWidth() {
        return mDividerWidth;
    }

    public void setCircleRadius(int circleRadius) {
        mCircleRadius = circleRadius;
    }

    public int getCircleRadius() {
        return mCircleRadius;
    }

    /**
     * Every circle sits at the bottom centre; index 0 is lifted by a fifth of the size, and index
     * 1 is shifted left and index 2 right by a third, all with integer division. With size 84:
     * index 0 gets bottomMargin 16, index 1 leftMargin -28, index 2 leftMargin 28.
     */
    private LayoutParams generateLayoutParams(int index) {
        LayoutParams layoutParams = new LayoutParams(mCircleRadius,
                mCircleRadius);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        if (index == 0) {
            layoutParams.bottomMargin = mCircleRadius / 5;
        } else {
            layoutParams.bottomMargin = 0;
        }

        if (index == 1) {
            layoutParams.leftMargin = -mCircleRadius / 3;
        } else if (index == 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = mCircleRadius / 3;
        }
        return layoutParams;
    }

    private void downloadImage(CircleImageView imageView, String url) {
        Context context = getContext();
        if (context != null) {
            // Glide does not accept a load for a destroyed Activity, so that case returns early
            // and the circle stays without an image.
            if (context instanceof Activity
                    && ((Activity) context).isDestroyed()) {
                return;
            }
            // The quarter-size thumbnail request gives a low-resolution image while the full one
            // loads.
            Glide.with(context).load(url).thumbnail(0.25f).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
        }
    }

    public void startLooperAvatar() {
        startLooperAvatar(mDuration);
    }

    public void startLooperAvatar(long duration) {
        // Zero or a negative duration keeps the value stored before.
        if (duration > 0) {
            mDuration = duration;
        }
        if (!isRunning) {
            isRunning = true;
            postDelayed(avatarRunnable, 0);
        }
    }

    /**
     * Resetting isRunning lets the next startLooperAvatar post avatarRunnable again; all child
     * views are removed as well.
     */
    public void stopLooperAvatar() {
        isRunning = false;
        removeCallbacks(avatarRunnable);
        removeAllViews();
    }

    private Runnable avatarRunnable = new Runnable() {
        @Override
        public void run() {
            // A null or empty list ends the loop here, since startAnima is what schedules the next
            // batch.
            if (mList != null && !mList.isEmpty()) {
                startAnima();
            }
        }
    };

    private Runnable addNewImageRunnable = new Runnable() {
        @Override
        public void run() {
            addNewImage();
        }
    };

    public boolean isRotateRunning() {
        return isRunning;
    }

    /**
     * Border colour and width are applied only when a circle view is created, so changes affect
     * later batches, not views already shown.
     */
    public void setBorderColor(int borderColor) {
        this.mBorderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.mBorderWidth = borderWidth;
    }
    /**
     * Shared between the batch builders, setImagesList and addNewImage, and startAnima, which
     * animates whatever batch it currently holds.
     */
    private List<View> viewList = new ArrayList<>();
    private void startAnima() {
        // Removing before posting keeps at most one addNewImage queued, and scheduling it first
        // means the next batch comes 1500 ms after this round starts.
        removeCallbacks(addNewImageRunnable);
        postDelayed(addNewImageRunnable, 1500);
        for(int index = 0; index < viewList.size(); index++) {
            View child =viewList.get(index);
            if(child !=null) {
                int finalIndex = index;
                // Posting through the child runs the animation on the UI thread once the view just
                // added has been attached.
                child.post(() -> {
                    // The animator follows the batch position, matching the centre, left and right
                    // placement from generateLayoutParams; each plays once for 10000 ms and then
                    // its listener removes the view, so with a new batch every 1500 ms several
                    // batches are on screen together.
                    YoYo.with(finalIndex==0? new BoxGoodsAnimator():finalIndex==1? new BoxGoodsLeftAnimator(): new BoxGoodsRightAnimator())
                            .duration(10000)
                            .withListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    super.onAnimationCancel(animation);
                                    removeView(child);
                                }
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    removeView(child);
                                }
                            })
                            .repeat(0)
                            .pivot(YoYo.CENTER_PIVOT,YoYo.CENTER_PIVOT)
                            .interpolate(new AccelerateDecelerateInterpolator())
                            .playOn(child);
                });
            }
        }
    }

    private void addNewImage() {
        // the list may have been cleared after this runnable was posted
        if (mList == null) {
            return;
        }
        // The cursor moves one past the last shown entry and wraps to 0 at the end of the list.
        mLastAddedIndex++;
        if (mLastAddedIndex >= mList.size()) {
            mLastAddedIndex = 0;
        }
        int startIndex = mLastAddedIndex;
        int i = mLastAddedIndex;
        // viewList now holds only the newest batch; views from earlier batches are removed by
        // their own animation listeners.
        viewList.clear();
        // Entries run from startIndex to startIndex + 2 but never past the end of the list, so a
        // batch near the end is shorter; with 5 entries and cursor 2, this batch is 3 and 4, and
        // the next one wraps to 0, 1, 2.
        for (; i < mList.size(); i++) {
            if (i < startIndex + 3) {
                CircleImageView circleImageView = new CircleImageView(getContext());
                circleImageView.setBorderColor(mBorderColor);
                circleImageView.setBorderWidth(mBorderWidth);
                mLastAddedIndex = i;
                LayoutParams layoutParams = generateLayoutParams(i - startIndex);
                circleImageView.setLayoutParams(layoutParams);
                downloadImage(circleImageView, mList.get(i));
                addView(circleImageView);
                viewList.add(circleImageView);
            }
        }
        //开始展示
        removeCallbacks(avatarRunnable);
        // Reposting avatarRunnable closes the loop: startAnima animates this batch and schedules
        // the next addNewImage.
        postDelayed(avatarRunnable, 0);

    }

    private void preDownloadNextImg() {
        if (mList == null || mList.isEmpty()) {
            return;
        }

        int index = mLastAddedIndex + 1;
        if (index >= mList.size()) {
            index = 0;
        } else if (index < 0) {
            index = mList.size() - 1;
        }

        Context context = getContext();
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            RequestManager requestManager = Glide.with(context);
            requestManager.load(mList.get(index))
                    .preload();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts cycling only when a non-empty list is already set; otherwise an explicit
        // startLooperAvatar is needed.
        if (!CollectionUtils.isEmpty(mList)) {
            startLooperAvatar();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window cancels the pending avatarRunnable and removes the circle views.
        stopLooperAvatar();
    }
}
