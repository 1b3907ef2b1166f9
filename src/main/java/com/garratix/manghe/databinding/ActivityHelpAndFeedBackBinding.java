/*
 * Binds the activity_help_and_feed_back layout: five ImageViews, five TextViews and one included
 * header, each held as a final typed field. inflate creates the view tree and always finishes by
 * calling bind. bind checks the ids in a fixed order, with the header last, and throws on the
 * first one absent. Callers receive either a fully populated binding or an exception, never a
 * partial one.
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

public final class ActivityHelpAndFeedBackBinding implements ViewBinding {
  /**
   * Holds the root as a ConstraintLayout because bind casts it to that type. getRoot returns this
   * same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxArrow;

  @NonNull
  public final ImageView ivBoxMallArrow;

  @NonNull
  public final ImageView ivInviteArrow;

  @NonNull
  public final ImageView ivOrderRuleArrow;

  @NonNull
  public final ImageView ivSaleRuleArrow;

  @NonNull
  public final TextView tvBoxMallIntro;

  @NonNull
  public final TextView tvInviteAwardRule;

  @NonNull
  public final TextView tvOnlineBoxIntro;

  @NonNull
  public final TextView tvOrderRule;

  @NonNull
  public final TextView tvSaleRule;

  /**
   * A nested binding, not a View. Its root was found by the id view_help_header and then wrapped
   * by IncludeHeadCommonBinding.bind.
   */
  @NonNull
  public final IncludeHeadCommonBinding viewHelpHeader;

  /**
   * Reachable only from bind, so all eleven fields of any instance are non-null by the time it is
   * built.
   */
  private ActivityHelpAndFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoxArrow, @NonNull ImageView ivBoxMallArrow,
      @NonNull ImageView ivInviteArrow, @NonNull ImageView ivOrderRuleArrow,
      @NonNull ImageView ivSaleRuleArrow, @NonNull TextView tvBoxMallIntro,
      @NonNull TextView tvInviteAwardRule, @NonNull TextView tvOnlineBoxIntro,
      @NonNull TextView tvOrderRule, @NonNull TextView tvSaleRule,
      @NonNull IncludeHeadCommonBinding viewHelpHeader) {
    this.rootView = rootView;
    this.ivBoxArrow = ivBoxArrow;
    this.ivBoxMallArrow = ivBoxMallArrow;
    this.ivInviteArrow = ivInviteArrow;
    this.ivOrderRuleArrow = ivOrderRuleArrow;
    this.ivSaleRuleArrow = ivSaleRuleArrow;
    this.tvBoxMallIntro = tvBoxMallIntro;
    this.tvInviteAwardRule = tvInviteAwardRule;
    this.tvOnlineBoxIntro = tvOnlineBoxIntro;
    this.tvOrderRule = tvOrderRule;
    this.tvSaleRule = tvSaleRule;
    this.viewHelpHeader = viewHelpHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here even when the caller wants attaching. The parent still
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_help_and_feed_back, parent, false);
    // Attaching happens before bind, but bind only searches below root. The same views are found
    // whether or not root has been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedBackBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // The labelled block lets every failed check share one exit. id records which lookup was last
    // tried, so a missing tv_orderRule produces a message naming tv_orderRule and no later id.
    missingId: {
      id = R.id.iv_boxArrow;
      ImageView ivBoxArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxArrow == null) {
        break missingId;
      }

      id = R.id.iv_boxMallArrow;
      ImageView ivBoxMallArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxMallArrow == null) {
        break missingId;
      }

      id = R.id.iv_inviteArrow;
      ImageView ivInviteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteArrow == null) {
        break missingId;
      }

      id = R.id.iv_orderRuleArrow;
      ImageView ivOrderRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRuleArrow == null) {
        break missingId;
      }

      id = R.id.iv_saleRuleArrow;
      ImageView ivSaleRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleRuleArrow == null) {
        break missingId;
      }

      id = R.id.tv_boxMallIntro;
      TextView tvBoxMallIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxMallIntro == null) {
        break missingId;
      }

      id = R.id.tv_inviteAwardRule;
      TextView tvInviteAwardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAwardRule == null) {
        break missingId;
      }

      id = R.id.tv_onlineBoxIntro;
      TextView tvOnlineBoxIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineBoxIntro == null) {
        break missingId;
      }

      id = R.id.tv_orderRule;
      TextView tvOrderRule = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRule == null) {
        break missingId;
      }

      id = R.id.tv_saleRule;
      TextView tvSaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleRule == null) {
        break missingId;
      }

      id = R.id.view_help_header;
      View viewHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpHeader == null) {
        break missingId;
      }
      // The header is looked up last here, so its binding is built only after all ten arrows and
      // texts are confirmed present.
      IncludeHeadCommonBinding binding_viewHelpHeader = IncludeHeadCommonBinding.bind(viewHelpHeader);

      // The root is cast only at this point. A root of another type gets past every lookup and
      // then fails here with ClassCastException.
      return new ActivityHelpAndFeedBackBinding((ConstraintLayout) rootView, ivBoxArrow,
          ivBoxMallArrow, ivInviteArrow, ivOrderRuleArrow, ivSaleRuleArrow, tvBoxMallIntro,
          tvInviteAwardRule, tvOnlineBoxIntro, tvOrderRule, tvSaleRule, binding_viewHelpHeader);
    }
    // Converts the failing integer id into its resource name, such as one ending in
    // id/iv_saleRuleArrow. The result is thrown as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
