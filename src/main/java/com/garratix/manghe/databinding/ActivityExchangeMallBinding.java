/*
 * Binds the activity_exchange_mall layout, exposing a nested header binding, a SlidingTabLayout
 * and a ViewPager2. bind resolves them in that order and returns a binding only when all three are
 * found. Otherwise it throws, naming the first missing id.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garratix.manghe.R;
import com.garratix.manghe.widget.SlidingTabLayout;

public final class ActivityExchangeMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final SlidingTabLayout stlExchangeMallTab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityExchangeMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeadCommonBinding includeHeadCommon,
      @NonNull SlidingTabLayout stlExchangeMallTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeHeadCommon = includeHeadCommon;
    this.stlExchangeMallTab = stlExchangeMallTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself; when attachToParent
    // is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_exchange_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      // The header include is wrapped before the tab and pager are looked up, so its nested bind
      // runs even when this method later throws for a missing pager.
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.stl_exchange_mall_tab;
      // The assignment casts the found view to SlidingTabLayout. A view with this id but a
      // different class throws ClassCastException rather than being reported as missing.
      SlidingTabLayout stlExchangeMallTab = ViewBindings.findChildViewById(rootView, id);
      if (stlExchangeMallTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This succeeds only if the layout root is a ConstraintLayout.
      return new ActivityExchangeMallBinding((ConstraintLayout) rootView, binding_includeHeadCommon,
          stlExchangeMallTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
