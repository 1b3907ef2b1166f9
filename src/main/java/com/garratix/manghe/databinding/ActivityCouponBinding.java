/*
 * Binds the coupon layout: an included header, a sliding tab strip and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which checks the three ids in
 * order and throws for the first one missing.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garratix.manghe.R;
import com.garratix.manghe.widget.SlidingTabLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the header's binding rather than its view; the header is looked up first in bind, so a
   * missing header is reported before the tab strip or pager.
   */
  @NonNull
  public final IncludeHeadCommonBinding includeCouponHead;

  @NonNull
  public final SlidingTabLayout stlCouponTab;

  @NonNull
  public final ViewPager2 vpCoupon;

  /**
   * Private; bind is the only caller and passes only views it has checked.
   */
  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeadCommonBinding includeCouponHead, @NonNull SlidingTabLayout stlCouponTab,
      @NonNull ViewPager2 vpCoupon) {
    this.rootView = rootView;
    this.includeCouponHead = includeCouponHead;
    this.stlCouponTab = stlCouponTab;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent layout params; attachment,
    // which needs a non-null parent, is the addView step below.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.include_coupon_head;
      View includeCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponHead == null) {
        break missingId;
      }
      // Binding happens right after the header's null check, before stl_couponTab is looked up.
      IncludeHeadCommonBinding binding_includeCouponHead = IncludeHeadCommonBinding.bind(includeCouponHead);

      id = R.id.stl_couponTab;
      SlidingTabLayout stlCouponTab = ViewBindings.findChildViewById(rootView, id);
      if (stlCouponTab == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager2 vpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupon == null) {
        break missingId;
      }

      return new ActivityCouponBinding((ConstraintLayout) rootView, binding_includeCouponHead,
          stlCouponTab, vpCoupon);
    }
    // Reached only by a break; if vp_coupon alone is missing, id equals R.id.vp_coupon and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
