/*
 * Binds the home screen layout: a ConstraintLayout root holding a coordinator and collapsing app
 * bar, an included header, share and top-icon views, a refresh layout, a sliding tab strip, three
 * text views and a ViewPager2. inflate builds the tree from R.layout.fragment_home and passes it
 * to bind, which looks up twelve IDs in a fixed order, builds the header's own binding from the
 * included view, and returns one immutable holder. Any missing ID stops the lookups and throws.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garratix.manghe.R;
import com.garratix.manghe.widget.SlidingTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablHome;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout ctlHome;

  /**
   * Nested binding for the included header layout, built in bind from the view carrying
   * include_home_header.
   */
  @NonNull
  public final IncludeHomeHeaderBinding includeHomeHeader;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final QMUIRadiusImageView ivTopIcon;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final TextView tvHomeShareContent;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ViewPager2 vpHomeBox;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablHome,
      @NonNull CoordinatorLayout clMain, @NonNull CollapsingToolbarLayout ctlHome,
      @NonNull IncludeHomeHeaderBinding includeHomeHeader, @NonNull ImageView ivShareIcon,
      @NonNull QMUIRadiusImageView ivTopIcon, @NonNull SmartRefreshLayout refresh,
      @NonNull SlidingTabLayout stlTab, @NonNull TextView tvHomeShareContent,
      @NonNull TextView tvTopContent, @NonNull TextView tvTopTitle,
      @NonNull ViewPager2 vpHomeBox) {
    this.rootView = rootView;
    this.ablHome = ablHome;
    this.clMain = clMain;
    this.ctlHome = ctlHome;
    this.includeHomeHeader = includeHomeHeader;
    this.ivShareIcon = ivShareIcon;
    this.ivTopIcon = ivTopIcon;
    this.refresh = refresh;
    this.stlTab = stlTab;
    this.tvHomeShareContent = tvHomeShareContent;
    this.tvTopContent = tvTopContent;
    this.tvTopTitle = tvTopTitle;
    this.vpHomeBox = vpHomeBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the layout root is returned and the parent only
    // supplies layout params; the view is added to parent afterwards only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves the ID that failed; for example if
    // both iv_share_icon and vp_home_box are absent, only iv_share_icon is reported because it is
    // checked first.
    missingId: {
      id = R.id.abl_home;
      AppBarLayout ablHome = ViewBindings.findChildViewById(rootView, id);
      if (ablHome == null) {
        break missingId;
      }

      id = R.id.cl_main;
      // findChildViewById searches the subtrees below rootView, so cl_main is found even when
      // nested inside other layouts rather than being a direct child.
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ctl_home;
      CollapsingToolbarLayout ctlHome = ViewBindings.findChildViewById(rootView, id);
      if (ctlHome == null) {
        break missingId;
      }

      id = R.id.include_home_header;
      View includeHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeHeader == null) {
        break missingId;
      }
      // The header binding is created as soon as the include is found, before the later lookups;
      // its own lookups search only within the included view.
      IncludeHomeHeaderBinding binding_includeHomeHeader = IncludeHomeHeaderBinding.bind(includeHomeHeader);

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      // The variable's type fixes the expected class, so a view with this ID of an unrelated class
      // fails with ClassCastException rather than the missing-view error.
      QMUIRadiusImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      SlidingTabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.tv_home_share_content;
      TextView tvHomeShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeShareContent == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.vp_home_box;
      ViewPager2 vpHomeBox = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeBox == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order; the root cast
      // throws if the layout root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ablHome, clMain, ctlHome,
          binding_includeHomeHeader, ivShareIcon, ivTopIcon, refresh, stlTab, tvHomeShareContent,
          tvTopContent, tvTopTitle, vpHomeBox);
    }
    // Reached only by a break; the int ID is turned back into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
