/*
 * Binds the pop_text layout. inflate builds the view tree, bind resolves seven required children
 * by id, and the private constructor stores them with the ConstraintLayout root. The only route to
 * an instance is bind, and bind throws as soon as one child is absent, so all fields are set
 * whenever a binding exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class PopTextBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJump;

  /**
   * A ConstraintLayout nested under the root and a separate view from rootView, because the child
   * search never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout ctlMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImgTop;

  /**
   * Typed as the AndroidX NestedScrollView, so the view under sv_text must be that class or a
   * subclass. A framework ScrollView there fails the cast in bind.
   */
  @NonNull
  public final NestedScrollView svText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJump,
      @NonNull ConstraintLayout ctlMain, @NonNull ImageView ivClose, @NonNull ImageView ivImgTop,
      @NonNull NestedScrollView svText, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ctlMain = ctlMain;
    this.ivClose = ivClose;
    this.ivImgTop = ivImgTop;
    this.svText = svText;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, leaving it to the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break out of this block leaves id naming the
    // first absent view.
    missingId: {
      id = R.id.btn_jump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.ctl_main;
      ConstraintLayout ctlMain = ViewBindings.findChildViewById(rootView, id);
      if (ctlMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img_top;
      ImageView ivImgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTop == null) {
        break missingId;
      }

      id = R.id.sv_text;
      // A view under sv_text of another class makes this assignment throw ClassCastException
      // instead of reaching the null check.
      NestedScrollView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root cast is the last step that can
      // fail.
      return new PopTextBinding((ConstraintLayout) rootView, btnJump, ctlMain, ivClose, ivImgTop,
          svText, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id. For example, when iv_close is
    // absent, it ends in ":id/iv_close" even if later ids are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
