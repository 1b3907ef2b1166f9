/*
 * Binds the about-us layout so each required child view is reached through a typed final field.
 * The inflate methods build the view tree and pass it to bind, which can also be called on its own
 * for a tree inflated elsewhere. bind checks every required id, casts the root to ConstraintLayout
 * and binds the included header through IncludeHeadCommonBinding. Any object it returns therefore
 * has every field set, and an absent child ends instead in a NullPointerException naming its id.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to ConstraintLayout,
   * so a layout with another root type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These five ImageView and eight TextView fields are filled in bind, in the same order they are
   * declared here.
   */
  @NonNull
  public final ImageView ivAboutUsLogo;

  @NonNull
  public final ImageView ivNoticeArrow;

  @NonNull
  public final ImageView ivPolicyArrow;

  @NonNull
  public final ImageView ivUserAgreementArrow;

  @NonNull
  public final ImageView ivVersionUpdateArrow;

  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNo;

  @NonNull
  public final TextView tvVersionUpdate;

  /**
   * Holds the header's binding, not its raw view, so the header's own children are reached through
   * this object.
   */
  @NonNull
  public final IncludeHeadCommonBinding viewAboutUsHeader;

  /**
   * Private, so bind is the only way to get an instance; it only stores views that bind has
   * already checked.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAboutUsLogo, @NonNull ImageView ivNoticeArrow,
      @NonNull ImageView ivPolicyArrow, @NonNull ImageView ivUserAgreementArrow,
      @NonNull ImageView ivVersionUpdateArrow, @NonNull TextView tvCleanCache,
      @NonNull TextView tvClear, @NonNull TextView tvNotice, @NonNull TextView tvPolicy,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvVersion, @NonNull TextView tvVersionNo,
      @NonNull TextView tvVersionUpdate, @NonNull IncludeHeadCommonBinding viewAboutUsHeader) {
    this.rootView = rootView;
    this.ivAboutUsLogo = ivAboutUsLogo;
    this.ivNoticeArrow = ivNoticeArrow;
    this.ivPolicyArrow = ivPolicyArrow;
    this.ivUserAgreementArrow = ivUserAgreementArrow;
    this.ivVersionUpdateArrow = ivVersionUpdateArrow;
    this.tvCleanCache = tvCleanCache;
    this.tvClear = tvClear;
    this.tvNotice = tvNotice;
    this.tvPolicy = tvPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionNo = tvVersionNo;
    this.tvVersionUpdate = tvVersionUpdate;
    this.viewAboutUsHeader = viewAboutUsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout without parent layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater can still build the
    // root's layout params from the parent while adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Nothing checks parent first, so passing true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Finding every view reaches the return inside the block; only a break falls through to the
    // throw, with id still set to the lookup that failed. For example, if iv_aboutUsLogo is found
    // but iv_noticeArrow is not, id equals R.id.iv_noticeArrow and the message names that entry.
    missingId: {
      id = R.id.iv_aboutUsLogo;
      ImageView ivAboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.iv_noticeArrow;
      ImageView ivNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.iv_policyArrow;
      ImageView ivPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyArrow == null) {
        break missingId;
      }

      id = R.id.iv_userAgreementArrow;
      ImageView ivUserAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreementArrow == null) {
        break missingId;
      }

      id = R.id.iv_versionUpdateArrow;
      ImageView ivVersionUpdateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionUpdateArrow == null) {
        break missingId;
      }

      id = R.id.tv_cleanCache;
      TextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_userAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_versionNo;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      id = R.id.tv_versionUpdate;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.view_aboutUs_header;
      View viewAboutUsHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUsHeader == null) {
        break missingId;
      }
      // The header comes back as a plain View and is bound only after its null check, so
      // IncludeHeadCommonBinding.bind never receives null.
      IncludeHeadCommonBinding binding_viewAboutUsHeader = IncludeHeadCommonBinding.bind(viewAboutUsHeader);

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivAboutUsLogo, ivNoticeArrow,
          ivPolicyArrow, ivUserAgreementArrow, ivVersionUpdateArrow, tvCleanCache, tvClear,
          tvNotice, tvPolicy, tvUserAgreement, tvVersion, tvVersionNo, tvVersionUpdate,
          binding_viewAboutUsHeader);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
