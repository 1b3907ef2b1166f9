/*
 * Gives typed access to the two image views and three text views of the item_mall_goods layout.
 * Both inflate overloads build the hierarchy and pass its root to bind, which finds each required
 * child by ID and hands all of them to the private constructor; bind also works on a root inflated
 * elsewhere.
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

public final class ItemMallGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMoneyFlag;

  private ItemMallGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivMark, @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMoneyFlag) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivMark = ivMark;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvMoneyFlag = tvMoneyFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_mall_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, reported if that view is missing.
    int id;
    // Lookups run in this order and stop at the first miss, so with iv_goods_img and iv_mark both
    // absent only iv_goods_img is reported.
    missingId: {
      id = R.id.iv_goods_img;
      // The result type is taken from the assignment, so a view with this ID but another type
      // throws ClassCastException.
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_goodPrice;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_moneyFlag;
      TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemMallGoodsBinding((ConstraintLayout) rootView, ivGoodsImg, ivMark, tvGoodPrice,
          tvGoodsName, tvMoneyFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
