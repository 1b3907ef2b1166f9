/*
 * Holds the views of one list item: a QMUIConstraintLayout container, an AvatarImageView, two
 * ImageViews and two TextViews, all under a ConstraintLayout root. inflate turns
 * R.layout.item_look_box into a view tree and hands it to bind, which finds the six children by id
 * in a fixed order. bind returns a complete instance only when every child exists; otherwise it
 * throws NullPointerException naming the first absent id.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.garratix.manghe.R;

public final class ItemLookBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike ctlMain in the other item bindings, this is found under the root by ctl_main rather
   * than being the root itself.
   */
  @NonNull
  public final QMUIConstraintLayout ctlMain;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivSelectorIcon;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvNickName;

  private ItemLookBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIConstraintLayout ctlMain, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivBoxImg, @NonNull ImageView ivSelectorIcon, @NonNull TextView tvBoxCount,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ctlMain = ctlMain;
    this.ivAvatar = ivAvatar;
    this.ivBoxImg = ivBoxImg;
    this.ivSelectorIcon = ivSelectorIcon;
    this.tvBoxCount = tvBoxCount;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches only when asked and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_look_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookBoxBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Checked first, so a missing ctl_main is reported even if every other child is also absent.
      id = R.id.ctl_main;
      QMUIConstraintLayout ctlMain = ViewBindings.findChildViewById(rootView, id);
      if (ctlMain == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A view under iv_avatar of another type throws ClassCastException on this assignment
      // instead of taking the missing-id path.
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_selector_icon;
      ImageView ivSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorIcon == null) {
        break missingId;
      }

      id = R.id.tv_box_count;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast here throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ItemLookBoxBinding((ConstraintLayout) rootView, ctlMain, ivAvatar, ivBoxImg,
          ivSelectorIcon, tvBoxCount, tvNickName);
    }
    // id holds the id of the lookup that just failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
