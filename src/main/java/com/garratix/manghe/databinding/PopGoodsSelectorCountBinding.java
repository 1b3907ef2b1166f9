/*
 * Inflates the pop_goods_selector_count layout and keeps typed references to its root
 * ConstraintLayout, an EditText, an ImageView and four TextViews. Callers either inflate through
 * the two inflate overloads or pass an existing root to bind. Both routes run the same id checks,
 * so a returned binding always has all six children. The binding only holds view references and
 * adds no listeners or text.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopGoodsSelectorCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCountText;

  @NonNull
  public final TextView tvSub;

  private PopGoodsSelectorCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCount, @NonNull ImageView ivClose, @NonNull TextView tvAdd,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyCountText, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvBuyCountText = tvBuyCountText;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsSelectorCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsSelectorCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params. With attachToParent true the caller must supply
    // a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.pop_goods_selector_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsSelectorCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Six lookups run in order, and the first that finds nothing skips the rest. For example, a
    // missing tv_buy leaves id at R.id.tv_buy, and tv_buy_count_text and tv_sub go unchecked.
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_count_text;
      TextView tvBuyCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCountText == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Runs only after all six checks pass; a root that is not a ConstraintLayout fails the cast
      // with ClassCastException.
      return new PopGoodsSelectorCountBinding((ConstraintLayout) rootView, etCount, ivClose, tvAdd,
          tvBuy, tvBuyCountText, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
