/*
 * Gives typed access to the include_box_detail layout: a button, two images, a level list, six
 * text views and a ViewFlipper, plus the root ConstraintLayout returned by getRoot. Both inflate
 * overloads create the view tree from that layout and finish through bind, which can also be
 * called on a view that is already inflated. bind searches for the eleven children in a fixed
 * order and constructs the binding only when all of them exist, so every public field is non-null
 * and never reassigned.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratix.manghe.R;

public final class IncludeBoxDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenBoxTest;

  @NonNull
  public final ImageView ivBoxCollect;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final RecyclerView rvBoxLevels;

  @NonNull
  public final TextView tvBoxIntroduction;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOpenBoxCount;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final ViewFlipper vfMarquee;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private IncludeBoxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenBoxTest, @NonNull ImageView ivBoxCollect, @NonNull ImageView ivBoxImg,
      @NonNull RecyclerView rvBoxLevels, @NonNull TextView tvBoxIntroduction,
      @NonNull TextView tvBoxName, @NonNull TextView tvBoxPrice, @NonNull TextView tvHint,
      @NonNull TextView tvOpenBoxCount, @NonNull TextView tvPlay, @NonNull ViewFlipper vfMarquee) {
    this.rootView = rootView;
    this.btnOpenBoxTest = btnOpenBoxTest;
    this.ivBoxCollect = ivBoxCollect;
    this.ivBoxImg = ivBoxImg;
    this.rvBoxLevels = rvBoxLevels;
    this.tvBoxIntroduction = tvBoxIntroduction;
    this.tvBoxName = tvBoxName;
    this.tvBoxPrice = tvBoxPrice;
    this.tvHint = tvHint;
    this.tvOpenBoxCount = tvOpenBoxCount;
    this.tvPlay = tvPlay;
    this.vfMarquee = vfMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root is detached and has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // unattached. Attaching is left to the branch below, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.include_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBoxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failures a single exit: any null lookup breaks to the throw
    // below and skips the later lookups, and only a complete set reaches the constructor.
    missingId: {
      id = R.id.btn_open_box_test;
      Button btnOpenBoxTest = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBoxTest == null) {
        break missingId;
      }

      id = R.id.iv_box_collect;
      ImageView ivBoxCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxCollect == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.rv_box_levels;
      RecyclerView rvBoxLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxLevels == null) {
        break missingId;
      }

      id = R.id.tv_box_introduction;
      TextView tvBoxIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_open_box_count;
      TextView tvOpenBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The ViewFlipper is checked last, so if both it and tv_hint were missing, the message would
      // name tv_hint, the earlier one in this order.
      id = R.id.vf_marquee;
      ViewFlipper vfMarquee = ViewBindings.findChildViewById(rootView, id);
      if (vfMarquee == null) {
        break missingId;
      }

      return new IncludeBoxDetailBinding((ConstraintLayout) rootView, btnOpenBoxTest, ivBoxCollect,
          ivBoxImg, rvBoxLevels, tvBoxIntroduction, tvBoxName, tvBoxPrice, tvHint, tvOpenBoxCount,
          tvPlay, vfMarquee);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, so a missing
    // tv_play produces a message of the form 'Missing required view with ID:
    // <package>:id/tv_play'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
