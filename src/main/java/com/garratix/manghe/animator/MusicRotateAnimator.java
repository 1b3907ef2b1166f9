/*
 * Rotates the target view through one full turn, from 0 to 360 degrees. Duration and repeats are
 * set by whoever plays it through BaseViewAnimator.
 */
package com.garratix.manghe.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class MusicRotateAnimator extends BaseViewAnimator {
  @Override
  protected void prepare(View target) {
    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "rotation", 0, 360));
  }
}
