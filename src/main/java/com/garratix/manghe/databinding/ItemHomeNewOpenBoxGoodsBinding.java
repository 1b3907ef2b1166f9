/*
 * Holds references to the box image, avatar and name views of one inflated list-item layout with a
 * ConstraintLayout root. An instance comes from either inflate overload or from bind on an
 * existing view tree. bind checks the three children in a fixed order and throws on the first one
 * absent, so every public field of a returned instance is non-null.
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

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.garratix.manghe.R;

public final class ItemHomeNewOpenBoxGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final AvatarImageView ivUserHead;

  @NonNull
  public final TextView tvUserName;

  private ItemHomeNewOpenBoxGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoxImg, @NonNull AvatarImageView ivUserHead,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBoxImg = ivBoxImg;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewOpenBoxGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewOpenBoxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; a true attachToParent is carried out by addView instead,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_home_new_open_box_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewOpenBoxGoodsBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      // findChildViewById is generic, so if the view with this id is not an AvatarImageView the
      // assignment throws ClassCastException rather than yielding null.
      AvatarImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported even
      // when the root has the wrong type.
      return new ItemHomeNewOpenBoxGoodsBinding((ConstraintLayout) rootView, ivBoxImg, ivUserHead,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
