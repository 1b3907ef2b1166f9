/*
 * Binds a layout with a single button under a ConstraintLayout root, reached either through
 * inflate or directly through bind.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class BottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  private BottomButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; the view is added to it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: a missing btn_bottom throws at once, naming the
    // view by its full resource name from getResourceName.
    Button btnBottom = ViewBindings.findChildViewById(rootView, R.id.btn_bottom);
    if (btnBottom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btn_bottom)));
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new BottomButtonBinding((ConstraintLayout) rootView, btnBottom);
  }
}
