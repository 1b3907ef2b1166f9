/*
 * Gives typed access to the twelve child views of the item_box_product layout, whose root must be
 * a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads,
 * which then call bind, or call bind on a view they already have. bind looks up each required id
 * in a fixed order and throws on the first one it cannot find, so every public field of a returned
 * binding is non-null. After construction the object only holds final references and needs no
 * further calls in any order.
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

public final class ItemBoxProductBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the very view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivBarterImg;

  @NonNull
  public final ImageView ivBoxIcon;

  @NonNull
  public final ImageView ivProcessTypeBg;

  @NonNull
  public final ImageView ivProductCabinet;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvProcessType;

  @NonNull
  public final TextView tvProcessTypeDesc;

  @NonNull
  public final View vwBarter;

  @NonNull
  public final View vwDetail;

  @NonNull
  public final View vwProduct;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees every
   * field is set; the parameter order follows the lookup order in bind.
   */
  private ItemBoxProductBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivBarterImg, @NonNull ImageView ivBoxIcon,
      @NonNull ImageView ivProcessTypeBg, @NonNull ImageView ivProductCabinet,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvProcessType, @NonNull TextView tvProcessTypeDesc, @NonNull View vwBarter,
      @NonNull View vwDetail, @NonNull View vwProduct) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivBarterImg = ivBarterImg;
    this.ivBoxIcon = ivBoxIcon;
    this.ivProcessTypeBg = ivProcessTypeBg;
    this.ivProductCabinet = ivProductCabinet;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvProcessType = tvProcessType;
    this.tvProcessTypeDesc = tvProcessTypeDesc;
    this.vwBarter = vwBarter;
    this.vwDetail = vwDetail;
    this.vwProduct = vwProduct;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, returning the
   * same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so a
   * container that adds this view later applies its own defaults.
   */
  @NonNull
  public static ItemBoxProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ItemBoxProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so LayoutParams are built from it while the call
    // still returns the layout's own root; passing true would return the parent, which bind cannot
    // use.
    View root = inflater.inflate(R.layout.item_box_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one inflated here; a root that is not
   * a ConstraintLayout throws ClassCastException at the final cast.
   */
  @NonNull
  public static ItemBoxProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so when a null result breaks out, id still names the
    // view that was not found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_barterImg;
      ImageView ivBarterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBarterImg == null) {
        break missingId;
      }

      id = R.id.iv_boxIcon;
      ImageView ivBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxIcon == null) {
        break missingId;
      }

      id = R.id.iv_process_type_bg;
      ImageView ivProcessTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessTypeBg == null) {
        break missingId;
      }

      id = R.id.iv_product_cabinet;
      ImageView ivProductCabinet = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCabinet == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_processType;
      TextView tvProcessType = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessType == null) {
        break missingId;
      }

      id = R.id.tv_processTypeDesc;
      TextView tvProcessTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTypeDesc == null) {
        break missingId;
      }

      id = R.id.vw_barter;
      View vwBarter = ViewBindings.findChildViewById(rootView, id);
      if (vwBarter == null) {
        break missingId;
      }

      id = R.id.vw_detail;
      View vwDetail = ViewBindings.findChildViewById(rootView, id);
      if (vwDetail == null) {
        break missingId;
      }

      id = R.id.vw_product;
      View vwProduct = ViewBindings.findChildViewById(rootView, id);
      if (vwProduct == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ItemBoxProductBinding((ConstraintLayout) rootView, bottomLine, ivBarterImg,
          ivBoxIcon, ivProcessTypeBg, ivProductCabinet, tvGoodsName, tvGoodsPrice, tvProcessType,
          tvProcessTypeDesc, vwBarter, vwDetail, vwProduct);
    }
    // Example: if bottom_line and iv_barterImg are found but iv_boxIcon is not, id holds
    // R.id.iv_boxIcon and the name comes back as package:id/iv_boxIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, makes a layout that lacks a required view fail at
    // bind time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
