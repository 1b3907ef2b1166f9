/*
 * Wraps the activity_goods_confirm_order layout in an object holding typed references to fourteen
 * of its views, one of them a nested binding for an included header. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks each view up by id, stops at the
 * first one absent, and only calls the private constructor once every lookup has succeeded.
 * Because no other code path constructs it, every public field of a returned instance is set and
 * stays fixed.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.garratix.manghe.R;

public final class ActivityGoodsConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is either the root that inflate produced or the
   * view the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final QMUIRadiusImageView ivGoodsImg;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMf;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalText;

  /**
   * Holds a binding rather than a raw View. bind wraps the included header's root view, so the
   * header's own children are reached through this field.
   */
  @NonNull
  public final IncludeHeadCommonBinding viewConfirmOrderHeader;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way to build an instance, and each field's non-null promise holds
   * because its lookup already succeeded.
   */
  private ActivityGoodsConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull QMUIRadiusImageView ivGoodsImg,
      @NonNull RecyclerView rvPayList, @NonNull TextView tvCoupon, @NonNull TextView tvCouponText,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvMf, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalText,
      @NonNull IncludeHeadCommonBinding viewConfirmOrderHeader, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivGoodsImg = ivGoodsImg;
    this.rvPayList = rvPayList;
    this.tvCoupon = tvCoupon;
    this.tvCouponText = tvCouponText;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMf = tvMf;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalText = tvTotalText;
    this.viewConfirmOrderHeader = viewConfirmOrderHeader;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * params. Use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityGoodsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become params suited to that parent.
    // Attaching is left to the step below, so the view stays detached unless the caller asked
    // otherwise.
    View root = inflater.inflate(R.layout.activity_goods_confirm_order, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only with attachToParent
    // false. In that case the caller adds the returned root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. If both tv_coupon
    // and tv_mf were missing, the message would name tv_coupon.
    missingId: {
      id = R.id.btn_confirmPay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      QMUIRadiusImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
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

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_mf;
      TextView tvMf = ViewBindings.findChildViewById(rootView, id);
      if (tvMf == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      id = R.id.view_confirm_order_header;
      View viewConfirmOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmOrderHeader == null) {
        break missingId;
      }
      // The header is wrapped as soon as its root is found, before the remaining lookups. If a
      // later view is missing, the call still throws and this nested binding is discarded.
      IncludeHeadCommonBinding binding_viewConfirmOrderHeader = IncludeHeadCommonBinding.bind(viewConfirmOrderHeader);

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

      // The cast runs only after all fourteen lookups succeed. A layout whose root is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not with the message
      // below.
      return new ActivityGoodsConfirmOrderBinding((ConstraintLayout) rootView, btnConfirmPay,
          ivGoodsImg, rvPayList, tvCoupon, tvCouponText, tvGoodsCount, tvGoodsName, tvGoodsPrice,
          tvMf, tvTotalPrice, tvTotalText, binding_viewConfirmOrderHeader, viewLine1, viewLine2);
    }
    // Reached only through a break, while id still holds the value that failed. getResourceName
    // turns it into package:type/name form, so the message ends in something like
    // id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
