/*
 * Binds the footer layout with a check-all box, two text views and a bottom view; inflate builds
 * the tree from R.layout.foot_box_cabinet and bind looks up the four IDs under the
 * ConstraintLayout root, returning an immutable holder or throwing when one is absent.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class FootBoxCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final View viewBottom;

  private FootBoxCabinetBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheckAll,
      @NonNull TextView tvPickUp, @NonNull TextView tvRecycle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.tvPickUp = tvPickUp;
    this.tvRecycle = tvRecycle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBoxCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBoxCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.foot_box_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBoxCabinetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cb_check_all, tv_pick_up, tv_recycle, view_bottom, and id holds the latest ID
    // tried; if tv_pick_up and view_bottom are both absent, the message names tv_pick_up and
    // view_bottom is never searched.
    missingId: {
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_recycle;
      TextView tvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Typed as plain View, so a view of any class with this ID is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new FootBoxCabinetBinding((ConstraintLayout) rootView, cbCheckAll, tvPickUp, tvRecycle,
          viewBottom);
    }
    // Reached only by a break; getResourceName turns the int ID back into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
