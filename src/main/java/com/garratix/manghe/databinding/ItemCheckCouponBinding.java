/*
 * Binds the item_check_coupon layout to fifteen typed fields, covering a button, a nested
 * ConstraintLayout, image views, a Space and several text views. The inflate overloads inflate
 * that layout and hand its root to bind. bind is also the entry point for a view inflated
 * elsewhere. bind resolves the ids one by one, stopping at the first that is absent and reporting
 * it by resource name, and only a complete set of views produces an instance. The instance is
 * immutable, and getRoot returns the ConstraintLayout the lookups started from.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ItemCheckCouponBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUseCoupon;

  /**
   * A separate field from rootView: it is found by the cl_main id under the root, while rootView
   * is whatever view bind was handed.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCouponCheck;

  @NonNull
  public final ImageView ivInvalidIcon;

  @NonNull
  public final ImageView ivOvalBottom;

  @NonNull
  public final ImageView ivOvalTop;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAmountTime;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvEffectiveAmount;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvYuan;

  /**
   * Typed as ImageView, so the view with id view_line must be an ImageView or a subclass at
   * runtime.
   */
  @NonNull
  public final ImageView viewLine;

  /**
   * Private, so only bind constructs it, and only after every argument has been checked for null.
   */
  private ItemCheckCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUseCoupon,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCouponCheck,
      @NonNull ImageView ivInvalidIcon, @NonNull ImageView ivOvalBottom,
      @NonNull ImageView ivOvalTop, @NonNull Space space, @NonNull TextView tvAmountTime,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull TextView tvEffectiveAmount, @NonNull TextView tvUse,
      @NonNull TextView tvYuan, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.btnUseCoupon = btnUseCoupon;
    this.clMain = clMain;
    this.ivCouponCheck = ivCouponCheck;
    this.ivInvalidIcon = ivInvalidIcon;
    this.ivOvalBottom = ivOvalBottom;
    this.ivOvalTop = ivOvalTop;
    this.space = space;
    this.tvAmountTime = tvAmountTime;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvEffectiveAmount = tvEffectiveAmount;
    this.tvUse = tvUse;
    this.tvYuan = tvYuan;
    this.viewLine = viewLine;
  }

  /**
   * Covariant override of ViewBinding.getRoot, which returns View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until a
   * container assigns some.
   */
  @NonNull
  public static ItemCheckCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemCheckCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflating with true returns the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_check_coupon, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the same whether or not it was added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static ItemCheckCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is written before each lookup, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.btn_use_coupon;
      // The lookup's result is cast to the declared type at this assignment, so a view of the
      // wrong type throws ClassCastException here, not the missing-view error.
      Button btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_coupon_check;
      ImageView ivCouponCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCheck == null) {
        break missingId;
      }

      id = R.id.iv_invalid_icon;
      ImageView ivInvalidIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalidIcon == null) {
        break missingId;
      }

      id = R.id.iv_oval_bottom;
      ImageView ivOvalBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalBottom == null) {
        break missingId;
      }

      id = R.id.iv_oval_top;
      ImageView ivOvalTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalTop == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_amount_time;
      TextView tvAmountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTime == null) {
        break missingId;
      }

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

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_effective_amount;
      TextView tvEffectiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ItemCheckCouponBinding((ConstraintLayout) rootView, btnUseCoupon, clMain,
          ivCouponCheck, ivInvalidIcon, ivOvalBottom, ivOvalTop, space, tvAmountTime,
          tvCouponAmount, tvCouponName, tvCouponType, tvEffectiveAmount, tvUse, tvYuan, viewLine);
    }
    // Example: with every view present except tv_coupon_type, id ends as R.id.tv_coupon_type and
    // the message reads Missing required view with ID: followed by package:id/tv_coupon_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
