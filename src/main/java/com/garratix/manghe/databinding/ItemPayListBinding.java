/*
 * Gives typed access to the two image views and two text views of the item_pay_list layout. An
 * inflate overload creates the hierarchy and hands its root to bind; bind looks up each child by
 * ID and either builds the binding from all four or throws a NullPointerException naming the first
 * ID it could not find. The binding then only holds these references with the ConstraintLayout
 * root.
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

public final class ItemPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayChannelCheck;

  @NonNull
  public final ImageView ivPayChannelIcon;

  @NonNull
  public final TextView tvBalanceNot;

  @NonNull
  public final TextView tvPayChannelName;

  /**
   * Private, so bind's null checks stand before every instance.
   */
  private ItemPayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayChannelCheck, @NonNull ImageView ivPayChannelIcon,
      @NonNull TextView tvBalanceNot, @NonNull TextView tvPayChannelName) {
    this.rootView = rootView;
    this.ivPayChannelCheck = ivPayChannelCheck;
    this.ivPayChannelIcon = ivPayChannelIcon;
    this.tvBalanceNot = tvBalanceNot;
    this.tvPayChannelName = tvPayChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attachToRoot is false; attaching, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.item_pay_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayListBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, reported if that view is missing.
    int id;
    // Searches run in field order and stop at the first miss, so with iv_pay_channel_check present
    // but the other three absent, iv_pay_channel_icon is the one reported.
    missingId: {
      id = R.id.iv_pay_channel_check;
      ImageView ivPayChannelCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayChannelCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay_channel_icon;
      ImageView ivPayChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayChannelIcon == null) {
        break missingId;
      }

      id = R.id.tv_balance_not;
      TextView tvBalanceNot = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNot == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel_name;
      TextView tvPayChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannelName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemPayListBinding((ConstraintLayout) rootView, ivPayChannelCheck, ivPayChannelIcon,
          tvBalanceNot, tvPayChannelName);
    }
    // For example, an absent tv_balance_not reports "com.garratix.manghe:id/tv_balance_not".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
