/*
 * Gives typed access to the seven required views of the item_box_detail_record layout, including
 * an AvatarImageView for the user head and a plain View. The inflate overloads create the layout
 * and delegate to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all of them exist. Callers that already hold an inflated view can call bind directly;
 * either path ends in the private constructor with every field non-null.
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

public final class ItemBoxDetailRecordBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and searched by bind for the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsLevel;

  @NonNull
  public final AvatarImageView ivUserHead;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewCenter;

  private ItemBoxDetailRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivGoodsLevel,
      @NonNull AvatarImageView ivUserHead, @NonNull TextView tvGoodsName, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsLevel = ivGoodsLevel;
    this.ivUserHead = ivUserHead;
    this.tvGoodsName = tvGoodsName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's top view rather than
    // the parent. That view is the one bind must receive.
    View root = inflater.inflate(R.layout.item_box_detail_record, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDetailRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_level;
      ImageView ivGoodsLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      // The result is cast to AvatarImageView, so a view under iv_user_head of another class
      // throws a ClassCastException rather than reporting a missing id.
      AvatarImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_center;
      // Declared as a plain View, so any view type with this id is accepted. Only its absence
      // fails.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The cast throws a ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ItemBoxDetailRecordBinding((ConstraintLayout) rootView, ivGoodsImg, ivGoodsLevel,
          ivUserHead, tvGoodsName, tvTime, tvUserName, viewCenter);
    }
    // For example, if tv_time is absent, the first four lookups succeed, id is R.id.tv_time at the
    // break, and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
