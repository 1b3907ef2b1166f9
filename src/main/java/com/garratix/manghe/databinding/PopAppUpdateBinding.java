/*
 * Holds typed references to the pop_app_update layout: a ConstraintLayout root with a Button, a
 * nested ConstraintLayout, three ImageViews, a ProgressBar, three TextViews and a WebView.
 * Instances come only from bind, which both inflate overloads call after building the view tree.
 * bind checks ten ids in declaration order and passes the found views to the private constructor
 * in that same order. Every field is final and checked non-null before construction, so callers
 * can read any field without null checks. The binding never re-queries the tree if views are later
 * removed or replaced.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout ctlText;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUpdateImg;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvUpdate;

  private PopAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull ConstraintLayout ctlText, @NonNull ImageView ivColse, @NonNull ImageView ivTop,
      @NonNull ImageView ivUpdateImg, @NonNull ProgressBar pbUpdate, @NonNull TextView tvContent,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull WebView wvUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ctlText = ctlText;
    this.ivColse = ivColse;
    this.ivTop = ivTop;
    this.ivUpdateImg = ivUpdateImg;
    this.pbUpdate = pbUpdate;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.wvUpdate = wvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes cannot be turned into params. Attach is
    // forced false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root itself. That root is what
    // bind needs, and it is added to the parent separately only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order only matters for the error. If both tv_progress and wv_update are absent, the
    // break happens at tv_progress, so the message names that id and wv_update is never checked.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ctl_text;
      ConstraintLayout ctlText = ViewBindings.findChildViewById(rootView, id);
      if (ctlText == null) {
        break missingId;
      }

      id = R.id.iv_colse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_update_img;
      ImageView ivUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateImg == null) {
        break missingId;
      }

      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_update;
      WebView wvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (wvUpdate == null) {
        break missingId;
      }

      return new PopAppUpdateBinding((ConstraintLayout) rootView, btnUpdate, ctlText, ivColse, ivTop,
          ivUpdateImg, pbUpdate, tvContent, tvProgress, tvTitle, wvUpdate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only on the failure path, and the original id value is not included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
