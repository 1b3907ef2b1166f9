/*
 * Binds the header_mall_banner layout, whose only child field is the banner view. inflate builds
 * the tree and passes its root to bind, which checks for banner_mall. bind returns a binding
 * holding that banner and the ConstraintLayout root, or throws a NullPointerException naming the
 * missing ID.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garratix.manghe.R;

/**
 * 商城Banner
 */
public final class HeaderMallBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BGABanner, so the view at banner_mall must be that library class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final BGABanner bannerMall;

  private HeaderMallBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerMall) {
    this.rootView = rootView;
    this.bannerMall = bannerMall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and it is dereferenced only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.header_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMallBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_mall;
      // findChildViewById searches only below rootView, so a root that itself carries banner_mall
      // does not satisfy this lookup.
      BGABanner bannerMall = ViewBindings.findChildViewById(rootView, id);
      if (bannerMall == null) {
        break missingId;
      }

      return new HeaderMallBannerBinding((ConstraintLayout) rootView, bannerMall);
    }
    // Builds the error from the resource name of the one ID checked, banner_mall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
