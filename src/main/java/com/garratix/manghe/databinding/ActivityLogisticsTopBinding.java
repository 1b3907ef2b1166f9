/*
 * Binds the logistics list screen's layout, R.layout.activity_logistics_top, to typed fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up five required
 * children by id and wraps the two included layouts, the empty view and the header, in their own
 * bindings. A layout that lacks any of these ids fails with a NullPointerException at creation
 * time, so callers never get a partly filled object. Instances come only from bind, because the
 * constructor is private.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garratix.manghe.R;

public final class ActivityLogisticsTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under R.id.empty_view, not that raw view, so its
   * own children are reached through this object.
   */
  @NonNull
  public final IncludeEmptyViewBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final IncludeHeadCommonBinding viewLogisticsHeader;

  private ActivityLogisticsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyViewBinding emptyView, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull IncludeHeadCommonBinding viewLogisticsHeader) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.stickyLayout = stickyLayout;
    this.viewLogisticsHeader = viewLogisticsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params while this code adds the root itself; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_logistics_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsTopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; the generic result is cast to the declared local type, so a view of another class
      // under that id throws ClassCastException.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      IncludeEmptyViewBinding binding_emptyView = IncludeEmptyViewBinding.bind(emptyView);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.view_logistics_header;
      View viewLogisticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLogisticsHeader == null) {
        break missingId;
      }
      IncludeHeadCommonBinding binding_viewLogisticsHeader = IncludeHeadCommonBinding.bind(viewLogisticsHeader);

      // The cast requires the layout's root to be a ConstraintLayout, even when every child lookup
      // succeeded.
      return new ActivityLogisticsTopBinding((ConstraintLayout) rootView, binding_emptyView,
          refresh, rvList, stickyLayout, binding_viewLogisticsHeader);
    }
    // id still holds the lookup that failed, so the message reads like "Missing required view with
    // ID: com.garratix.manghe:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
