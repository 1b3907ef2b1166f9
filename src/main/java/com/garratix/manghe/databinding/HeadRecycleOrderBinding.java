/*
 * Binds the head_recycle_order layout, which holds one RecyclerView and two divider views. inflate
 * creates the tree without attaching it, attaches it only when asked, and then calls bind. bind
 * looks up the three IDs in order and throws a NullPointerException naming the first one that is
 * missing. When all three are found, they are stored in final fields together with the
 * ConstraintLayout root.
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

import com.garratix.manghe.R;

public final class HeadRecycleOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNotRecycle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only place that builds a binding, and only after confirming that all
   * three views exist.
   */
  private HeadRecycleOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotRecycle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.rvNotRecycle = rvNotRecycle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecycleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root the parent's layout params
    // without attaching it, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.head_recycle_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecycleOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order, so if both rv_not_recycle and a line view are
      // missing, the error names rv_not_recycle.
      id = R.id.rv_not_recycle;
      RecyclerView rvNotRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvNotRecycle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new HeadRecycleOrderBinding((ConstraintLayout) rootView, rvNotRecycle, viewLine1,
          viewLine2);
    }
    // Reached only by a break, with id set to the ID that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
