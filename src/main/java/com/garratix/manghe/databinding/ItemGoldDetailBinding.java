/*
 * Gives typed access to the four text views of the item_gold_detail layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and call bind, and bind can also take
 * a view inflated elsewhere. bind resolves the ids in order, throwing at the first missing one, so
 * a binding exists only when all four are present.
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

public final class ItemGoldDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransDateTip;

  @NonNull
  public final TextView tvTransType;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemGoldDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTransAmount, @NonNull TextView tvTransDate,
      @NonNull TextView tvTransDateTip, @NonNull TextView tvTransType) {
    this.rootView = rootView;
    this.tvTransAmount = tvTransAmount;
    this.tvTransDate = tvTransDate;
    this.tvTransDateTip = tvTransDateTip;
    this.tvTransType = tvTransType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no LayoutParams.
   */
  @NonNull
  public static ItemGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, which is passed to addView.
   */
  @NonNull
  public static ItemGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, otherwise the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemGoldDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is stored before each lookup, so on a break it identifies the absent view.
    missingId: {
      id = R.id.tv_transAmount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_transDate;
      TextView tvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.tv_transDateTip;
      TextView tvTransDateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDateTip == null) {
        break missingId;
      }

      id = R.id.tv_transType;
      TextView tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      return new ItemGoldDetailBinding((ConstraintLayout) rootView, tvTransAmount, tvTransDate,
          tvTransDateTip, tvTransType);
    }
    // Example: with tv_transAmount and tv_transDate present but tv_transDateTip absent, the
    // message ends with package:id/tv_transDateTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
