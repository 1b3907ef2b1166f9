/*
 * Draws a row of title tabs inside a horizontal scroll view and keeps it in step with a ViewPager2
 * through one page-change callback. setViewPager builds a TextView for each title and registers
 * the callback. onPageScrolled records the page and fraction, scrolls the row to centre that tab
 * and redraws, while onPageSelected changes which title is styled. onDraw places a short rounded
 * indicator at the bottom, sliding from one title's centre towards the next by the fraction. After
 * binding, taps and setCurrentTab both go through the pager, so the tab state follows the
 * callback.
 */
package com.garratix.manghe.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.garratix.manghe.adapter.TabFragmentAdapter;

import java.util.ArrayList;

/**
 * Scrollable title tabs bound to a ViewPager2. A tap on a title moves the pager; paging moves the
 * indicator under the titles and restyles the selected title.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Holds one TextView per title, in title order; indices match pager positions.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 mViewPager;
    private int mCurrentTab;
    /**
     * The page the indicator starts from, with the fraction from 0 to 1 towards the next page,
     * both as last reported by onPageScrolled.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mScrollPosition = position;
            mScrollOffset = positionOffset;
            View tab = mTabsContainer.getChildAt(position);
            if (tab != null) {
                // Centres the tab in the view, e.g. a tab at left 300 and 100 wide, at offset 0.5
                // in a 400-wide view, scrolls to 300 + 50 - 150 = 200. HorizontalScrollView clamps
                // values outside its range.
                scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Selection styling changes only here once a pager is bound, not on taps.
            mCurrentTab = position;
            updateTabSelection();
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container, so a short title row still spans the full width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Scroll views skip onDraw by default; this turns drawing back on so the indicator
        // appears.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(Color.parseColor("#F62D3D"));
    }

    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        // Unhooks the previously bound pager, so it no longer moves this row.
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager = viewPager;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
            final int position = i;
            // The tap moves the pager, and the title style then follows from onPageSelected.
            title.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabsContainer.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Starts from the pager's current page, so the style and indicator match before any
        // callback arrives.
        mCurrentTab = viewPager.getCurrentItem();
        mScrollPosition = mCurrentTab;
        mScrollOffset = 0;
        viewPager.registerOnPageChangeCallback(mPageChangeCallback);
        updateTabSelection();
    }

    /**
     * Builds the fragment adapter for the pager, then binds the titles to it.
     */
    public void setViewPager(ViewPager2 viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        // Titles and fragments pair by index, so titles[i] labels fragments.get(i).
        viewPager.setAdapter(new TabFragmentAdapter(activity, fragments));
        setViewPager(viewPager, titles);
    }

    public void setCurrentTab(int currentTab) {
        // Switches without animation. setViewPager must come first, because mViewPager is null
        // until then.
        mViewPager.setCurrentItem(currentTab, false);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int tab) {
        // Returns null for an index with no title.
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            // The colours are fixed: dark grey for the selected title and light grey for the
            // others.
            title.setTextColor(Color.parseColor(selected ? "#333333" : "#999999"));
            // Fake bold keeps any typeface a caller set on the title.
            title.getPaint().setFakeBoldText(selected);
            title.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mScrollPosition);
        // A position with no title, e.g. before any titles exist, draws no indicator.
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = mTabsContainer.getChildAt(mScrollPosition + 1);
        if (next != null) {
            // Moves towards the next centre by the fraction, e.g. centres 50 and 150 at offset 0.4
            // give 50 + 0.4 × 100 = 90.
            center += mScrollOffset * (next.getLeft() + next.getWidth() / 2f - center);
        }
        // The indicator is 16dp wide and 3dp high, with a corner radius of half the height, so its
        // ends are fully round.
        float halfWidth = SizeUtils.dp2px(8);
        float height = SizeUtils.dp2px(3);
        // Drawn along the bottom edge, after super.onDraw, so it sits over the titles.
        canvas.drawRoundRect(center - halfWidth, getHeight() - height, center + halfWidth, getHeight(), height / 2, height / 2, mIndicatorPaint);
    }
}
