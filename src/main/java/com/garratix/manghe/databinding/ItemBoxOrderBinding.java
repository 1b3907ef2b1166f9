/*
 * Gives typed access to the eight required views of the item_box_order layout: a button, an image
 * and six text views. The inflate overloads create the layout and hand the top view to bind. bind
 * finds each child by id in a fixed order, stops at the first one missing with an exception naming
 * it, and otherwise passes all of them to the private constructor. A binding therefore never holds
 * a null field, and its references stay fixed to the views found during that bind.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ItemBoxOrderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind searched beneath it for each child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewProduct;

  @NonNull
  public final ImageView ivBoxIcon;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemBoxOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewProduct,
      @NonNull ImageView ivBoxIcon, @NonNull TextView tvBoxCount, @NonNull TextView tvBoxName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTotalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnViewProduct = btnViewProduct;
    this.ivBoxIcon = ivBoxIcon;
    this.tvBoxCount = tvBoxCount;
    this.tvBoxName = tvBoxName;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's top view. The parent, when
    // given, is used only to build that view's layout params.
    View root = inflater.inflate(R.layout.item_box_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_viewProduct;
      // The lookup result is cast to Button. A view with this id of another class throws a
      // ClassCastException instead of breaking to the missing-id error.
      Button btnViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProduct == null) {
        break missingId;
      }

      id = R.id.iv_boxIcon;
      ImageView ivBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxIcon == null) {
        break missingId;
      }

      id = R.id.tv_boxCount;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_boxName;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The ids below use underscore-only names, unlike the mixed-case ids above. Each must match
      // the layout exactly, or the lookup returns null and binding stops.
      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views. The cast throws a ClassCastException
      // unless the view given to bind is a ConstraintLayout.
      return new ItemBoxOrderBinding((ConstraintLayout) rootView, btnViewProduct, ivBoxIcon,
          tvBoxCount, tvBoxName, tvCreateTime, tvGoodsPrice, tvGoodsTotalPrice, tvPrice);
    }
    // For example, if tv_goods_total_price is missing, the first six lookups succeed, id holds
    // R.id.tv_goods_total_price at the break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
