/*
 * Wraps the include_bottom_pay_order layout and holds direct references to its root
 * ConstraintLayout and its two TextViews, so callers skip repeated view lookups. Both inflate
 * overloads build the view tree and hand it to bind, which finds each child by ID and builds the
 * binding through the private constructor. Once bind returns, every field is non-null and never
 * reassigned.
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

public final class IncludeBottomPayOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPayOrder;

  private IncludeBottomPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvPayOrder) {
    this.rootView = rootView;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPayOrder = tvPayOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params; attaching
    // happens just below, and when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.include_bottom_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomPayOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in order, and the first missing one breaks out with id still holding
    // its ID; for example, if tv_pay_order is absent, the exception names that resource.
    missingId: {
      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      return new IncludeBottomPayOrderBinding((ConstraintLayout) rootView, tvOrderInfo,
          tvPayOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
