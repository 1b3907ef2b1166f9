/*
 * Binds the settings screen's layout, R.layout.activity_setting, to typed fields: a logout button,
 * arrow images, an avatar view, a music switch, several text rows and the included common header.
 * The inflate overloads build the tree and call bind. bind resolves seventeen ids in a fixed
 * order, wraps the header view in IncludeHeadCommonBinding, and throws a NullPointerException for
 * the first id it cannot find. Fields are public and final and are set only through the private
 * constructor, so a returned binding never holds null.
 */
package com.garratix.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.garratix.manghe.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivAboutUsArrow;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivFeedbackArrow;

  @NonNull
  public final ImageView ivLogoutArrow;

  /**
   * Typed as the library's AvatarImageView, so the view under R.id.iv_userAvatar must be that
   * class or a subclass.
   */
  @NonNull
  public final AvatarImageView ivUserAvatar;

  /**
   * Typed as android.widget.Switch; a view under R.id.switch_music that is not a Switch or a
   * subclass of it makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch switchMusic;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvBackgroundMusic;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogouttip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvUserHead;

  /**
   * Binding wrapped around the included header view, not the header view itself.
   */
  @NonNull
  public final IncludeHeadCommonBinding viewSettingHeader;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivAboutUsArrow, @NonNull ImageView ivAddressArrow,
      @NonNull ImageView ivFeedbackArrow, @NonNull ImageView ivLogoutArrow,
      @NonNull AvatarImageView ivUserAvatar, @NonNull Switch switchMusic,
      @NonNull TextView tvAboutUs, @NonNull TextView tvBackgroundMusic,
      @NonNull TextView tvFeedback, @NonNull TextView tvLogout, @NonNull TextView tvLogouttip,
      @NonNull TextView tvName, @NonNull TextView tvNickName, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvUserHead, @NonNull IncludeHeadCommonBinding viewSettingHeader) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivAboutUsArrow = ivAboutUsArrow;
    this.ivAddressArrow = ivAddressArrow;
    this.ivFeedbackArrow = ivFeedbackArrow;
    this.ivLogoutArrow = ivLogoutArrow;
    this.ivUserAvatar = ivUserAvatar;
    this.switchMusic = switchMusic;
    this.tvAboutUs = tvAboutUs;
    this.tvBackgroundMusic = tvBackgroundMusic;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvLogouttip = tvLogouttip;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvUserHead = tvUserHead;
    this.viewSettingHeader = viewSettingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, then adds the root by
    // hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Ids mix underscore and camelCase forms such as iv_aboutUsArrow; getResourceName reports
      // whichever form failed, so the message matches the layout's id exactly.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The four arrow images are checked one after another, so with ivAddressArrow and
      // ivLogoutArrow both absent the error names only iv_addressArrow.
      id = R.id.iv_aboutUsArrow;
      ImageView ivAboutUsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsArrow == null) {
        break missingId;
      }

      id = R.id.iv_addressArrow;
      ImageView ivAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_feedbackArrow;
      ImageView ivFeedbackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackArrow == null) {
        break missingId;
      }

      id = R.id.iv_logoutArrow;
      ImageView ivLogoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutArrow == null) {
        break missingId;
      }

      id = R.id.iv_userAvatar;
      AvatarImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.switch_music;
      Switch switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = R.id.tv_aboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_backgroundMusic;
      TextView tvBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The id is tv_logouttip and the field is tvLogouttip, written as they stand in the layout.
      id = R.id.tv_logouttip;
      TextView tvLogouttip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogouttip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_receiveAddress;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_userHead;
      TextView tvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHead == null) {
        break missingId;
      }

      // Checked last and found as a plain View; the header is wrapped only after all sixteen
      // earlier lookups have passed.
      id = R.id.view_setting_header;
      View viewSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingHeader == null) {
        break missingId;
      }
      IncludeHeadCommonBinding binding_viewSettingHeader = IncludeHeadCommonBinding.bind(viewSettingHeader);

      // The cast requires a ConstraintLayout root; the arguments must follow the constructor's
      // parameter order, since many share the TextView type and a swap would still compile.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnLogout, ivAboutUsArrow,
          ivAddressArrow, ivFeedbackArrow, ivLogoutArrow, ivUserAvatar, switchMusic, tvAboutUs,
          tvBackgroundMusic, tvFeedback, tvLogout, tvLogouttip, tvName, tvNickName,
          tvReceiveAddress, tvUserHead, binding_viewSettingHeader);
    }
    // id holds the lookup that failed, for example "Missing required view with ID:
    // com.garratix.manghe:id/switch_music".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
