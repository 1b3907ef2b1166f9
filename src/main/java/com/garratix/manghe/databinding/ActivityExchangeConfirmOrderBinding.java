/*
 * Holds typed references to the views of the activity_exchange_confirm_order layout, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind. bind resolves each
 * required id under the root and wraps the two included sections in their own binding objects.
 * Only then does it call the private constructor. If any lookup returns null, bind throws rather
 * than returning a partly built object, so a returned instance always has every looked-up view.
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

import com.garratix.manghe.R;

/**
 * Instances come only from bind, because the constructor is private, and the fields are final, so
 * a binding keeps pointing at the views it was built with.
 */
public final class ActivityExchangeConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included bottom section, not a raw view; the included
   * section's own views are reached through this object.
   */
  @NonNull
  public final IncludeBottomPayOrderBinding includeBottomPayOrder;

  @NonNull
  public final ImageView ivExchangeGoodsImg;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvExchangGoodsInfo;

  @NonNull
  public final TextView tvExchangeGoodsName;

  @NonNull
  public final TextView tvExchangeGoodsPrice;

  @NonNull
  public final TextView tvExchangeMf;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMf;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvXubuchajia;

  @NonNull
  public final IncludeHeadCommonBinding viewConfirmOrderHeader;

  @NonNull
  public final View viewTopBg;

  private ActivityExchangeConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBottomPayOrderBinding includeBottomPayOrder,
      @NonNull ImageView ivExchangeGoodsImg, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvExchangGoodsInfo, @NonNull TextView tvExchangeGoodsName,
      @NonNull TextView tvExchangeGoodsPrice, @NonNull TextView tvExchangeMf,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvMf,
      @NonNull TextView tvPayPrice, @NonNull TextView tvXubuchajia,
      @NonNull IncludeHeadCommonBinding viewConfirmOrderHeader, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.includeBottomPayOrder = includeBottomPayOrder;
    this.ivExchangeGoodsImg = ivExchangeGoodsImg;
    this.ivGoodsImg = ivGoodsImg;
    this.tvExchangGoodsInfo = tvExchangGoodsInfo;
    this.tvExchangeGoodsName = tvExchangeGoodsName;
    this.tvExchangeGoodsPrice = tvExchangeGoodsPrice;
    this.tvExchangeMf = tvExchangeMf;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMf = tvMf;
    this.tvPayPrice = tvPayPrice;
    this.tvXubuchajia = tvXubuchajia;
    this.viewConfirmOrderHeader = viewConfirmOrderHeader;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the new root. The parent, when given, only supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_exchange_confirm_order, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block turns it into the error message.
    missingId: {
      id = R.id.include_bottom_pay_order;
      View includeBottomPayOrder = ViewBindings.findChildViewById(rootView, id);
      // This check is inverted compared with the rest: when the view is null, control skips the
      // whole body and reaches the throw with id still set to include_bottom_pay_order.
      if (includeBottomPayOrder != null) {
        IncludeBottomPayOrderBinding binding_includeBottomPayOrder = IncludeBottomPayOrderBinding.bind(includeBottomPayOrder);
        id = R.id.iv_exchange_goods_img;
        // The generic return type casts the result to ImageView at this assignment, so a view with
        // this id but another class throws ClassCastException instead of reaching the null check.
        ImageView ivExchangeGoodsImg = ViewBindings.findChildViewById(rootView, id);
        if (ivExchangeGoodsImg == null) {
          break missingId;
        }

        id = R.id.iv_goods_img;
        ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
        if (ivGoodsImg == null) {
          break missingId;
        }

        id = R.id.tv_exchang_goods_info;
        TextView tvExchangGoodsInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvExchangGoodsInfo == null) {
          break missingId;
        }

        id = R.id.tv_exchange_goods_name;
        TextView tvExchangeGoodsName = ViewBindings.findChildViewById(rootView, id);
        if (tvExchangeGoodsName == null) {
          break missingId;
        }

        id = R.id.tv_exchange_goods_price;
        TextView tvExchangeGoodsPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvExchangeGoodsPrice == null) {
          break missingId;
        }

        id = R.id.tv_exchange_mf;
        TextView tvExchangeMf = ViewBindings.findChildViewById(rootView, id);
        if (tvExchangeMf == null) {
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

        id = R.id.tv_pay_price;
        TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPayPrice == null) {
          break missingId;
        }

        id = R.id.tv_xubuchajia;
        TextView tvXubuchajia = ViewBindings.findChildViewById(rootView, id);
        if (tvXubuchajia == null) {
          break missingId;
        }

        id = R.id.view_confirm_order_header;
        View viewConfirmOrderHeader = ViewBindings.findChildViewById(rootView, id);
        if (viewConfirmOrderHeader == null) {
          break missingId;
        }
        IncludeHeadCommonBinding binding_viewConfirmOrderHeader = IncludeHeadCommonBinding.bind(viewConfirmOrderHeader);

        id = R.id.view_top_bg;
        View viewTopBg = ViewBindings.findChildViewById(rootView, id);
        if (viewTopBg == null) {
          break missingId;
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException even though every child was found.
        return new ActivityExchangeConfirmOrderBinding((ConstraintLayout) rootView,
            binding_includeBottomPayOrder, ivExchangeGoodsImg, ivGoodsImg, tvExchangGoodsInfo,
            tvExchangeGoodsName, tvExchangeGoodsPrice, tvExchangeMf, tvGoodsName, tvGoodsPrice,
            tvMf, tvPayPrice, tvXubuchajia, binding_viewConfirmOrderHeader, viewTopBg);
      }
    }
    // Lookups run in a fixed order and stop at the first miss. If both tv_goodsPrice and tv_mf
    // were absent, the message would name only tv_goodsPrice, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
