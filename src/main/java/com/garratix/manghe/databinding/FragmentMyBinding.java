/*
 * Binds the fragment_my layout to typed fields so a screen can reach its avatar, icons, labels and
 * divider views without its own lookups. A caller either calls inflate, which builds the view tree
 * and passes its root to bind, or calls bind directly on a tree that already exists. bind first
 * casts the root to ConstraintLayout, then looks up each child ID in a fixed order and stops at
 * the first one that is missing. If every view is found, it passes them all to the private
 * constructor, and the resulting object holds them unchanged in final fields.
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

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.garratix.manghe.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always refers to the one view tree it was built from.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Holds the same object as clHead, because bind passes the cast root view in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so the layout's root element must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHead;

  /**
   * Typed as the avatar library's view, so the lookup for iv_avatar succeeds only if the layout
   * declares that class, or a subclass of it, at that ID.
   */
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLogisticsOrder;

  @NonNull
  public final ImageView ivMyBigBg;

  @NonNull
  public final ImageView ivMySmallBg;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKhRecord;

  @NonNull
  public final TextView tvLogisticsOrder;

  @NonNull
  public final TextView tvMyLogin;

  @NonNull
  public final TextView tvNickname;

  /**
   * The vw fields are typed as plain View, so any widget class in the layout at these IDs
   * satisfies bind.
   */
  @NonNull
  public final View vwBig;

  @NonNull
  public final View vwCollect;

  @NonNull
  public final View vwCoupon;

  @NonNull
  public final View vwHeadBg;

  @NonNull
  public final View vwInvite;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLineCollect;

  @NonNull
  public final View vwLineMid;

  @NonNull
  public final View vwLogistics;

  @NonNull
  public final View vwMlb;

  @NonNull
  public final View vwRecord;

  @NonNull
  public final View vwSmall;

  /**
   * Takes its arguments by position, and many of them share the same type (View, ImageView or
   * TextView). Two swapped arguments would still compile but wire the wrong widget to a field, so
   * the order must match the call in bind.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHead,
      @NonNull AvatarImageView ivAvatar, @NonNull ImageView ivCollect, @NonNull ImageView ivInvite,
      @NonNull ImageView ivLogisticsOrder, @NonNull ImageView ivMyBigBg,
      @NonNull ImageView ivMySmallBg, @NonNull ImageView ivNotice, @NonNull ImageView ivService,
      @NonNull ImageView ivSet, @NonNull TextView tvCollect, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTxt, @NonNull TextView tvGold, @NonNull TextView tvGoldCoins,
      @NonNull TextView tvInvite, @NonNull TextView tvKhRecord, @NonNull TextView tvLogisticsOrder,
      @NonNull TextView tvMyLogin, @NonNull TextView tvNickname, @NonNull View vwBig,
      @NonNull View vwCollect, @NonNull View vwCoupon, @NonNull View vwHeadBg,
      @NonNull View vwInvite, @NonNull View vwLine, @NonNull View vwLine1, @NonNull View vwLine2,
      @NonNull View vwLineCollect, @NonNull View vwLineMid, @NonNull View vwLogistics,
      @NonNull View vwMlb, @NonNull View vwRecord, @NonNull View vwSmall) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivInvite = ivInvite;
    this.ivLogisticsOrder = ivLogisticsOrder;
    this.ivMyBigBg = ivMyBigBg;
    this.ivMySmallBg = ivMySmallBg;
    this.ivNotice = ivNotice;
    this.ivService = ivService;
    this.ivSet = ivSet;
    this.tvCollect = tvCollect;
    this.tvCoupon = tvCoupon;
    this.tvCouponTxt = tvCouponTxt;
    this.tvGold = tvGold;
    this.tvGoldCoins = tvGoldCoins;
    this.tvInvite = tvInvite;
    this.tvKhRecord = tvKhRecord;
    this.tvLogisticsOrder = tvLogisticsOrder;
    this.tvMyLogin = tvMyLogin;
    this.tvNickname = tvNickname;
    this.vwBig = vwBig;
    this.vwCollect = vwCollect;
    this.vwCoupon = vwCoupon;
    this.vwHeadBg = vwHeadBg;
    this.vwInvite = vwInvite;
    this.vwLine = vwLine;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
    this.vwLineCollect = vwLineCollect;
    this.vwLineMid = vwLineMid;
    this.vwLogistics = vwLogistics;
    this.vwMlb = vwMlb;
    this.vwRecord = vwRecord;
    this.vwSmall = vwSmall;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but with attachToRoot false. The parent still supplies layout params for
    // the root, and inflate returns the layout's own root instead of the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true flag dereferences parent, so a caller that asks to attach must also supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than a missing-ID error.
    ConstraintLayout clHead = (ConstraintLayout) rootView;

    // Always holds the ID of the most recent lookup. After a break it is the ID that was not
    // found, which is the value the error message needs.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below it, and only
    // when all lookups succeed does the block reach its return. The lookups run in a fixed order,
    // so when several IDs are missing only the first in that order is reported.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the children of rootView and not rootView itself, which is why
      // the root is taken by cast instead of by ID. The generic result is cast to the declared
      // type, so a view of the wrong class at this ID throws ClassCastException.
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_logisticsOrder;
      ImageView ivLogisticsOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.iv_my_big_bg;
      ImageView ivMyBigBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBigBg == null) {
        break missingId;
      }

      id = R.id.iv_my_small_bg;
      ImageView ivMySmallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMySmallBg == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_couponTxt;
      TextView tvCouponTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTxt == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_goldCoins;
      TextView tvGoldCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoins == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_khRecord;
      TextView tvKhRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvKhRecord == null) {
        break missingId;
      }

      id = R.id.tv_logisticsOrder;
      TextView tvLogisticsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.tv_myLogin;
      TextView tvMyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLogin == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vw_big;
      View vwBig = ViewBindings.findChildViewById(rootView, id);
      if (vwBig == null) {
        break missingId;
      }

      id = R.id.vw_collect;
      View vwCollect = ViewBindings.findChildViewById(rootView, id);
      if (vwCollect == null) {
        break missingId;
      }

      id = R.id.vw_coupon;
      View vwCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vwCoupon == null) {
        break missingId;
      }

      id = R.id.vw_headBg;
      View vwHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vwHeadBg == null) {
        break missingId;
      }

      id = R.id.vw_invite;
      View vwInvite = ViewBindings.findChildViewById(rootView, id);
      if (vwInvite == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      id = R.id.vw_line1;
      View vwLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine1 == null) {
        break missingId;
      }

      id = R.id.vw_line2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      id = R.id.vw_lineCollect;
      View vwLineCollect = ViewBindings.findChildViewById(rootView, id);
      if (vwLineCollect == null) {
        break missingId;
      }

      id = R.id.vw_lineMid;
      View vwLineMid = ViewBindings.findChildViewById(rootView, id);
      if (vwLineMid == null) {
        break missingId;
      }

      id = R.id.vw_logistics;
      View vwLogistics = ViewBindings.findChildViewById(rootView, id);
      if (vwLogistics == null) {
        break missingId;
      }

      id = R.id.vw_mlb;
      View vwMlb = ViewBindings.findChildViewById(rootView, id);
      if (vwMlb == null) {
        break missingId;
      }

      id = R.id.vw_record;
      View vwRecord = ViewBindings.findChildViewById(rootView, id);
      if (vwRecord == null) {
        break missingId;
      }

      id = R.id.vw_small;
      View vwSmall = ViewBindings.findChildViewById(rootView, id);
      if (vwSmall == null) {
        break missingId;
      }

      // Reached only after all 33 lookups have returned non-null views, so every @NonNull field is
      // filled.
      return new FragmentMyBinding((ConstraintLayout) rootView, clHead, ivAvatar, ivCollect,
          ivInvite, ivLogisticsOrder, ivMyBigBg, ivMySmallBg, ivNotice, ivService, ivSet, tvCollect,
          tvCoupon, tvCouponTxt, tvGold, tvGoldCoins, tvInvite, tvKhRecord, tvLogisticsOrder,
          tvMyLogin, tvNickname, vwBig, vwCollect, vwCoupon, vwHeadBg, vwInvite, vwLine, vwLine1,
          vwLine2, vwLineCollect, vwLineMid, vwLogistics, vwMlb, vwRecord, vwSmall);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, for
    // example a name ending in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, so the
    // failing ID shows up in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
