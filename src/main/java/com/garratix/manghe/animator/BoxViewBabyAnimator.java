/*
 * Pulses a view: both scale axes go 0.8, then 1.2, then back to 0.8 together, so it starts and
 * ends at 80% size.
 */
package com.garratix.manghe.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class BoxViewBabyAnimator extends BaseViewAnimator {
  @Override
  protected void prepare(View target) {
    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "scaleX", 0.8f,1.2f, 0.8f),
        ObjectAnimator.ofFloat(target, "scaleY", 0.8f,1.2f, 0.8f)
    );
  }
}
