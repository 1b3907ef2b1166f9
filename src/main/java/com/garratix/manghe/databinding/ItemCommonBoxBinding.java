/*
 * Holds typed references to the nine child views of the item_common_box layout: two images, a
 * Space and six text views under a ConstraintLayout root. The inflate overloads inflate that
 * layout and then call bind. bind can also be called on a view that is already inflated. bind
 * finds the views in a fixed order and throws at the first missing id, so any binding it returns
 * has every field set. Nothing changes after construction.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ItemCommonBoxBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceMargin;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvOpenBoxCount;

  /**
   * Only bind calls this, which is how the non-null annotations on every field are kept.
   */
  private ItemCommonBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBoxImg,
      @NonNull ImageView ivMark, @NonNull Space space, @NonNull TextView tvBoxName,
      @NonNull TextView tvBoxPrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceMargin, @NonNull TextView tvMoneyFlag,
      @NonNull TextView tvOpenBoxCount) {
    this.rootView = rootView;
    this.ivBoxImg = ivBoxImg;
    this.ivMark = ivMark;
    this.space = space;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceMargin = tvGoodsPriceMargin;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvOpenBoxCount = tvOpenBoxCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static ItemCommonBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which receives the view through addView.
   */
  @NonNull
  public static ItemCommonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_common_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other type passes every lookup and then fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ItemCommonBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_margin;
      TextView tvGoodsPriceMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceMargin == null) {
        break missingId;
      }

      id = R.id.tv_money_flag;
      TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      id = R.id.tv_open_box_count;
      TextView tvOpenBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxCount == null) {
        break missingId;
      }

      // Reached only after all nine views were found.
      return new ItemCommonBoxBinding((ConstraintLayout) rootView, ivBoxImg, ivMark, space,
          tvBoxName, tvBoxPrice, tvGoodsPrice, tvGoodsPriceMargin, tvMoneyFlag, tvOpenBoxCount);
    }
    // Example: if the first six lookups succeed and tv_money_flag is absent, id is
    // R.id.tv_money_flag and this yields package:id/tv_money_flag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
