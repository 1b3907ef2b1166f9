/*
 * ViewPager whose swiping can be switched off, and it is off by default: while noScroll is true
 * both touch handlers return false, so the pager neither intercepts nor consumes gestures and they
 * pass on to its children and parent.
 */
package com.garratix.manghe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts true, so swiping stays disabled until setNoScroll(false) is called.
     */
    private boolean noScroll = true;
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll){
            return  false;
        }else {
            return super.onTouchEvent(ev);
        }

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll){
            return  false;
        }else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    /**
     * Both overloads force smoothScroll to false, so programmatic page changes always jump without
     * animation, even when a caller asks for a smooth scroll.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
