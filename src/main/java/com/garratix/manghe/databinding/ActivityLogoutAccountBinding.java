/*
 * Binds the account-logout screen's layout, R.layout.activity_logout_account, which has two
 * buttons, a checkbox, a warning image and line, and several text views. Both inflate overloads
 * create the view tree and pass its root to bind. bind resolves fourteen ids in a fixed order and
 * wraps the included header in IncludeHeadCommonBinding. It stops at the first id it cannot find,
 * so a broken layout raises a NullPointerException that names that one id. The resulting object
 * only keeps references in public final fields set once by the private constructor.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.garratix.manghe.R;

public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogoutCancel;

  @NonNull
  public final Button btnLogoutContinue;

  @NonNull
  public final CheckBox cbLogout;

  @NonNull
  public final ImageView ivLogoutWarning;

  @NonNull
  public final TextView tvAttention1;

  @NonNull
  public final TextView tvAttention2;

  @NonNull
  public final TextView tvLogoutP1;

  @NonNull
  public final TextView tvLogoutP2;

  @NonNull
  public final TextView tvLogoutP3;

  @NonNull
  public final TextView tvLogoutP4;

  @NonNull
  public final TextView tvLogoutWarningTitle;

  /**
   * Typed as the library's QMUISpanTouchFixTextView, so the view under R.id.tv_user_logout must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvUserLogout;

  /**
   * Binding wrapped around the included header view, not the header view itself.
   */
  @NonNull
  public final IncludeHeadCommonBinding viewLogoutHeader;

  /**
   * Declared as a plain View, so any view class placed under R.id.vw_logout_warning_line is
   * accepted.
   */
  @NonNull
  public final View vwLogoutWarningLine;

  private ActivityLogoutAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogoutCancel, @NonNull Button btnLogoutContinue,
      @NonNull CheckBox cbLogout, @NonNull ImageView ivLogoutWarning,
      @NonNull TextView tvAttention1, @NonNull TextView tvAttention2, @NonNull TextView tvLogoutP1,
      @NonNull TextView tvLogoutP2, @NonNull TextView tvLogoutP3, @NonNull TextView tvLogoutP4,
      @NonNull TextView tvLogoutWarningTitle, @NonNull QMUISpanTouchFixTextView tvUserLogout,
      @NonNull IncludeHeadCommonBinding viewLogoutHeader, @NonNull View vwLogoutWarningLine) {
    this.rootView = rootView;
    this.btnLogoutCancel = btnLogoutCancel;
    this.btnLogoutContinue = btnLogoutContinue;
    this.cbLogout = cbLogout;
    this.ivLogoutWarning = ivLogoutWarning;
    this.tvAttention1 = tvAttention1;
    this.tvAttention2 = tvAttention2;
    this.tvLogoutP1 = tvLogoutP1;
    this.tvLogoutP2 = tvLogoutP2;
    this.tvLogoutP3 = tvLogoutP3;
    this.tvLogoutP4 = tvLogoutP4;
    this.tvLogoutWarningTitle = tvLogoutWarningTitle;
    this.tvUserLogout = tvUserLogout;
    this.viewLogoutHeader = viewLogoutHeader;
    this.vwLogoutWarningLine = vwLogoutWarningLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached for the caller to place, for
    // example as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false here, so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order of the ids below, and the first null ends the block: if both
      // tv_logout_p2 and tv_logout_p4 are absent, only tv_logout_p2 is reported.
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

      id = R.id.cb_logout;
      CheckBox cbLogout = ViewBindings.findChildViewById(rootView, id);
      if (cbLogout == null) {
        break missingId;
      }

      id = R.id.iv_logout_warning;
      ImageView ivLogoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutWarning == null) {
        break missingId;
      }

      id = R.id.tv_attention1;
      TextView tvAttention1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention1 == null) {
        break missingId;
      }

      id = R.id.tv_attention2;
      TextView tvAttention2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention2 == null) {
        break missingId;
      }

      id = R.id.tv_logout_p1;
      TextView tvLogoutP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutP1 == null) {
        break missingId;
      }

      id = R.id.tv_logout_p2;
      TextView tvLogoutP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutP2 == null) {
        break missingId;
      }

      id = R.id.tv_logout_p3;
      TextView tvLogoutP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutP3 == null) {
        break missingId;
      }

      id = R.id.tv_logout_p4;
      TextView tvLogoutP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutP4 == null) {
        break missingId;
      }

      id = R.id.tv_logout_warning_title;
      TextView tvLogoutWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_logout;
      QMUISpanTouchFixTextView tvUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogout == null) {
        break missingId;
      }

      id = R.id.view_logout_header;
      // The header is found as a plain View and only then handed to IncludeHeadCommonBinding.bind,
      // so the type of the include root is left to that binding.
      View viewLogoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutHeader == null) {
        break missingId;
      }
      IncludeHeadCommonBinding binding_viewLogoutHeader = IncludeHeadCommonBinding.bind(viewLogoutHeader);

      // Checked after the header has been bound, so a missing warning line is reported only once
      // every earlier lookup, the header included, has succeeded.
      id = R.id.vw_logout_warning_line;
      View vwLogoutWarningLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLogoutWarningLine == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException after all lookups pass.
      return new ActivityLogoutAccountBinding((ConstraintLayout) rootView, btnLogoutCancel,
          btnLogoutContinue, cbLogout, ivLogoutWarning, tvAttention1, tvAttention2, tvLogoutP1,
          tvLogoutP2, tvLogoutP3, tvLogoutP4, tvLogoutWarningTitle, tvUserLogout,
          binding_viewLogoutHeader, vwLogoutWarningLine);
    }
    // id is the last one tried, for example "Missing required view with ID:
    // com.garratix.manghe:id/tv_logout_p3" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
