/*
 * Binds the item_recycle_goods layout: two ImageViews and three TextViews under a ConstraintLayout
 * root. inflate creates the tree from the layout resource, optionally adds it to a parent, and
 * delegates to bind. bind resolves the five children in a fixed order and builds an instance only
 * once all of them are found. Callers then reach the views through the public final fields, and
 * getRoot returns the same root that was inflated or passed in.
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

public final class ItemRecycleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivNotRecycle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRecyclePrice;

  @NonNull
  public final TextView tvSellPrice;

  private ItemRecycleGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivNotRecycle, @NonNull TextView tvGoodsName,
      @NonNull TextView tvRecyclePrice, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivNotRecycle = ivNotRecycle;
    this.tvGoodsName = tvGoodsName;
    this.tvRecyclePrice = tvRecyclePrice;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root receive the parent's layout
    // params without being added twice. The addView below does the attaching when asked, and with
    // a null parent plus attachToParent true it throws there.
    View root = inflater.inflate(R.layout.item_recycle_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. The code after the block runs only on
    // that failure path and uses whichever id was assigned last, so the five assignments must stay
    // paired with their lookups.
    missingId: {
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

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_recycle_price;
      TextView tvRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. A root of another type raises
      // ClassCastException rather than the missing-id error.
      return new ItemRecycleGoodsBinding((ConstraintLayout) rootView, ivGoodsImg, ivNotRecycle,
          tvGoodsName, tvRecyclePrice, tvSellPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
