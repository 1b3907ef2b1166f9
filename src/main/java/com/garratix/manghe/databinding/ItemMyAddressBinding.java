/*
 * Gives typed access to the two image views and four text views of the item_my_address layout.
 * Creation runs one way: an inflate overload builds the views, bind checks that all six children
 * exist, and the private constructor stores them next to the ConstraintLayout root.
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

public final class ItemMyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressDelete;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final TextView tvAddressPhoneNum;

  @NonNull
  public final TextView tvAddressSee;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvDefaultAddress;

  /**
   * Every argument has passed bind's null checks, so each public field is non-null for the life of
   * the binding.
   */
  private ItemMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressDelete, @NonNull ImageView ivAddressEdit,
      @NonNull TextView tvAddressPhoneNum, @NonNull TextView tvAddressSee,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvDefaultAddress) {
    this.rootView = rootView;
    this.ivAddressDelete = ivAddressDelete;
    this.ivAddressEdit = ivAddressEdit;
    this.tvAddressPhoneNum = tvAddressPhoneNum;
    this.tvAddressSee = tvAddressSee;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvDefaultAddress = tvDefaultAddress;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_my_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAddressBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, reported if that view is missing.
    int id;
    // Lookups go in field order and stop at the first absent view; if tv_addressSee and
    // tv_defaultAddress were both missing, only tv_addressSee would be named.
    missingId: {
      id = R.id.iv_address_delete;
      ImageView ivAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDelete == null) {
        break missingId;
      }

      id = R.id.iv_address_edit;
      ImageView ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_addressPhoneNum;
      TextView tvAddressPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_addressSee;
      TextView tvAddressSee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSee == null) {
        break missingId;
      }

      id = R.id.tv_consigneeAddress;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_defaultAddress;
      TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, else ClassCastException.
      return new ItemMyAddressBinding((ConstraintLayout) rootView, ivAddressDelete, ivAddressEdit,
          tvAddressPhoneNum, tvAddressSee, tvConsigneeAddress, tvDefaultAddress);
    }
    // For example, an absent tv_defaultAddress yields "Missing required view with ID:
    // com.garratix.manghe:id/tv_defaultAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
