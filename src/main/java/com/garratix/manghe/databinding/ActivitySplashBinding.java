/*
 * Gives typed access to the splash screen's view tree: inflate builds it from
 * R.layout.activity_splash and passes it to bind, which finds the banner, the button and the image
 * under the root and stores them with the root in one immutable object. Both entry paths end in
 * bind, so a layout lacking any of the three IDs fails the same way.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garratix.manghe.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner bannerWelcome;

  @NonNull
  public final Button btnExperienceNow;

  @NonNull
  public final ImageView ivSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerWelcome, @NonNull Button btnExperienceNow,
      @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.bannerWelcome = bannerWelcome;
    this.btnExperienceNow = btnExperienceNow;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation and the view is added by hand below, so the return
    // is the layout root rather than the parent; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves the failing ID for the message;
    // only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.banner_welcome;
      BGABanner bannerWelcome = ViewBindings.findChildViewById(rootView, id);
      if (bannerWelcome == null) {
        break missingId;
      }

      id = R.id.btn_experience_now;
      Button btnExperienceNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExperienceNow == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, bannerWelcome,
          btnExperienceNow, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
