/*
 * Binds the pop_reminder layout. inflate creates the view tree, and bind finds four required
 * children and wraps them with the ConstraintLayout root in a holder whose fields are final. bind
 * is the only path to the private constructor, so every public field is non-null once a binding
 * exists.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.garratix.manghe.R;

public final class PopReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReminderAgree;

  /**
   * Typed as QMUISpanTouchFixTextView from the QMUI library, so the view under tv_content must be
   * that class or a subclass. A plain TextView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvReminderReject;

  @NonNull
  public final TextView tvTitle;

  private PopReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReminderAgree, @NonNull QMUISpanTouchFixTextView tvContent,
      @NonNull TextView tvReminderReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReminderAgree = btnReminderAgree;
    this.tvContent = tvContent;
    this.tvReminderReject = tvReminderReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the new root rather than the parent.
    // Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null at any lookup jumps past the return to the error path, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.btn_reminder_agree;
      // findChildViewById searches the subtrees of the root's direct children, never the root
      // itself, and returns the first match it meets.
      Button btnReminderAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reminder_reject;
      TextView tvReminderReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopReminderBinding((ConstraintLayout) rootView, btnReminderAgree, tvContent,
          tvReminderReject, tvTitle);
    }
    // Only the first missing id in lookup order is reported. If tv_reminder_reject and tv_title
    // are both absent, the message names only tv_reminder_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
