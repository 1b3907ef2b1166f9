/*
 * Binds a scrollable detail layout whose root is a NestedScrollView holding one image view; bind
 * finds that image by ID and keeps it with the root in an immutable holder.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class FragmentGoodsMoreDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivGoodsMoreDetailImg;

  private FragmentGoodsMoreDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivGoodsMoreDetailImg) {
    this.rootView = rootView;
    this.ivGoodsMoreDetailImg = ivGoodsMoreDetailImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with a manual attach on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_more_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsMoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single lookup, so a break can only mean iv_goods_more_detail_img is missing,
    // and id already holds that ID for the message.
    missingId: {
      id = R.id.iv_goods_more_detail_img;
      ImageView ivGoodsMoreDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsMoreDetailImg == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or the cast throws ClassCastException; getRoot then
      // returns it with that type.
      return new FragmentGoodsMoreDetailBinding((NestedScrollView) rootView, ivGoodsMoreDetailImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
