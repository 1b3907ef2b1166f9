/*
 * Binds a small item layout whose ConstraintLayout root holds a QMUIRadiusImageView and a
 * TextView. inflate builds the tree from R.layout.item_home_tab and delegates to bind, which
 * resolves both children by id and either builds the binding or throws NullPointerException naming
 * the first absent id.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.garratix.manghe.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on any instance, since bind refuses to construct one when this child is absent.
   */
  @NonNull
  public final QMUIRadiusImageView ivTabCheck;

  @NonNull
  public final TextView tvTabName;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivTabCheck, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabCheck = ivTabCheck;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Checked before tv_tab_name, so this id is the one reported when both are missing.
      id = R.id.iv_tab_check;
      QMUIRadiusImageView ivTabCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCheck == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((ConstraintLayout) rootView, ivTabCheck, tvTabName);
    }
    // getResourceName turns the numeric id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
