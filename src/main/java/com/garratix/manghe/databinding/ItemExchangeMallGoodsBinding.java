/*
 * Maps the six child views of the item_exchange_mall_goods layout, two images and four text views,
 * to typed fields on an object rooted at a ConstraintLayout. The inflate overloads inflate the
 * layout and pass its root to bind. Callers may also bind a view they inflated themselves. bind
 * checks the ids in order and throws naming the first one missing, so a returned binding always
 * has all six views.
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

public final class ItemExchangeMallGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * Private, leaving bind as the only path to an instance and so to fully set fields.
   */
  private ItemExchangeMallGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivMark, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvMoneyFlag, @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivMark = ivMark;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemExchangeMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemExchangeMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind then searches;
    // true would return the parent.
    View root = inflater.inflate(R.layout.item_exchange_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails with ClassCastException at the final cast, after
   * the lookups.
   */
  @NonNull
  public static ItemExchangeMallGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set ahead of every lookup, so the break leaves it on the missing view.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_goodPrice;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_moneyFlag;
      TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      return new ItemExchangeMallGoodsBinding((ConstraintLayout) rootView, ivGoodsImg, ivMark,
          tvGoodPrice, tvGoodsName, tvMoneyFlag, tvOldPrice);
    }
    // Example: when tv_goodPrice is absent, id holds R.id.tv_goodPrice and the name returned has
    // the form package:id/tv_goodPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
