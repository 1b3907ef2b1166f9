/*
 * Gives typed access to the eight required views of the item_box_cabinet layout. Inflating goes
 * through the three-argument inflate, which always hands the new top view to bind. bind searches
 * that view for each child id in a fixed order and only builds the binding once all are present.
 * It throws a NullPointerException naming the first id it could not find. Because the constructor
 * is private and the fields final, each binding is tied for life to the views found by that one
 * bind call.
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

public final class ItemBoxCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivNotRecycle;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvBarter;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemBoxCabinetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbCheck,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivNotRecycle, @NonNull ImageView ivSource,
      @NonNull TextView tvBarter, @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivGoodsImg = ivGoodsImg;
    this.ivNotRecycle = ivNotRecycle;
    this.ivSource = ivSource;
    this.tvBarter = tvBarter;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only the layout params its
    // own layout declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. The inflater then returns the layout's top view
    // itself, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_box_cabinet, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException. A false flag leaves
      // adding the view to the caller, as a list adapter typically does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxCabinetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_check;
      // Each lookup casts its result to the declared field type. A view under this id that is not
      // an ImageView throws a ClassCastException rather than counting as missing.
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_not_recycle;
      ImageView ivNotRecycle = ViewBindings.findChildViewById(rootView, id);
      if (ivNotRecycle == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tv_barter;
      TextView tvBarter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarter == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the view passed to
      // bind to be a ConstraintLayout.
      return new ItemBoxCabinetBinding((ConstraintLayout) rootView, cbCheck, ivGoodsImg,
          ivNotRecycle, ivSource, tvBarter, tvCreateTime, tvGoodsName, tvGoodsPrice);
    }
    // For example, if tv_barter is missing, the four image lookups pass, id is R.id.tv_barter when
    // the block is left, and getResourceName turns it into the package:id/tv_barter form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
