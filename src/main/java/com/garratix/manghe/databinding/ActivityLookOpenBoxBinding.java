/*
 * Binds the open-box preview screen's layout, R.layout.activity_look_open_box, to typed fields: a
 * button, an included header, a linear container, two lists and two text views. The inflate
 * overloads create the view tree and hand its root to bind. bind checks seven ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent. The private constructor
 * only stores what bind has found, so a returned object always has all of its fields set.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ActivityLookOpenBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJumOpenBox;

  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  /**
   * Found by type LinearLayout; a view of another class under R.id.ll_web_parent makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llWebParent;

  /**
   * rvBoxList and rvGoods are two separate RecyclerViews under distinct ids, and each is checked
   * on its own.
   */
  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvHint;

  private ActivityLookOpenBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJumOpenBox, @NonNull IncludeHeadCommonBinding includeHeadCommon,
      @NonNull LinearLayout llWebParent, @NonNull RecyclerView rvBoxList,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvGoodsPrice, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnJumOpenBox = btnJumOpenBox;
    this.includeHeadCommon = includeHeadCommon;
    this.llWebParent = llWebParent;
    this.rvBoxList = rvBoxList;
    this.rvGoods = rvGoods;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so parent layout params still apply;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_look_open_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookOpenBoxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_jum_open_box;
      Button btnJumOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnJumOpenBox == null) {
        break missingId;
      }

      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      // Built before the later lookups run; if ll_web_parent is then missing, this header binding
      // is discarded along with the partial results when the block is left.
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      id = R.id.ll_web_parent;
      LinearLayout llWebParent = ViewBindings.findChildViewById(rootView, id);
      if (llWebParent == null) {
        break missingId;
      }

      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The last id checked, so its absence is reported only when all six earlier lookups succeed.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityLookOpenBoxBinding((ConstraintLayout) rootView, btnJumOpenBox,
          binding_includeHeadCommon, llWebParent, rvBoxList, rvGoods, tvGoodsPrice, tvHint);
    }
    // The message names the id that failed, for example "Missing required view with ID:
    // com.garratix.manghe:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
