/*
 * Inflates the pop_logout_confirm layout and keeps typed references to its root ConstraintLayout,
 * two Buttons, two TextViews and one plain View. Both inflate overloads finish in bind, which may
 * also wrap a root the caller inflated. bind checks each child by id in a fixed order and throws
 * naming the first missing one, so any instance it returns has all five fields set.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopLogoutConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogoutCancel;

  @NonNull
  public final Button btnLogoutContinue;

  @NonNull
  public final TextView tvLogoutWarning;

  @NonNull
  public final TextView tvWarningMsg;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vwLogoutWarningLine;

  private PopLogoutConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogoutCancel, @NonNull Button btnLogoutContinue,
      @NonNull TextView tvLogoutWarning, @NonNull TextView tvWarningMsg,
      @NonNull View vwLogoutWarningLine) {
    this.rootView = rootView;
    this.btnLogoutCancel = btnLogoutCancel;
    this.btnLogoutContinue = btnLogoutContinue;
    this.tvLogoutWarning = tvLogoutWarning;
    this.tvWarningMsg = tvWarningMsg;
    this.vwLogoutWarningLine = vwLogoutWarningLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params from a container, left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can create layout params for the root, but attaching waits
    // for the check below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_logout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogoutConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // For example, if tv_warning_msg is absent, the first three lookups succeed and id is
    // R.id.tv_warning_msg at the break. The NullPointerException message then ends in
    // id/tv_warning_msg.
    missingId: {
      id = R.id.btn_logout_cancel;
      Button btnLogoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutCancel == null) {
        break missingId;
      }

      id = R.id.btn_logout_continue;
      Button btnLogoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutContinue == null) {
        break missingId;
      }

      id = R.id.tv_logout_warning;
      TextView tvLogoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_msg;
      TextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      id = R.id.vw_logout_warning_line;
      View vwLogoutWarningLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLogoutWarningLine == null) {
        break missingId;
      }

      return new PopLogoutConfirmBinding((ConstraintLayout) rootView, btnLogoutCancel,
          btnLogoutContinue, tvLogoutWarning, tvWarningMsg, vwLogoutWarningLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
