/*
 * Binds the include_head_common layout, exposing two image views and two text views plus the root
 * ConstraintLayout. inflate builds the view tree and calls bind, which looks up each child by ID
 * under the root. The binding is constructed only when all four are present, leaving every field
 * non-null.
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

public final class IncludeHeadCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final TextView tvHeadRight;

  @NonNull
  public final TextView tvHeadTitle;

  private IncludeHeadCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadBack, @NonNull ImageView ivHeadRight, @NonNull TextView tvHeadRight,
      @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.ivHeadBack = ivHeadBack;
    this.ivHeadRight = ivHeadRight;
    this.tvHeadRight = tvHeadRight;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the view unattached even when a parent is given. The
    // following branch adds it, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_head_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is back image, right image, right text, title. The first child not found ends the
    // search with id holding its ID, so a layout without iv_head_right reports that ID and never
    // checks the text views.
    missingId: {
      id = R.id.iv_head_back;
      ImageView ivHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBack == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.tv_head_right;
      TextView tvHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadRight == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new IncludeHeadCommonBinding((ConstraintLayout) rootView, ivHeadBack, ivHeadRight,
          tvHeadRight, tvHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
