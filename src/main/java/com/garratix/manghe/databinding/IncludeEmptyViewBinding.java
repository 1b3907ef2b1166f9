/*
 * Binds the include_empty_view layout, holding its button, image and text view as final non-null
 * fields next to the root ConstraintLayout. inflate produces the view tree and delegates to bind,
 * which locates the three children by ID and creates the instance only when all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmptyJump;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final TextView tvEmptyContent;

  private IncludeEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEmptyJump,
      @NonNull ImageView ivEmptyImg, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.btnEmptyJump = btnEmptyJump;
    this.ivEmptyImg = ivEmptyImg;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true it is added below, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.include_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, image, text, and the first null leaves id at that child's ID and jumps
    // out. For example, a layout missing only tv_empty_content passes two checks and then fails
    // naming tv_empty_content.
    missingId: {
      id = R.id.btn_empty_jump;
      Button btnEmptyJump = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyJump == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new IncludeEmptyViewBinding((ConstraintLayout) rootView, btnEmptyJump, ivEmptyImg,
          tvEmptyContent);
    }
    // The message carries the resource name instead of the raw integer ID, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
