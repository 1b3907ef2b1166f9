/*
 * Shakes a view sideways with one translationX animator through nine keyframes alternating between
 * +25 and -25 pixels, ending offset at +25 rather than at rest.
 */
package com.garratix.manghe.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class BoxImageAnimator extends BaseViewAnimator {
  /**
   * Shake amplitude in pixels; the keyframes swing between this value and its negative.
   */
  int translationX = 25;
  int translationY = 10;

  @Override
  protected void prepare(View target) {
    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "translationX", translationX,-translationX,
            translationX,-translationX,translationX,-translationX,
            translationX,-translationX, translationX));
  }
}
