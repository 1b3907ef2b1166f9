/*
 * Binds the main screen's layout, R.layout.activity_main, to typed fields: a CommonTabLayout, a
 * ViewPager2 and a group holding an image and a count text. The inflate overloads build the tree
 * and call bind, which resolves five ids in order and throws a NullPointerException naming the
 * first one it cannot find. No included layouts are wrapped here, so every field is the found view
 * itself.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garratix.manghe.R;
import com.garratix.manghe.widget.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout bottomNavigationBar;

  /**
   * Found as a ConstraintLayout of its own, separate from the root.
   */
  @NonNull
  public final ConstraintLayout ctlUnOpenBox;

  /**
   * Looked up from rootView, not from ctlUnOpenBox; findChildViewById searches nested descendants,
   * so this view may sit inside that group.
   */
  @NonNull
  public final ImageView ivUnOpenBox;

  @NonNull
  public final TextView tvUnOpenCount;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout bottomNavigationBar, @NonNull ConstraintLayout ctlUnOpenBox,
      @NonNull ImageView ivUnOpenBox, @NonNull TextView tvUnOpenCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.ctlUnOpenBox = ctlUnOpenBox;
    this.ivUnOpenBox = ivUnOpenBox;
    this.tvUnOpenCount = tvUnOpenCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only supplies layout params; addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_navigation_bar;
      // The result is cast to the app's own CommonTabLayout, so any other view class under
      // R.id.bottom_navigation_bar throws ClassCastException.
      CommonTabLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.ctl_un_open_box;
      ConstraintLayout ctlUnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (ctlUnOpenBox == null) {
        break missingId;
      }

      id = R.id.iv_un_open_box;
      ImageView ivUnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (ivUnOpenBox == null) {
        break missingId;
      }

      id = R.id.tv_un_open_count;
      TextView tvUnOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpenCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this cast throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationBar,
          ctlUnOpenBox, ivUnOpenBox, tvUnOpenCount, viewPager);
    }
    // For example, a missing pager gives "Missing required view with ID:
    // com.garratix.manghe:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
