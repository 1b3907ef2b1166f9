/*
 * Builds a "fly away" effect: one animator set fades the view to half opacity, lifts it ten
 * heights and scales it 2.2 times, all at once.
 */
package com.garratix.manghe.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class BoxGoodsAnimator extends BaseViewAnimator {
  @Override
  protected void prepare(View target) {
    getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "alpha", 1,0.5f),
        ObjectAnimator.ofFloat(target, "translationY", 0, -target.getHeight() * 10),
        ObjectAnimator.ofFloat(target, "scaleX", 1,2.2f),
        ObjectAnimator.ofFloat(target, "scaleY", 1,2.2f));
  }
}
