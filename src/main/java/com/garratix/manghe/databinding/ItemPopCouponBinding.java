/*
 * Gives typed access to the views of the item_pop_coupon layout: a ConstraintLayout root and four
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id and hands them to the private constructor, so every instance holds non-null
 * references fixed for its lifetime. A layout without one of the four ids makes bind throw instead
 * of returning a partial binding.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ItemPopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvTime;

  private ItemPopCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponName,
      @NonNull TextView tvMoneyFlag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_pop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // if tv_coupon_name is absent, the block stops at the second check, the first TextView is
      // discarded, and the message reports tv_coupon_name's resource name.
      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_money_flag;
      TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPopCouponBinding((ConstraintLayout) rootView, tvCouponAmount, tvCouponName,
          tvMoneyFlag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
