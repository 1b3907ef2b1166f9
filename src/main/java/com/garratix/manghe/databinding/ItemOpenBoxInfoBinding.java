/*
 * Gives typed access to the eight child views of the item_open_box_info layout: three image views,
 * a GoodsUpView, a RelativeLayout, a Space and two text views. An inflate overload builds the
 * hierarchy and passes its root to bind, which must find every child by ID before the private
 * constructor stores them alongside the ConstraintLayout root. The first child not found makes
 * bind throw a NullPointerException naming that ID, so no partly filled binding is ever returned.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;
import com.garratix.manghe.widget.GoodsUpView;

public final class ItemOpenBoxInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivViewBaby;

  @NonNull
  public final GoodsUpView ravGoods;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemOpenBoxInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBoxImg,
      @NonNull ImageView ivTriangle, @NonNull ImageView ivViewBaby, @NonNull GoodsUpView ravGoods,
      @NonNull RelativeLayout rlBox, @NonNull Space space, @NonNull TextView tvBoxPrice,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ivBoxImg = ivBoxImg;
    this.ivTriangle = ivTriangle;
    this.ivViewBaby = ivViewBaby;
    this.ravGoods = ravGoods;
    this.rlBox = rlBox;
    this.space = space;
    this.tvBoxPrice = tvBoxPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBoxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBoxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; parent, when given, supplies
    // only layout params.
    View root = inflater.inflate(R.layout.item_open_box_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBoxInfoBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, reported if that view is missing.
    int id;
    // Setting id before each lookup means a break leaves id on the view just searched for; with
    // rav_goods and space both absent, rav_goods is reported because it is searched first.
    missingId: {
      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.iv_view_baby;
      ImageView ivViewBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivViewBaby == null) {
        break missingId;
      }

      id = R.id.rav_goods;
      // The lookup result is assigned to GoodsUpView, so a view with this ID of another type
      // throws ClassCastException.
      GoodsUpView ravGoods = ViewBindings.findChildViewById(rootView, id);
      if (ravGoods == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemOpenBoxInfoBinding((ConstraintLayout) rootView, ivBoxImg, ivTriangle,
          ivViewBaby, ravGoods, rlBox, space, tvBoxPrice, tvOriginalPrice);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
