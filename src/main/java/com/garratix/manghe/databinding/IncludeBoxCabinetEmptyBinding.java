/*
 * Binds the include_box_cabinet_empty layout, exposing its image, recommendation list and two text
 * views as final fields alongside the root ConstraintLayout. inflate creates the view tree and
 * passes it to bind, which resolves each child by ID beneath the given root. bind builds the
 * instance only after every lookup succeeds, so no field is ever null. The root must itself be a
 * ConstraintLayout, since bind casts it after all lookups succeed.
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

import com.garratix.manghe.R;

public final class IncludeBoxCabinetEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecommend;

  private IncludeBoxCabinetEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvRecommend, @NonNull TextView tvEmpty,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvRecommend = rvRecommend;
    this.tvEmpty = tvEmpty;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBoxCabinetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBoxCabinetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_box_cabinet_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBoxCabinetEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so on a break id names the failing child. A
    // layout lacking rv_recommend stops at the second check, and the message reports
    // rv_recommend's resource name without the text views ever being looked up.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new IncludeBoxCabinetEmptyBinding((ConstraintLayout) rootView, ivEmpty, rvRecommend,
          tvEmpty, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
