/*
 * Gives typed access to the item_open_box_result_goods layout's QMUIRadiusImageView, a level image
 * view and two text views. inflate creates the views, bind resolves each by ID in a fixed order,
 * and the private constructor stores them with the ConstraintLayout root; bind throws instead of
 * returning a partial binding.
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

public final class ItemOpenBoxResultGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsLevel;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private ItemOpenBoxResultGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivGoodsImg, @NonNull ImageView ivGoodsLevel,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsLevel = ivGoodsLevel;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBoxResultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBoxResultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false the returned view is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_open_box_result_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBoxResultGoodsBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, reported if that view is missing.
    int id;
    // Order matters only for errors: with iv_goods_level and tv_goods_count both absent,
    // iv_goods_level is reported because it is looked up earlier.
    missingId: {
      id = R.id.iv_goods_img;
      // A view with this ID must be a QMUIRadiusImageView, else the assignment throws
      // ClassCastException.
      QMUIRadiusImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_level;
      ImageView ivGoodsLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLevel == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOpenBoxResultGoodsBinding((ConstraintLayout) rootView, ivGoodsImg, ivGoodsLevel,
          tvGoodsCount, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
