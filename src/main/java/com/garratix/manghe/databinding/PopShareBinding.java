/*
 * Binds the pop_share layout. inflate builds the view tree, bind resolves ten required children
 * (four ImageViews and six TextViews), and the private constructor stores them with the
 * ConstraintLayout root. An instance comes only out of bind after every lookup has succeeded, so
 * callers can use each field without null checks. Nothing here reacts to clicks or holds state
 * beyond the final view references.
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

public final class PopShareBinding implements ViewBinding {
  /**
   * Returned by getRoot, and produced by casting the view given to bind. A root of another class
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ImageViews pair by suffix with four of the TextViews. The binding stores each one
   * separately and ties no icon to its label.
   */
  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqZone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatMoments;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqZone;

  /**
   * tv_title is also looked up by the other pop bindings, but each search runs only below its own
   * root, so the shared id never crosses layouts.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatMoments;

  private PopShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivQqZone, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatMoments, @NonNull TextView tvCancelShare,
      @NonNull TextView tvQq, @NonNull TextView tvQqZone, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatMoments) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivQqZone = ivQqZone;
    this.ivWechat = ivWechat;
    this.ivWechatMoments = ivWechatMoments;
    this.tvCancelShare = tvCancelShare;
    this.tvQq = tvQq;
    this.tvQqZone = tvQqZone;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatMoments = tvWechatMoments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout parameters
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this returns the new root rather than the parent. The
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path, with id left at
    // the failing id.
    missingId: {
      id = R.id.iv_qq;
      // The search covers the subtrees of the root's direct children, not the root, and a match of
      // a different view class fails the implicit cast with ClassCastException.
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_zone;
      ImageView ivQqZone = ViewBindings.findChildViewById(rootView, id);
      if (ivQqZone == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_moments;
      ImageView ivWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatMoments == null) {
        break missingId;
      }

      id = R.id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_zone;
      TextView tvQqZone = ViewBindings.findChildViewById(rootView, id);
      if (tvQqZone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_moments;
      TextView tvWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatMoments == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point. The root cast is the last thing that can fail.
      return new PopShareBinding((ConstraintLayout) rootView, ivQq, ivQqZone, ivWechat,
          ivWechatMoments, tvCancelShare, tvQq, tvQqZone, tvTitle, tvWechat, tvWechatMoments);
    }
    // The id becomes its package:type/entry resource name. For example, if both iv_qq and tv_qq
    // are missing, only iv_qq is reported, since lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
