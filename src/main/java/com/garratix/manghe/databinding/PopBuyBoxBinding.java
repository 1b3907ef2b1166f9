/*
 * Binds the pop_buy_box layout: twenty views under a ConstraintLayout root. They are a pay Button,
 * an agreement CheckBox, a nested ConstraintLayout, two ImageViews, a LinearLayout, a
 * RecyclerView, ten TextViews, a QMUISpanTouchFixTextView and two plain Views. Both inflate
 * overloads end in bind, which looks up all twenty ids in a fixed order and only then calls the
 * private constructor, so an instance either has every reference or does not exist. The fields are
 * public and final, so callers act on the views directly while the binding only stores them.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.garratix.manghe.R;

public final class PopBuyBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clBoxInfo;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWebParent;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvBoxInfo;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvOpenBoxHint;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubPriceText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with its library type, so callers get that class's API without a cast. The lookup for
   * tv_user_agreement below is typed the same way.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvUserAgreement;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so only View methods are available without a
   * cast. A view of any class with these ids satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so bind is the only path that creates instances, and the non-null
   * contract of every field is enforced there. The argument order must match the field list,
   * because two TextView parameters swapped in the call would still compile.
   */
  private PopBuyBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout clBoxInfo,
      @NonNull ImageView ivBoxImg, @NonNull ImageView ivClose, @NonNull LinearLayout llWebParent,
      @NonNull RecyclerView rvPayList, @NonNull TextView tvBoxCount, @NonNull TextView tvBoxInfo,
      @NonNull TextView tvBoxName, @NonNull TextView tvBoxPrice, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponText, @NonNull TextView tvOpenBoxHint, @NonNull TextView tvSubPrice,
      @NonNull TextView tvSubPriceText, @NonNull TextView tvTitle,
      @NonNull QMUISpanTouchFixTextView tvUserAgreement, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAgreement = cbAgreement;
    this.clBoxInfo = clBoxInfo;
    this.ivBoxImg = ivBoxImg;
    this.ivClose = ivClose;
    this.llWebParent = llWebParent;
    this.rvPayList = rvPayList;
    this.tvBoxCount = tvBoxCount;
    this.tvBoxInfo = tvBoxInfo;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
    this.tvCoupon = tvCoupon;
    this.tvCouponText = tvCouponText;
    this.tvOpenBoxHint = tvOpenBoxHint;
    this.tvSubPrice = tvSubPrice;
    this.tvSubPriceText = tvSubPriceText;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached, and its layout-level attributes
    // are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach always false. The
    // optional addView below then attaches the root exactly once, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_buy_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id, looks the view up and breaks out on null. The generic lookup takes its
    // type from the variable, so a view with the right id but a different class fails with
    // ClassCastException at the assignment rather than with the missing-id exception.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl_box_info;
      ConstraintLayout clBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBoxInfo == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_web_parent;
      LinearLayout llWebParent = ViewBindings.findChildViewById(rootView, id);
      if (llWebParent == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.tv_box_count;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_box_info;
      TextView tvBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxInfo == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text;
      TextView tvCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tv_open_box_hint;
      TextView tvOpenBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price_text;
      TextView tvSubPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPriceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if the first seventeen lookups succeed and tv_user_agreement is missing, those
      // seventeen views are discarded. The thrown message then names tv_user_agreement, and the
      // two line views are never checked.
      id = R.id.tv_user_agreement;
      QMUISpanTouchFixTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast also requires the root to be a
      // ConstraintLayout.
      return new PopBuyBoxBinding((ConstraintLayout) rootView, btnPay, cbAgreement, clBoxInfo,
          ivBoxImg, ivClose, llWebParent, rvPayList, tvBoxCount, tvBoxInfo, tvBoxName, tvBoxPrice,
          tvCoupon, tvCouponText, tvOpenBoxHint, tvSubPrice, tvSubPriceText, tvTitle,
          tvUserAgreement, viewLine1, viewLine2);
    }
    // The name is resolved from the view's own Resources. getResourceName throws its own
    // NotFoundException if the id is unknown there, in which case that exception replaces the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
