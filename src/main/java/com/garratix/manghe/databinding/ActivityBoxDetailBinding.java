/*
 * Binds the box-detail layout. Its children include an app bar with a collapsing toolbar, a
 * coordinator layout, a refresh layout, a sliding tab strip, a ViewPager2, and two included
 * layouts bound through their own binding classes. inflate builds the tree and defers to bind.
 * bind looks up each id in declared order and throws on the first absent one; otherwise it returns
 * an object whose fields are all non-null.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garratix.manghe.R;
import com.garratix.manghe.widget.SlidingTabLayout;

public final class ActivityBoxDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, and the other fields hold
   * views found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablHome;

  @NonNull
  public final Button btnOpenBox;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout ctlHome;

  /**
   * This field and includeHeadCommon hold nested bindings of included layouts rather than their
   * root views.
   */
  @NonNull
  public final IncludeBoxDetailBinding includeBoxDetail;

  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SlidingTabLayout stlGoosHistory;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityBoxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablHome, @NonNull Button btnOpenBox,
      @NonNull CoordinatorLayout clMain, @NonNull CollapsingToolbarLayout ctlHome,
      @NonNull IncludeBoxDetailBinding includeBoxDetail,
      @NonNull IncludeHeadCommonBinding includeHeadCommon, @NonNull SmartRefreshLayout refresh,
      @NonNull SlidingTabLayout stlGoosHistory, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ablHome = ablHome;
    this.btnOpenBox = btnOpenBox;
    this.clMain = clMain;
    this.ctlHome = ctlHome;
    this.includeBoxDetail = includeBoxDetail;
    this.includeHeadCommon = includeHeadCommon;
    this.refresh = refresh;
    this.stlGoosHistory = stlGoosHistory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the addView below does
    // the attaching when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The lookup searches the whole tree below the root, so views nested inside the coordinator
    // and app bar are found directly, without first finding their containers.
    missingId: {
      id = R.id.abl_home;
      AppBarLayout ablHome = ViewBindings.findChildViewById(rootView, id);
      if (ablHome == null) {
        break missingId;
      }

      id = R.id.btn_open_box;
      Button btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ctl_home;
      CollapsingToolbarLayout ctlHome = ViewBindings.findChildViewById(rootView, id);
      if (ctlHome == null) {
        break missingId;
      }

      id = R.id.include_box_detail;
      View includeBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeBoxDetail == null) {
        break missingId;
      }
      // The include's view is bound right away, before include_head_common and the later ids are
      // checked, so anything IncludeBoxDetailBinding.bind throws surfaces ahead of a missing later
      // view.
      IncludeBoxDetailBinding binding_includeBoxDetail = IncludeBoxDetailBinding.bind(includeBoxDetail);

      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      // Same pattern for the common header: the plain View is replaced by its binding.
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stl_goos_history;
      SlidingTabLayout stlGoosHistory = ViewBindings.findChildViewById(rootView, id);
      if (stlGoosHistory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout then
      // fails at the cast.
      return new ActivityBoxDetailBinding((ConstraintLayout) rootView, ablHome, btnOpenBox, clMain,
          ctlHome, binding_includeBoxDetail, binding_includeHeadCommon, refresh, stlGoosHistory,
          viewPager);
    }
    // id still holds the lookup that broke out, for example R.id.refresh if only that view is
    // absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
