/*
 * Binds the activity_gold_coin_detail layout, whose binding exposes only its root, because bind
 * looks up no child views.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garratix.manghe.R;

public final class ActivityGoldCoinDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGoldCoinDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView so that bind gets the inflated root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldCoinDetailBinding bind(@NonNull View rootView) {
    // bind checks nothing but the root: a null argument throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are required, so any non-null ConstraintLayout root succeeds, while another root
    // type fails this cast with ClassCastException.
    return new ActivityGoldCoinDetailBinding((ConstraintLayout) rootView);
  }
}
