/*
 * Gives typed access to the image view and text view of the item_open_box_result_box layout.
 * Either inflate overload builds the hierarchy and passes its root to bind, which finds both
 * children by ID or throws a NullPointerException naming the first one missing.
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

public final class ItemOpenBoxResultBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final TextView tvBoxName;

  private ItemOpenBoxResultBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoxImg, @NonNull TextView tvBoxName) {
    this.rootView = rootView;
    this.ivBoxImg = ivBoxImg;
    this.tvBoxName = tvBoxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBoxResultBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBoxResultBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_open_box_result_box, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBoxResultBoxBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, reported if that view is missing.
    int id;
    missingId: {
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

      // Both children are known non-null here; the cast needs the root to be a ConstraintLayout.
      return new ItemOpenBoxResultBoxBinding((ConstraintLayout) rootView, ivBoxImg, tvBoxName);
    }
    // id still holds the ID whose lookup failed, for example R.id.tv_box_name if only the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
