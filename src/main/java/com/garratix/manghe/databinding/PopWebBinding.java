/*
 * Binds the pop_web layout to typed view fields. Both inflate methods load the layout without
 * attaching it, add it to the parent only when asked, and then pass the root to bind. bind looks
 * up the close image and the web parent linear layout by id and keeps the root as a
 * ConstraintLayout, which getRoot returns.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWebParent;

  private PopWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWebParent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llWebParent = llWebParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply layout params, while
    // the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.pop_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_web_parent;
      LinearLayout llWebParent = ViewBindings.findChildViewById(rootView, id);
      if (llWebParent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new PopWebBinding((ConstraintLayout) rootView, ivClose, llWebParent);
    }
    // id still holds the last id tried, so the message names the first child not found; for
    // example, with iv_close present and ll_web_parent absent, it names ll_web_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
