/*
 * Builds a row of tabs from TabEntity data and keeps the tab at mCurrentTab styled as selected.
 * setTabData rebuilds every child view and restyles it. A tap goes to onTabClick, which reports a
 * reselect, sends a logged-out user to login, or calls setCurrentTab, which restyles and notifies
 * the listener. The listener must be set before selections happen, because setCurrentTab only
 * notifies one that exists. setTabData does not reset mCurrentTab, so a new list keeps the old
 * index.
 */
package com.garratix.manghe.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garratix.manghe.dto.TabEntity;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;

import java.util.ArrayList;

/**
 * Bottom tab bar: one icon over one title per TabEntity, in equal widths. Icons are loaded with
 * Glide from the entity's icon strings, falling back to its local drawables.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Kept by reference. Its size bounds both getTabCount and the styling loop.
     */
    private ArrayList<TabEntity> mTabEntities = new ArrayList<>();
    private OnTabSelectListener mListener;
    /**
     * Index of the selected tab; 0 until setCurrentTab runs. It is not range-checked.
     */
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<TabEntity> tabEntities) {
        mTabEntities = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // The icon is child 0 and the title child 1 of each tab; updateTabSelection depends on
            // this order.
            tab.addView(icon, new LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setText(tabEntities.get(i).getTabTitle());
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 gives each tab an equal share of the row, e.g. four tabs in
            // 360px get 90px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Styles the new views for the current index, which setTabData leaves unchanged.
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Selects the tab and reports it to the listener, which moves the pager.
     */
    public void setCurrentTab(int currentTab) {
        // Has no same-tab or login check. Called for the current tab, it still restyles and fires
        // onTabSelect.
        mCurrentTab = currentTab;
        updateTabSelection();
        if (mListener != null) {
            mListener.onTabSelect(currentTab);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabEntities.size();
    }

    /**
     * A tap on a tab that needs login sends a logged-out user to login and keeps the current tab.
     */
    private void onTabClick(int position) {
        // A tap on the selected tab only reports a reselect, e.g. tapping tab 2 while on tab 2
        // calls onTabReselect(2) and nothing else.
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        // Checked before selecting, so a logged-out tap on a login-only tab leaves mCurrentTab and
        // the listener untouched.
        if (mTabEntities.get(position).isNeedLogin() && !LoginUtil.getInstance().isLogin()) {
            JumpUtil.jumLogin();
            return;
        }
        setCurrentTab(position);
    }

    private void updateTabSelection() {
        // Bounded by both counts, so a child without an entity, or an entity without a child, is
        // skipped.
        for (int i = 0; i < getChildCount() && i < mTabEntities.size(); i++) {
            TabEntity entity = mTabEntities.get(i);
            boolean selected = i == mCurrentTab;
            LinearLayout tab = (LinearLayout) getChildAt(i);
            // Glide.with(this) ties the load to this view. If the remote icon fails, the entity's
            // fallback icon for the same state is shown. Color.parseColor throws on an invalid
            // colour string.
            Glide.with(this)
                    .load(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon())
                    .error(selected ? entity.getNormalSelectedIcon() : entity.getNormalUnselectedIcon())
                    .into((ImageView) tab.getChildAt(0));
            ((TextView) tab.getChildAt(1)).setTextColor(
                    Color.parseColor(selected ? entity.getSelectedColor() : entity.getUnSelectedColor()));
        }
    }
}
