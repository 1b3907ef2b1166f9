/*
 * Wraps one inflated list-item layout with a ConstraintLayout root and keeps direct references to
 * its QMUIRadiusImageView and TextView children, so callers skip repeated view lookups. Both
 * inflate overloads build the view tree and pass it to bind, which resolves every child by id and
 * either returns a fully filled instance or throws. The ctlMain field and getRoot hand back the
 * very same root object.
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

public final class ItemHomeActiveBinding implements ViewBinding {
  /**
   * Same object as ctlMain; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlMain;

  @NonNull
  public final QMUIRadiusImageView ivActiveIcon;

  @NonNull
  public final TextView tvActiveName;

  private ItemHomeActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlMain, @NonNull QMUIRadiusImageView ivActiveIcon,
      @NonNull TextView tvActiveName) {
    this.rootView = rootView;
    this.ctlMain = ctlMain;
    this.ivActiveIcon = ivActiveIcon;
    this.tvActiveName = tvActiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActiveBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before either child is checked.
      ConstraintLayout ctlMain = (ConstraintLayout) rootView;

      id = R.id.iv_active_icon;
      QMUIRadiusImageView ivActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      return new ItemHomeActiveBinding((ConstraintLayout) rootView, ctlMain, ivActiveIcon,
          tvActiveName);
    }
    // id still holds the first missing id; if both children are absent the message names
    // iv_active_icon, since tv_active_name is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
