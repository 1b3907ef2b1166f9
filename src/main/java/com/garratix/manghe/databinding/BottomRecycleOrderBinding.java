/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root, so bind performs no
 * lookups.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garratix.manghe.R;

public final class BottomRecycleOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottomRecycleOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRecycleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_recycle_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRecycleOrderBinding bind(@NonNull View rootView) {
    // The only check is on rootView itself; without it the cast below would let null through and
    // getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view of another type throws ClassCastException here.
    return new BottomRecycleOrderBinding((ConstraintLayout) rootView);
  }
}
