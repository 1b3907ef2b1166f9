/*
 * Holds typed references to the views of the item_about_box layout so callers never look them up
 * by id themselves. Both inflate overloads create the layout and hand its top view to bind, which
 * finds six required children and passes them with the root to the private constructor. bind can
 * also be called directly on a view inflated elsewhere. Every instance comes from bind, and its
 * fields are final, so they keep pointing at the same views.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ItemAboutBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenBox;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvMoneySymbol;

  private ItemAboutBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpenBox,
      @NonNull ImageView ivBoxImg, @NonNull ImageView ivMark, @NonNull TextView tvBoxName,
      @NonNull TextView tvBoxPrice, @NonNull TextView tvMoneySymbol) {
    this.rootView = rootView;
    this.btnOpenBox = btnOpenBox;
    this.ivBoxImg = ivBoxImg;
    this.ivMark = ivMark;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
    this.tvMoneySymbol = tvMoneySymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // returned view the layout's own top view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_about_box, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_open_box;
      // findChildViewById is generic, so if a view with this id exists but is not a Button, the
      // assignment throws a ClassCastException instead of breaking out.
      Button btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the view handed to bind is not a
      // ConstraintLayout, even after every child was found.
      return new ItemAboutBoxBinding((ConstraintLayout) rootView, btnOpenBox, ivBoxImg, ivMark,
          tvBoxName, tvBoxPrice, tvMoneySymbol);
    }
    // For example, if iv_mark is absent, the first two lookups succeed, id still holds
    // R.id.iv_mark at the break, and the message ends with that id's full name, in
    // package:id/iv_mark form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
