/*
 * Binds the activity_extract_goods layout, exposing two included sections as nested bindings, a
 * RecyclerView, a right-hand image, six TextViews and a plain top View. inflate builds the tree
 * from the layout resource, and bind looks up eleven ids in a fixed order. The binding is built
 * only after all eleven are found. Its fields are final, so they keep referring to these views for
 * the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ActivityExtractGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This layout uses the same bottom include binding type as the exchange confirm screen.
   */
  @NonNull
  public final IncludeBottomPayOrderBinding includeBottomPayOrder;

  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvCarriage;

  @NonNull
  public final TextView tvCarriageText;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Typed as a plain View, so bind checks that it exists but not its widget class.
   */
  @NonNull
  public final View viewTop;

  private ActivityExtractGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBottomPayOrderBinding includeBottomPayOrder,
      @NonNull IncludeHeadCommonBinding includeHeadCommon, @NonNull ImageView ivRight,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvAddressInfo, @NonNull TextView tvCarriage,
      @NonNull TextView tvCarriageText, @NonNull TextView tvCouponHint, @NonNull TextView tvHint,
      @NonNull TextView tvUserInfo, @NonNull View viewTop) {
    this.rootView = rootView;
    this.includeBottomPayOrder = includeBottomPayOrder;
    this.includeHeadCommon = includeHeadCommon;
    this.ivRight = ivRight;
    this.rvGoods = rvGoods;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCarriage = tvCarriage;
    this.tvCarriageText = tvCarriageText;
    this.tvCouponHint = tvCouponHint;
    this.tvHint = tvHint;
    this.tvUserInfo = tvUserInfo;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets layout params; attachToRoot stays false so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_extract_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id left at the failing lookup. Because include_bottom_pay_order is
    // checked first, a layout missing every view reports that id.
    missingId: {
      id = R.id.include_bottom_pay_order;
      View includeBottomPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomPayOrder == null) {
        break missingId;
      }
      // Both includes are wrapped as soon as they are found, so the returned object holds nested
      // bindings rather than the include root views.
      IncludeBottomPayOrderBinding binding_includeBottomPayOrder = IncludeBottomPayOrderBinding.bind(includeBottomPayOrder);

      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // The assignment casts the result to RecyclerView, so a view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_carriage;
      TextView tvCarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriage == null) {
        break missingId;
      }

      id = R.id.tv_carriage_text;
      TextView tvCarriageText = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriageText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hint;
      TextView tvCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The argument order must match the constructor, where the two nested bindings come first.
      // Several TextViews sit next to each other, so a swapped pair would still compile.
      return new ActivityExtractGoodsBinding((ConstraintLayout) rootView,
          binding_includeBottomPayOrder, binding_includeHeadCommon, ivRight, rvGoods, tvAddressInfo,
          tvCarriage, tvCarriageText, tvCouponHint, tvHint, tvUserInfo, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
