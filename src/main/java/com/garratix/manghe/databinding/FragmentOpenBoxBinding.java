/*
 * Binds the fragment_open_box layout: its play and arrow icons, box list, text buttons, marquee
 * flipper, background image and box-info pager. inflate builds the view tree and hands its root to
 * bind. bind looks up each child ID in order, and the first one it cannot find becomes a
 * NullPointerException that names that ID. When all are present, the views are stored in final
 * fields and the root is kept for getRoot.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garratix.manghe.R;

/**
 * 开箱子
 */
public final class FragmentOpenBoxBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout when the constructor is called, so
   * a root of any other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final TextView tvFreeOpenBox;

  @NonNull
  public final TextView tvMoreBox;

  @NonNull
  public final TextView tvOpenBox;

  @NonNull
  public final ViewFlipper vfMarquee;

  /**
   * Declared as ImageView, so the view at view_box_bg must be an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView viewBoxBg;

  @NonNull
  public final ViewPager2 vpBoxInfo;

  private FragmentOpenBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMusic, @NonNull ImageView ivRight,
      @NonNull RecyclerView rvBoxList, @NonNull TextView tvFreeOpenBox,
      @NonNull TextView tvMoreBox, @NonNull TextView tvOpenBox, @NonNull ViewFlipper vfMarquee,
      @NonNull ImageView viewBoxBg, @NonNull ViewPager2 vpBoxInfo) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivLeft = ivLeft;
    this.ivMusic = ivMusic;
    this.ivRight = ivRight;
    this.rvBoxList = rvBoxList;
    this.tvFreeOpenBox = tvFreeOpenBox;
    this.tvMoreBox = tvMoreBox;
    this.tvOpenBox = tvOpenBox;
    this.vfMarquee = vfMarquee;
    this.viewBoxBg = viewBoxBg;
    this.vpBoxInfo = vpBoxInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_open_box, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBoxBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the error code after this block, and id then still
    // holds the ID that was not found.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      id = R.id.tv_free_open_box;
      TextView tvFreeOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeOpenBox == null) {
        break missingId;
      }

      id = R.id.tv_more_box;
      TextView tvMoreBox = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBox == null) {
        break missingId;
      }

      id = R.id.tv_open_box;
      TextView tvOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBox == null) {
        break missingId;
      }

      id = R.id.vf_marquee;
      ViewFlipper vfMarquee = ViewBindings.findChildViewById(rootView, id);
      if (vfMarquee == null) {
        break missingId;
      }

      id = R.id.view_box_bg;
      ImageView viewBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxBg == null) {
        break missingId;
      }

      id = R.id.vp_box_info;
      ViewPager2 vpBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpBoxInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all 11 lookups have succeeded, so a missing ID is
      // reported before a wrong root type would be.
      return new FragmentOpenBoxBinding((ConstraintLayout) rootView, btnPlay, ivLeft, ivMusic,
          ivRight, rvBoxList, tvFreeOpenBox, tvMoreBox, tvOpenBox, vfMarquee, viewBoxBg, vpBoxInfo);
    }
    // Turns the int ID into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
