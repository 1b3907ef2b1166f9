/*
 * Inflates the pop_open_box layout, whose include_open_box_result child is itself wrapped as a
 * PopOpenBoxResultBinding. It keeps that nested binding along with a LinearLayout and the root
 * ConstraintLayout. bind finds the included view, hands it to PopOpenBoxResultBinding.bind, then
 * finds the LinearLayout; any missing view ends in a NullPointerException.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopOpenBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a full binding for the included subtree, not a View; reach its root through its
   * getRoot.
   */
  @NonNull
  public final PopOpenBoxResultBinding includeOpenBoxResult;

  @NonNull
  public final LinearLayout llWebParent;

  private PopOpenBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopOpenBoxResultBinding includeOpenBoxResult, @NonNull LinearLayout llWebParent) {
    this.rootView = rootView;
    this.includeOpenBoxResult = includeOpenBoxResult;
    this.llWebParent = llWebParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_open_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.include_open_box_result;
      View includeOpenBoxResult = ViewBindings.findChildViewById(rootView, id);
      if (includeOpenBoxResult == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the inner id, if the included
      // view lacks any of its ten children. It throws ClassCastException if that view is not a
      // ConstraintLayout. Neither is caught here, so ll_web_parent is not checked after such a
      // failure.
      PopOpenBoxResultBinding binding_includeOpenBoxResult = PopOpenBoxResultBinding.bind(includeOpenBoxResult);

      id = R.id.ll_web_parent;
      LinearLayout llWebParent = ViewBindings.findChildViewById(rootView, id);
      if (llWebParent == null) {
        break missingId;
      }

      return new PopOpenBoxBinding((ConstraintLayout) rootView, binding_includeOpenBoxResult,
          llWebParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
