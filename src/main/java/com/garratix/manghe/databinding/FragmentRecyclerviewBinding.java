/*
 * Binds the fragment_recyclerview layout, which holds a list, its refresh container and an
 * included empty-state view. inflate builds the tree and calls bind, which resolves each ID in
 * order. The included layout is exposed as its own IncludeEmptyViewBinding rather than as a bare
 * view, and any missing ID ends in a NullPointerException that names it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garratix.manghe.R;

/**
 * RecyclerView
 */
public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included layout, not the included view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final IncludeEmptyViewBinding dataEmptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  private FragmentRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyViewBinding dataEmptyView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.dataEmptyView = dataEmptyView;
    this.rvList = rvList;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_empty_view;
      // Finds the root of the included layout by the ID given on the include, before wrapping it.
      View dataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyView == null) {
        break missingId;
      }
      // Builds the nested binding immediately, before rv_list and srl_list are checked, so any
      // failure inside IncludeEmptyViewBinding.bind surfaces first.
      IncludeEmptyViewBinding binding_dataEmptyView = IncludeEmptyViewBinding.bind(dataEmptyView);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three lookups have succeeded.
      return new FragmentRecyclerviewBinding((ConstraintLayout) rootView, binding_dataEmptyView,
          rvList, srlList);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
