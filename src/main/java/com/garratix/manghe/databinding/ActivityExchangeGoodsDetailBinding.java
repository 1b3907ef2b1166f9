/*
 * Gives typed access to the views of the activity_exchange_goods_detail layout: one button, one
 * image, and two included sections that are wrapped in their own binding objects. inflate creates
 * the view tree and hands it to bind. bind looks up each id in a fixed order and builds the
 * binding only when all four are present.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ActivityExchangeGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchangeGoods;

  @NonNull
  public final IncludeGoodsDetailBinding includeGoodsDetail;

  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final ImageView ivGoodsDetailImg;

  private ActivityExchangeGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchangeGoods, @NonNull IncludeGoodsDetailBinding includeGoodsDetail,
      @NonNull IncludeHeadCommonBinding includeHeadCommon, @NonNull ImageView ivGoodsDetailImg) {
    this.rootView = rootView;
    this.btnExchangeGoods = btnExchangeGoods;
    this.includeGoodsDetail = includeGoodsDetail;
    this.includeHeadCommon = includeHeadCommon;
    this.ivGoodsDetailImg = ivGoodsDetailImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is button, goods detail include, header include, then image. The first miss
    // breaks out with id naming it, so a layout lacking both the button and the image reports only
    // btn_exchange_goods.
    missingId: {
      id = R.id.btn_exchange_goods;
      Button btnExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeGoods == null) {
        break missingId;
      }

      id = R.id.include_goods_detail;
      View includeGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetail == null) {
        break missingId;
      }
      // The goods detail include is wrapped immediately, so the constructor receives its binding
      // object rather than the include's root view.
      IncludeGoodsDetailBinding binding_includeGoodsDetail = IncludeGoodsDetailBinding.bind(includeGoodsDetail);

      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.iv_goods_detail_img;
      ImageView ivGoodsDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailImg == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new ActivityExchangeGoodsDetailBinding((ConstraintLayout) rootView, btnExchangeGoods,
          binding_includeGoodsDetail, binding_includeHeadCommon, ivGoodsDetailImg);
    }
    // Builds the error text from the resource name of the id that failed, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
