/*
 * Binds the address-operate layout, exposing its barrier, save button, three text inputs, switch,
 * five labels and included header as typed final fields. inflate creates the tree and calls bind.
 * bind looks up each id in field order and stops at the first one absent; otherwise it builds the
 * object around a ConstraintLayout root. A caller holding an instance can therefore use any field
 * without null checks.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ActivityAddressOperateBinding implements ViewBinding {
  /**
   * The root as cast in bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper but still a View with an id, so bind finds and checks it
   * like the other children.
   */
  @NonNull
  public final Barrier barrierAddress;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAddressPhone;

  @NonNull
  public final EditText etReceivver;

  @NonNull
  public final Switch switchAddressDefault;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressId;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvReceiver;

  /**
   * Nested binding of the included header; it is looked up last in bind, so every other missing id
   * is reported before a missing header.
   */
  @NonNull
  public final IncludeHeadCommonBinding viewAddressOperateHeader;

  /**
   * Only bind calls this constructor, passing views it has already checked for null.
   */
  private ActivityAddressOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAddress, @NonNull Button btnSaveAddress,
      @NonNull EditText etAddressDetail, @NonNull EditText etAddressPhone,
      @NonNull EditText etReceivver, @NonNull Switch switchAddressDefault,
      @NonNull TextView tvAddressDefault, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressId, @NonNull TextView tvAddressPhone, @NonNull TextView tvReceiver,
      @NonNull IncludeHeadCommonBinding viewAddressOperateHeader) {
    this.rootView = rootView;
    this.barrierAddress = barrierAddress;
    this.btnSaveAddress = btnSaveAddress;
    this.etAddressDetail = etAddressDetail;
    this.etAddressPhone = etAddressPhone;
    this.etReceivver = etReceivver;
    this.switchAddressDefault = switchAddressDefault;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressId = tvAddressId;
    this.tvAddressPhone = tvAddressPhone;
    this.tvReceiver = tvReceiver;
    this.viewAddressOperateHeader = viewAddressOperateHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_address_operate, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view added above stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressOperateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block lets every failed lookup share one throw: a break skips the return and
    // leaves id holding the failing resource id. If btn_saveAddress were absent, barrier_address
    // would already have passed and the message would name btn_saveAddress.
    missingId: {
      id = R.id.barrier_address;
      Barrier barrierAddress = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddress == null) {
        break missingId;
      }

      id = R.id.btn_saveAddress;
      Button btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.et_addressDetail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_addressPhone;
      EditText etAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_receivver;
      EditText etReceivver = ViewBindings.findChildViewById(rootView, id);
      if (etReceivver == null) {
        break missingId;
      }

      id = R.id.switch_addressDefault;
      Switch switchAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_addressDefault;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_addressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_addressId;
      TextView tvAddressId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressId == null) {
        break missingId;
      }

      id = R.id.tv_addressPhone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.view_address_operate_header;
      View viewAddressOperateHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressOperateHeader == null) {
        break missingId;
      }
      // The header View is replaced by its IncludeHeadCommonBinding, which is what the constructor
      // stores.
      IncludeHeadCommonBinding binding_viewAddressOperateHeader = IncludeHeadCommonBinding.bind(viewAddressOperateHeader);

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityAddressOperateBinding((ConstraintLayout) rootView, barrierAddress,
          btnSaveAddress, etAddressDetail, etAddressPhone, etReceivver, switchAddressDefault,
          tvAddressDefault, tvAddressDetail, tvAddressId, tvAddressPhone, tvReceiver,
          binding_viewAddressOperateHeader);
    }
    // The numeric id is resolved back to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
