/*
 * Inflates the pop_open_box_result layout and keeps typed references to its root ConstraintLayout
 * and ten children: a nested ConstraintLayout, an ImageView, two RecyclerViews and six TextViews.
 * It can be built standalone through inflate, or from an existing subtree through bind, which is
 * how PopOpenBoxBinding wraps its included view. bind checks all ten ids in a fixed order and
 * throws on the first one it cannot find, so a built binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopOpenBoxResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ImageView ivClose;

  /**
   * rvBox and rvGoods are two separate RecyclerViews, and this class sets neither an adapter nor a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBoxRecommend;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPlayAgain;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTryHint;

  private PopOpenBoxResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlBottom, @NonNull ImageView ivClose, @NonNull RecyclerView rvBox,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvAllPrice,
      @NonNull TextView tvBoxRecommend, @NonNull TextView tvHint, @NonNull TextView tvPlayAgain,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTryHint) {
    this.rootView = rootView;
    this.ctlBottom = ctlBottom;
    this.ivClose = ivClose;
    this.rvBox = rvBox;
    this.rvGoods = rvGoods;
    this.tvAllPrice = tvAllPrice;
    this.tvBoxRecommend = tvBoxRecommend;
    this.tvHint = tvHint;
    this.tvPlayAgain = tvPlayAgain;
    this.tvTopTitle = tvTopTitle;
    this.tvTryHint = tvTryHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When built through PopOpenBoxBinding, this is the included view itself, not the outer
    // layout's root.
    return rootView;
  }

  @NonNull
  public static PopOpenBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation without attaching. When attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.pop_open_box_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenBoxResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Ten lookups run in order from ctl_bottom to tv_try_hint. For example, a missing tv_hint
    // leaves id at R.id.tv_hint, so the message ends in id/tv_hint and the three later ids go
    // unchecked.
    missingId: {
      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // findChildViewById searches only under this rootView, so this lookup finds only an iv_close
      // inside this subtree.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_box;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_box_recommend;
      TextView tvBoxRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRecommend == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_play_again;
      TextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_hint;
      TextView tvTryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTryHint == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast then requires the root itself to be a
      // ConstraintLayout, else ClassCastException.
      return new PopOpenBoxResultBinding((ConstraintLayout) rootView, ctlBottom, ivClose, rvBox,
          rvGoods, tvAllPrice, tvBoxRecommend, tvHint, tvPlayAgain, tvTopTitle, tvTryHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
