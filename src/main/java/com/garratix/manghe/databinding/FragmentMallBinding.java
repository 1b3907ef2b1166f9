/*
 * Binds the mall screen layout: a ConstraintLayout root with an included common header, a price
 * sort icon and two sort labels, two RecyclerViews, a refresh layout and three plain views. bind
 * looks up ten IDs in a fixed order, wraps the include in its own header binding and returns one
 * immutable holder, throwing on the first ID it cannot find; inflate only builds the tree from
 * R.layout.fragment_mall before calling bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garratix.manghe.R;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same header binding type as in the web screen binding, built from this layout's
   * include_head_common view.
   */
  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final RecyclerView rvMallTab;

  @NonNull
  public final SmartRefreshLayout srlGoodsList;

  @NonNull
  public final TextView tvSortComp;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final View vTabLine;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View vwPrice;

  private FragmentMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeadCommonBinding includeHeadCommon, @NonNull ImageView ivSortPrice,
      @NonNull RecyclerView rvMall, @NonNull RecyclerView rvMallTab,
      @NonNull SmartRefreshLayout srlGoodsList, @NonNull TextView tvSortComp,
      @NonNull TextView tvSortPrice, @NonNull View vTabLine, @NonNull View viewTopBg,
      @NonNull View vwPrice) {
    this.rootView = rootView;
    this.includeHeadCommon = includeHeadCommon;
    this.ivSortPrice = ivSortPrice;
    this.rvMall = rvMall;
    this.rvMallTab = rvMallTab;
    this.srlGoodsList = srlGoodsList;
    this.tvSortComp = tvSortComp;
    this.tvSortPrice = tvSortPrice;
    this.vTabLine = vTabLine;
    this.viewTopBg = viewTopBg;
    this.vwPrice = vwPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the view joins parent only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break carries the failing ID out of the block; lookups
    // past the first missing one never run.
    missingId: {
      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      // Built right after the include is found, so the header's own lookups run before
      // iv_sort_price is searched.
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.rv_mall;
      // Only found, not configured: this binding sets no adapter or layout manager on either list.
      RecyclerView rvMall = ViewBindings.findChildViewById(rootView, id);
      if (rvMall == null) {
        break missingId;
      }

      id = R.id.rv_mall_tab;
      RecyclerView rvMallTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMallTab == null) {
        break missingId;
      }

      id = R.id.srl_goods_list;
      SmartRefreshLayout srlGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (srlGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_sort_comp;
      TextView tvSortComp = ViewBindings.findChildViewById(rootView, id);
      if (tvSortComp == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.v_tab_line;
      // v_tab_line, view_top_bg and vw_price are typed as plain View, so a view of any class with
      // those IDs passes.
      View vTabLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vw_price;
      View vwPrice = ViewBindings.findChildViewById(rootView, id);
      if (vwPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout;
      // arguments follow the lookup order.
      return new FragmentMallBinding((ConstraintLayout) rootView, binding_includeHeadCommon,
          ivSortPrice, rvMall, rvMallTab, srlGoodsList, tvSortComp, tvSortPrice, vTabLine,
          viewTopBg, vwPrice);
    }
    // getResourceName maps the int back to its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
