/*
 * Gives typed access to the thirteen named child views of a list-item layout, two ImageViews, nine
 * TextViews and two plain Views, under a ConstraintLayout root. Instances come through inflate,
 * which creates the tree from R.layout.item_logistics_child, or straight from bind on an existing
 * tree; both paths end in bind's sequential lookups. A successful bind yields an object whose
 * field references never change, as all are final. Any absent id aborts with NullPointerException
 * instead of producing a partly filled object.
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

public final class ItemLogisticsChildBinding implements ViewBinding {
  /**
   * Held as the concrete ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogisticsGoods;

  @NonNull
  public final ImageView ivLogisticsStatus;

  @NonNull
  public final TextView tvConfirmReceive;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsCopy;

  @NonNull
  public final TextView tvLogisticsGoodsCount;

  @NonNull
  public final TextView tvLogisticsGoodsName;

  @NonNull
  public final TextView tvLogisticsOrderNumber;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvLogisticsTip;

  @NonNull
  public final TextView tvViewLogistics;

  /**
   * Typed as plain View, so bind accepts any view class found under vw_product.
   */
  @NonNull
  public final View vwProduct;

  @NonNull
  public final View vwProductLine;

  /**
   * Private, so instances come only from bind; nine arguments share the TextView type, so passing
   * two of them in swapped order would still compile and silently wire the wrong views.
   */
  private ItemLogisticsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogisticsGoods, @NonNull ImageView ivLogisticsStatus,
      @NonNull TextView tvConfirmReceive, @NonNull TextView tvLogisticsCompany,
      @NonNull TextView tvLogisticsCopy, @NonNull TextView tvLogisticsGoodsCount,
      @NonNull TextView tvLogisticsGoodsName, @NonNull TextView tvLogisticsOrderNumber,
      @NonNull TextView tvLogisticsStatus, @NonNull TextView tvLogisticsTip,
      @NonNull TextView tvViewLogistics, @NonNull View vwProduct, @NonNull View vwProductLine) {
    this.rootView = rootView;
    this.ivLogisticsGoods = ivLogisticsGoods;
    this.ivLogisticsStatus = ivLogisticsStatus;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsCopy = tvLogisticsCopy;
    this.tvLogisticsGoodsCount = tvLogisticsGoodsCount;
    this.tvLogisticsGoodsName = tvLogisticsGoodsName;
    this.tvLogisticsOrderNumber = tvLogisticsOrderNumber;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLogisticsTip = tvLogisticsTip;
    this.tvViewLogistics = tvViewLogistics;
    this.vwProduct = vwProduct;
    this.vwProductLine = vwProductLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that add the root themselves or use
    // it alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attachment happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.item_logistics_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsChildBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_logistics_goods;
      // Each step sets id before looking it up, so at a break id names exactly the child that
      // failed.
      ImageView ivLogisticsGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsGoods == null) {
        break missingId;
      }

      id = R.id.iv_logistics_status;
      ImageView ivLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receive;
      TextView tvConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceive == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistics_copy;
      TextView tvLogisticsCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCopy == null) {
        break missingId;
      }

      id = R.id.tv_logistics_goods_count;
      TextView tvLogisticsGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_logistics_goods_name;
      TextView tvLogisticsGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order_number;
      TextView tvLogisticsOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      // tv_logistics_status is a separate id from iv_logistics_status, so the two status views are
      // checked and can fail independently.
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_logistics_tip;
      TextView tvLogisticsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTip == null) {
        break missingId;
      }

      id = R.id.tv_view_logistics;
      TextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      id = R.id.vw_product;
      View vwProduct = ViewBindings.findChildViewById(rootView, id);
      if (vwProduct == null) {
        break missingId;
      }

      id = R.id.vw_product_line;
      View vwProductLine = ViewBindings.findChildViewById(rootView, id);
      if (vwProductLine == null) {
        break missingId;
      }

      // Root cast happens last: a non-ConstraintLayout root with all thirteen children present
      // throws ClassCastException here.
      return new ItemLogisticsChildBinding((ConstraintLayout) rootView, ivLogisticsGoods,
          ivLogisticsStatus, tvConfirmReceive, tvLogisticsCompany, tvLogisticsCopy,
          tvLogisticsGoodsCount, tvLogisticsGoodsName, tvLogisticsOrderNumber, tvLogisticsStatus,
          tvLogisticsTip, tvViewLogistics, vwProduct, vwProductLine);
    }
    // With thirteen checks in sequence, if tv_logistics_tip is the first absent id, nine lookups
    // have passed and the message names tv_logistics_tip even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
