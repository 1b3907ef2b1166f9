/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, exposing the root twice, as
 * rootView and llRoot, and the list as rvBoxList. inflate creates the tree and calls bind, which
 * checks the one rv_box_list child and throws if it is absent.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ItemLookOpenBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, since bind casts the same root for both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvBoxList;

  private ItemLookOpenBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvBoxList) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvBoxList = rvBoxList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent attaches via addView and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_look_open_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookOpenBoxBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first missing one.
    LinearLayout llRoot = (LinearLayout) rootView;

    // llRoot is cast above this labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before rv_box_list is looked up.
    int id;
    missingId: {
      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      return new ItemLookOpenBoxBinding((LinearLayout) rootView, llRoot, rvBoxList);
    }
    // Only one lookup can break out, so this message always names rv_box_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
