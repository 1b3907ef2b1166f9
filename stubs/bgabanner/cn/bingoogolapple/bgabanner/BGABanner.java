/*
 * Stand-in for BGABanner, which the registry serves only for the old support library: a
 * FrameLayout holding an androidx ViewPager with one page per model or per drawable given.
 * Here: the ad banners (BannerCommonUtil: models filled by an Adapter, clicks to a Delegate,
 * auto-play) and the welcome pages (SplashActivity: drawables, page-change listener, no
 * auto-play). Auto-play turns to the next page every 3 s and wraps after the last.
 * No indicator dots and no tip texts are drawn.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BGABanner extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final List<ImageView> mViews = new ArrayList<>();
    private final List<Object> mModels = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mViews.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };
    private Adapter mAdapter;
    private Delegate mDelegate;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mAutoPlayAble = true;
    private boolean mPlaying;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One page per model, each an ImageView that the Adapter fills.
     *
     * @param tips a text per page; not drawn by this stand-in (the callers pass none)
     */
    public void setData(List<?> models, List<String> tips) {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(view);
        }
        showPages(views, models);
    }

    /**
     * One page per drawable; the pages have no model.
     *
     * @param localImageSize a decode size for the drawables; the callers pass null and the
     *                       stand-in leaves decoding to the ImageView
     */
    public void setData(Object localImageSize, ImageView.ScaleType scaleType, int... resIds) {
        List<ImageView> views = new ArrayList<>();
        List<Object> models = new ArrayList<>();
        for (int resId : resIds) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(scaleType);
            view.setImageResource(resId);
            views.add(view);
            models.add(null);
        }
        showPages(views, models);
    }

    /** Fills each page from its model now, and the pages of later data too. */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        for (int i = 0; i < mViews.size(); i++) {
            mAdapter.fillBannerItem(this, mViews.get(i), mModels.get(i), i);
        }
    }

    /** Told of page clicks. */
    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item, false);
    }

    /** Whether startAutoPlay may turn the pages; false also stops a running auto-play. */
    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mViews.size() > 1) {
            mPlaying = true;
            mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            mHandler.removeCallbacks(mAutoPlayTask);
            mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached banner keeps its playing state but does not turn pages.
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private void showPages(List<ImageView> views, List<?> models) {
        mViews.clear();
        mViews.addAll(views);
        mModels.clear();
        mModels.addAll(models);
        for (int i = 0; i < mViews.size(); i++) {
            final int position = i;
            ImageView view = mViews.get(i);
            view.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onBannerItemClick(this, v, mModels.get(position), position);
                }
            });
            if (mAdapter != null) {
                mAdapter.fillBannerItem(this, view, mModels.get(i), i);
            }
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Fills a page's view from its model (null for drawable pages). */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /** A click on a page. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
