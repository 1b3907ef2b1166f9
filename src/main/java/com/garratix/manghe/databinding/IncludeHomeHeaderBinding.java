/*
 * Binds the include_home_header layout, holding a BGABanner, two RecyclerViews, two TextViews and
 * two plain Views as final fields with the root ConstraintLayout. Both inflate overloads create
 * the view tree and end in bind, which also works on a tree inflated elsewhere. bind resolves the
 * seven children in a fixed order and constructs the binding only when all are present, so callers
 * can use every field without null checks.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garratix.manghe.R;

public final class IncludeHomeHeaderBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout; bind casts the given view to it once every child has been
   * found, so a different root type fails only after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner bannerHome;

  @NonNull
  public final RecyclerView rvHomeActive;

  @NonNull
  public final RecyclerView rvNewOpenBox;

  @NonNull
  public final TextView tvLookOpenBox;

  @NonNull
  public final TextView tvNewOpenBox;

  /**
   * viewBg and viewLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private IncludeHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerHome, @NonNull RecyclerView rvHomeActive,
      @NonNull RecyclerView rvNewOpenBox, @NonNull TextView tvLookOpenBox,
      @NonNull TextView tvNewOpenBox, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.rvHomeActive = rvHomeActive;
    this.rvNewOpenBox = rvNewOpenBox;
    this.tvLookOpenBox = tvLookOpenBox;
    this.tvNewOpenBox = tvNewOpenBox;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.include_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below with id set to that child's ID. For example, a
    // header lacking banner_home fails on the first check, and the message names banner_home.
    missingId: {
      id = R.id.banner_home;
      BGABanner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.rv_home_active;
      RecyclerView rvHomeActive = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeActive == null) {
        break missingId;
      }

      id = R.id.rv_new_open_box;
      RecyclerView rvNewOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (rvNewOpenBox == null) {
        break missingId;
      }

      id = R.id.tv_look_open_box;
      TextView tvLookOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOpenBox == null) {
        break missingId;
      }

      id = R.id.tv_new_open_box;
      TextView tvNewOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOpenBox == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new IncludeHomeHeaderBinding((ConstraintLayout) rootView, bannerHome, rvHomeActive,
          rvNewOpenBox, tvLookOpenBox, tvNewOpenBox, viewBg, viewLine);
    }
    // Turns the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
