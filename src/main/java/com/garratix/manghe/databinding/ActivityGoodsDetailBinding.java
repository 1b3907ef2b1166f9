/*
 * Maps the activity_goods_detail layout onto eleven typed fields, two of which are bindings for
 * included layouts rather than plain views. A root view comes from inflate or from the caller and
 * passes through bind. bind resolves the ids one by one and aborts with the first unresolved name,
 * so a binding object exists only when the whole layout matched. The two ConstraintLayout fields
 * are containers found inside the root and are separate from the root returned by getRoot.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type. Callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyGoods;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout ctlAboutBox;

  /**
   * Both include fields hold bindings built by the nested classes' bind methods, so the included
   * layouts' children are reachable as typed fields too.
   */
  @NonNull
  public final IncludeGoodsDetailBinding includeGoodsDetail;

  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final ImageView ivGoodsMoreDetailImg;

  @NonNull
  public final RecyclerView rvAboutBox;

  @NonNull
  public final TextView tvAboutBox;

  @NonNull
  public final TextView tvGoodsDetailIntro;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final View vwGoodsDetailIntro;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyGoods, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout ctlAboutBox,
      @NonNull IncludeGoodsDetailBinding includeGoodsDetail,
      @NonNull IncludeHeadCommonBinding includeHeadCommon,
      @NonNull ImageView ivGoodsMoreDetailImg, @NonNull RecyclerView rvAboutBox,
      @NonNull TextView tvAboutBox, @NonNull TextView tvGoodsDetailIntro,
      @NonNull TextView tvMoreDetail, @NonNull View vwGoodsDetailIntro) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.clMain = clMain;
    this.ctlAboutBox = ctlAboutBox;
    this.includeGoodsDetail = includeGoodsDetail;
    this.includeHeadCommon = includeHeadCommon;
    this.ivGoodsMoreDetailImg = ivGoodsMoreDetailImg;
    this.rvAboutBox = rvAboutBox;
    this.tvAboutBox = tvAboutBox;
    this.tvGoodsDetailIntro = tvGoodsDetailIntro;
    this.tvMoreDetail = tvMoreDetail;
    this.vwGoodsDetailIntro = vwGoodsDetailIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root therefore loses any layout_ attributes
   * declared on it in XML.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false yields a root with parent-specific layout
    // params that is not yet added anywhere.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Adding manually keeps the return value the inflated root in both cases. A null parent with
    // true here would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // Each failed lookup leaves its id in id and breaks out of the labelled block. For example, a
    // missing tv_about_box skips every later lookup and reports that name.
    missingId: {
      id = R.id.btn_buy_goods;
      Button btnBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ctl_about_box;
      ConstraintLayout ctlAboutBox = ViewBindings.findChildViewById(rootView, id);
      if (ctlAboutBox == null) {
        break missingId;
      }

      id = R.id.include_goods_detail;
      View includeGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetail == null) {
        break missingId;
      }
      // The included root is wrapped before lookups continue, so the first include is bound even
      // if the second one or a later view turns out to be absent.
      IncludeGoodsDetailBinding binding_includeGoodsDetail = IncludeGoodsDetailBinding.bind(includeGoodsDetail);

      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      // This is the second nested binding in this method; its id is checked immediately after
      // include_goods_detail's.
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.iv_goods_more_detail_img;
      ImageView ivGoodsMoreDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsMoreDetailImg == null) {
        break missingId;
      }

      id = R.id.rv_about_box;
      RecyclerView rvAboutBox = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutBox == null) {
        break missingId;
      }

      id = R.id.tv_about_box;
      TextView tvAboutBox = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutBox == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_intro;
      TextView tvGoodsDetailIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailIntro == null) {
        break missingId;
      }

      id = R.id.tv_more_detail;
      TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetail == null) {
        break missingId;
      }

      id = R.id.vw_goods_detail_intro;
      View vwGoodsDetailIntro = ViewBindings.findChildViewById(rootView, id);
      if (vwGoodsDetailIntro == null) {
        break missingId;
      }

      // The unchecked cast comes last. A non-ConstraintLayout root passes all eleven lookups and
      // then throws ClassCastException here.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, btnBuyGoods, clMain,
          ctlAboutBox, binding_includeGoodsDetail, binding_includeHeadCommon, ivGoodsMoreDetailImg,
          rvAboutBox, tvAboutBox, tvGoodsDetailIntro, tvMoreDetail, vwGoodsDetailIntro);
    }
    // Runs only after a break, so id names the failed view. The resource name is used in
    // package:type/name form instead of the raw integer, which keeps the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
