/*
 * Exposes the activity_login_sms layout as seventeen typed references: buttons, a checkbox, two
 * text inputs, two RelativeLayout rows, divider views, a QMUI span-touch text view and an included
 * header. Callers inflate through one of the two inflate methods or pass an existing root to bind.
 * bind verifies the ids in declaration order and stops at the first absent one. Only after all
 * seventeen are found does it cast the root and call the private constructor, so every field of an
 * instance refers to a view inside the tree that getRoot returns.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.garratix.manghe.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  /**
   * The root, typed as ConstraintLayout because of the cast in bind. It is the only non-public
   * field and is served through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnOneLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSms;

  /**
   * A nested binding for the shared header layout. The header's children are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final ImageView ivEditDelete;

  @NonNull
  public final ImageView ivLog;

  /**
   * The two RelativeLayout fields are containers found by id inside the root. They sit in the tree
   * alongside the EditText fields bound below.
   */
  @NonNull
  public final RelativeLayout llMobile;

  @NonNull
  public final RelativeLayout llSms;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Typed as QMUISpanTouchFixTextView, so bind's lookup for tv_user_agreement yields that type;
   * findChildViewById's generic return adapts to the declared local.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvUserAgreement;

  @NonNull
  public final View vMobileLine;

  @NonNull
  public final View vSmsLine;

  /**
   * Private: bind is the single caller, and it passes each view only after its own null check, so
   * no field can be null.
   */
  private ActivityLoginSmsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnOneLogin, @NonNull CheckBox cbAgreement, @NonNull EditText etMobile,
      @NonNull EditText etSms, @NonNull IncludeHeadCommonBinding includeHeadCommon,
      @NonNull ImageView ivEditDelete, @NonNull ImageView ivLog, @NonNull RelativeLayout llMobile,
      @NonNull RelativeLayout llSms, @NonNull TextView tv86, @NonNull TextView tvGetSms,
      @NonNull TextView tvLoginTip, @NonNull TextView tvSmsLogin,
      @NonNull QMUISpanTouchFixTextView tvUserAgreement, @NonNull View vMobileLine,
      @NonNull View vSmsLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOneLogin = btnOneLogin;
    this.cbAgreement = cbAgreement;
    this.etMobile = etMobile;
    this.etSms = etSms;
    this.includeHeadCommon = includeHeadCommon;
    this.ivEditDelete = ivEditDelete;
    this.ivLog = ivLog;
    this.llMobile = llMobile;
    this.llSms = llSms;
    this.tv86 = tv86;
    this.tvGetSms = tvGetSms;
    this.tvLoginTip = tvLoginTip;
    this.tvSmsLogin = tvSmsLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.vMobileLine = vMobileLine;
    this.vSmsLine = vSmsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent. Useful when the caller attaches the root itself, for
   * example through setContentView, though XML layout_ attributes on the root are then ignored.
   */
  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding the inflater to attach gives the root correct params for
    // that parent. Attaching is then decided explicitly below.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    // Here parent must be non-null; the @Nullable annotation covers only the attachToParent-false
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // Because lookups stop at the first failure, a layout lacking both et_sms and v_smsLine
    // reports only et_sms. Fixing one missing id can expose the next one on the following run.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_oneLogin;
      Button btnOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      // The header is wrapped as soon as its root is found, in the middle of the sequence. If a
      // later view such as tv_get_sms is missing, this nested binding is built and then discarded
      // when the method throws.
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.iv_edit_delete;
      ImageView ivEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDelete == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      RelativeLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      RelativeLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_get_sms;
      TextView tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      id = R.id.tv_loginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_smsLogin;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      QMUISpanTouchFixTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.v_mobileLine;
      View vMobileLine = ViewBindings.findChildViewById(rootView, id);
      if (vMobileLine == null) {
        break missingId;
      }

      id = R.id.v_smsLine;
      View vSmsLine = ViewBindings.findChildViewById(rootView, id);
      if (vSmsLine == null) {
        break missingId;
      }

      // The cast happens only once all seventeen views are confirmed. A root that is not a
      // ConstraintLayout surfaces as ClassCastException here, not as a missing-view error.
      return new ActivityLoginSmsBinding((ConstraintLayout) rootView, btnLogin, btnOneLogin,
          cbAgreement, etMobile, etSms, binding_includeHeadCommon, ivEditDelete, ivLog, llMobile,
          llSms, tv86, tvGetSms, tvLoginTip, tvSmsLogin, tvUserAgreement, vMobileLine, vSmsLine);
    }
    // Entered only through a break. id still holds the failed lookup, which getResourceName
    // renders in package:type/name form, for instance ending in id/v_mobileLine, before it is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
