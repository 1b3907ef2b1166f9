/*
 * Gives typed access to the item_open_box_list layout: its ConstraintLayout root, exposed a second
 * time as clItemOpenBoxListMain, plus an image view and a text view. inflate builds the hierarchy
 * and bind checks the two children by ID before the private constructor stores them.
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

public final class ItemOpenBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemOpenBoxListMain;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final TextView tvBoxName;

  private ItemOpenBoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemOpenBoxListMain, @NonNull ImageView ivBoxImg,
      @NonNull TextView tvBoxName) {
    this.rootView = rootView;
    this.clItemOpenBoxListMain = clItemOpenBoxListMain;
    this.ivBoxImg = ivBoxImg;
    this.tvBoxName = tvBoxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_box_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBoxListBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, reported if that view is missing.
    int id;
    missingId: {
      // The root itself fills clItemOpenBoxListMain by cast rather than lookup, so it has no null
      // check; clItemOpenBoxListMain and rootView hold the same object. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout clItemOpenBoxListMain = (ConstraintLayout) rootView;

      // Of the two children, iv_box_img is checked first, so when both are absent only it is
      // reported.
      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      return new ItemOpenBoxListBinding((ConstraintLayout) rootView, clItemOpenBoxListMain,
          ivBoxImg, tvBoxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
