/*
 * Binds the item_box_level layout to typed fields, where one field is the root itself and three
 * are children found by id. inflate creates the layout and passes its top view to bind. bind takes
 * the root as ctlMain without any lookup, then resolves the three children in order. Only a
 * missing child can raise the missing-view exception, and it names the first id that was not
 * found.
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

public final class ItemBoxLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one view it receives.
   */
  @NonNull
  public final ConstraintLayout ctlMain;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelRate;

  private ItemBoxLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlMain,
      @NonNull ImageView ivLevel, @NonNull TextView tvLevelName, @NonNull TextView tvLevelRate) {
    this.rootView = rootView;
    this.ctlMain = ctlMain;
    this.ivLevel = ivLevel;
    this.tvLevelName = tvLevelName;
    this.tvLevelRate = tvLevelRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout's top view, which bind treats as both
    // root and ctlMain.
    View root = inflater.inflate(R.layout.item_box_level, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast and used directly instead of being looked up by id. A
      // non-ConstraintLayout root therefore fails here with a ClassCastException, before any child
      // lookup.
      ConstraintLayout ctlMain = (ConstraintLayout) rootView;

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_rate;
      TextView tvLevelRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRate == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so getRoot and ctlMain return the same
      // view.
      return new ItemBoxLevelBinding((ConstraintLayout) rootView, ctlMain, ivLevel, tvLevelName,
          tvLevelRate);
    }
    // For example, if only tv_level_rate is missing, id holds R.id.tv_level_rate at the break, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
