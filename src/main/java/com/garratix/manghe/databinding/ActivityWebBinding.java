/*
 * Binds the web screen layout, whose root is a LinearLayout holding an included common header;
 * bind turns the include into its own nested binding and exposes the root twice, through getRoot
 * and as llRoot.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeadCommonBinding includeHeadCommon;

  @NonNull
  public final LinearLayout llRoot;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeadCommonBinding includeHeadCommon, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.includeHeadCommon = includeHeadCommon;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view joins it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_head_common;
      View includeHeadCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadCommon == null) {
        break missingId;
      }
      // The header binding is built from the included view found above, not from rootView, so its
      // own lookups search only inside the header.
      IncludeHeadCommonBinding binding_includeHeadCommon = IncludeHeadCommonBinding.bind(includeHeadCommon);

      // llRoot is the same object as rootView, so it needs no lookup and the include is the only
      // view that can be missing here.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ActivityWebBinding((LinearLayout) rootView, binding_includeHeadCommon, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
