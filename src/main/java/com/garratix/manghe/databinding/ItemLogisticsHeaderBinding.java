/*
 * Exposes the eight named child views of the item_logistics_header layout, six TextViews and two
 * plain Views, beneath a ConstraintLayout root. Either inflate overload creates the tree and
 * passes it to bind, which can also be called on a tree built elsewhere. bind looks the children
 * up one after another in declaration order, stopping at the first absent id and throwing
 * NullPointerException with its resource name. A returned instance therefore always has all eight
 * fields filled.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ItemLogisticsHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns it the same view it searched for children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTxt;

  /**
   * Declared as plain View, so any view type under vw_order satisfies bind.
   */
  @NonNull
  public final View vwOrder;

  @NonNull
  public final View vwOrderLine;

  /**
   * Private constructor fed only by bind; six parameters share the TextView type, so argument
   * order must match this list or fields point at the wrong views without a compile error.
   */
  private ItemLogisticsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplyTime, @NonNull TextView tvConsignee,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvOrderCopy,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTxt, @NonNull View vwOrder,
      @NonNull View vwOrderLine) {
    this.rootView = rootView;
    this.tvApplyTime = tvApplyTime;
    this.tvConsignee = tvConsignee;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTxt = tvOrderTxt;
    this.vwOrder = vwOrder;
    this.vwOrderLine = vwOrderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; if attachToParent is true, addView attaches it and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.item_logistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsHeaderBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // First of eight lookups; if this id is absent, none of the other seven is tried.
      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_copy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_txt;
      TextView tvOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTxt == null) {
        break missingId;
      }

      id = R.id.vw_order;
      View vwOrder = ViewBindings.findChildViewById(rootView, id);
      if (vwOrder == null) {
        break missingId;
      }

      id = R.id.vw_order_line;
      View vwOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (vwOrderLine == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found.
      return new ItemLogisticsHeaderBinding((ConstraintLayout) rootView, tvApplyTime, tvConsignee,
          tvConsigneeAddress, tvOrderCopy, tvOrderNo, tvOrderTxt, vwOrder, vwOrderLine);
    }
    // If vw_order and vw_order_line are both absent, the six text lookups pass and the message
    // names vw_order, because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
