/*
 * Binds the item_box_detail_goods layout to four typed fields: a rounded QMUI image, a second
 * image and two text views. inflate creates the layout under an optional parent and passes the top
 * view to bind. bind resolves each child by id in order, then builds the binding through the
 * private constructor. A missing child stops binding with an exception that names its id, so no
 * binding ever holds a null field.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.garratix.manghe.R;

public final class ItemBoxDetailGoodsBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; the four children live beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsLevel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemBoxDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivGoodsImg, @NonNull ImageView ivGoodsLevel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsLevel = ivGoodsLevel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for callers with no container: no parent to supply layout params and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the inflated top view rather than the parent.
    // Attaching, if requested, happens only in the next step.
    View root = inflater.inflate(R.layout.item_box_detail_goods, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one makes this line throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDetailGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      // The lookup result is cast to QMUIRadiusImageView. A view with this id of some other class
      // throws a ClassCastException here instead of falling through to the missing-id error.
      QMUIRadiusImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_level;
      ImageView ivGoodsLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLevel == null) {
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

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ItemBoxDetailGoodsBinding((ConstraintLayout) rootView, ivGoodsImg, ivGoodsLevel,
          tvGoodsName, tvGoodsPrice);
    }
    // For example, when only tv_goods_price is absent, id holds R.id.tv_goods_price at the break,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
