/*
 * Binds the include_goods_detail layout: one image and four text views held as final fields
 * together with the root ConstraintLayout. Callers either inflate it, which creates the tree and
 * passes it on, or call bind on an existing view. bind finds the five children by ID and returns a
 * binding only when every one exists. The root view passed in must be a ConstraintLayout, because
 * bind casts it after the lookups.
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

public final class IncludeGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsDetailHint;

  @NonNull
  public final TextView tvGoodsIntroduction;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private IncludeGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsDetailHint,
      @NonNull TextView tvGoodsIntroduction, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsDetailHint = tvGoodsDetailHint;
    this.tvGoodsIntroduction = tvGoodsIntroduction;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately rather than passed to the inflater, and the parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.include_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in declaration order and the first failure exits the block, so only the
    // earliest missing view is reported. If tv_goods_name and tv_goods_price were both absent, id
    // would hold tv_goods_name when the block is left.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_hint;
      TextView tvGoodsDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_introduction;
      TextView tvGoodsIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIntroduction == null) {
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

      return new IncludeGoodsDetailBinding((ConstraintLayout) rootView, ivGoodsImg,
          tvGoodsDetailHint, tvGoodsIntroduction, tvGoodsName, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
