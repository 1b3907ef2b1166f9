/*
 * Binds the layout_recyclerciew layout, a RelativeLayout root containing a RecyclerView, a
 * SmartRefreshLayout, header and footer LinearLayouts, and two included sub-layouts. For each
 * included one, bind finds the include's root view and wraps it with that sub-layout's own binding
 * class. As a result, emptyView and viewRecyclerHeader expose nested bindings rather than plain
 * views. All six fields are resolved once in bind and stay fixed for the life of the instance, and
 * a missing id aborts with an exception naming it.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garratix.manghe.R;

public final class LayoutRecyclerciewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout llFooterView;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IncludeHeadCommonBinding viewRecyclerHeader;

  private LayoutRecyclerciewBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyViewBinding emptyView, @NonNull LinearLayout llFooterView,
      @NonNull LinearLayout llHeaderView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh,
      @NonNull IncludeHeadCommonBinding viewRecyclerHeader) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llFooterView = llFooterView;
    this.llHeaderView = llHeaderView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.viewRecyclerHeader = viewRecyclerHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerciewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerciewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent only lets the inflater derive layout params for the RelativeLayout
    // root. Attachment is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recyclerciew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerciewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root view is found, before ll_footer_view and the
      // later ids are checked. Any error it reports therefore comes ahead of a missing-id error
      // for those views.
      IncludeEmptyViewBinding binding_emptyView = IncludeEmptyViewBinding.bind(emptyView);

      id = R.id.ll_footer_view;
      LinearLayout llFooterView = ViewBindings.findChildViewById(rootView, id);
      if (llFooterView == null) {
        break missingId;
      }

      id = R.id.ll_header_view;
      LinearLayout llHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.view_recycler_header;
      View viewRecyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerHeader == null) {
        break missingId;
      }
      // The included header follows the same pattern: the found view goes to
      // IncludeHeadCommonBinding.bind, and only the resulting binding is kept, not the raw view.
      IncludeHeadCommonBinding binding_viewRecyclerHeader = IncludeHeadCommonBinding.bind(viewRecyclerHeader);

      // This cast succeeds only when the root is a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new LayoutRecyclerciewBinding((RelativeLayout) rootView, binding_emptyView,
          llFooterView, llHeaderView, recycler, refresh, binding_viewRecyclerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
