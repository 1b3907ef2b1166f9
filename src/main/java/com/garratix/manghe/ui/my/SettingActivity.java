/*
 * Builds the settings screen. It has a header titled 设置 with a back action, a music switch, links
 * to the address, account-logout, feedback and about pages, and a logout button. initData reads
 * the stored music flag and the "nickName" intent extra to fill the name and the avatar. The
 * logout button calls the API's logout endpoint. Only after a successful response is the local
 * login cleared and the main activity opened with the normal tab selector.
 */
package com.garratix.manghe.ui.my;

import android.text.TextUtils;
import android.widget.CompoundButton;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.databinding.ActivitySettingBinding;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.MainTabUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;

import java.util.Map;

/**
 * Implements OnCheckedChangeListener so that the music switch reports each change to
 * onCheckedChanged below.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, IBasePresenter> implements CompoundButton.OnCheckedChangeListener {
    @Override
    protected IBasePresenter initPresenter() {
        // No presenter is used; the logout request is made directly in logout().
        return null;
    }

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.viewSettingHeader)
                .setTitleContent("设置")
                .setBackOnClickListener(null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Because this activity is the listener, every toggle of the switch is written to
        // preferences by onCheckedChanged.
        mBinding.switchMusic.setOnCheckedChangeListener(this);

        mBinding.tvReceiveAddress.setOnClickListener(v -> JumpUtil.jumpMyAddressActivity(false));

        mBinding.tvLogout.setOnClickListener(v -> ActivityUtils.startActivity(LogoutAccountActivity.class));

        mBinding.tvFeedback.setOnClickListener(v -> JumpUtil.jumHelpFeedbackActivity());

        mBinding.tvAboutUs.setOnClickListener(v -> ActivityUtils.startActivity(AboutUsActivity.class));

        mBinding.btnLogout.setOnClickListener(v -> logout());
    }

    @Override
    protected void initData() {
        // Reads the same "play_music_key" that onCheckedChanged writes, and defaults to off when
        // the key has never been stored.
        mBinding.switchMusic.setChecked(SPUtils.getInstance().getBoolean("play_music_key", false));

        String nickName = getIntent().getStringExtra("nickName");
        mBinding.tvNickName.setText(nickName);
        // 设置用户头像
        if (!TextUtils.isEmpty(nickName)) {
            AvatarImageView mAvatarImageView = findViewById(R.id.iv_userAvatar);
            String letter = nickName.substring(0, 1);
            mAvatarImageView.setTextAndColorSeed(letter, nickName);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch already holds isChecked at this point. CompoundButton.setChecked does nothing
        // when the state is unchanged, so this does not call the listener again.
        mBinding.switchMusic.setChecked(isChecked);
        // Persisting here keeps the switch state across restarts of the screen.
        SPUtils.getInstance().put("play_music_key", isChecked);
    }

    private void logout() {
        RetrofitHandler.getInstance().getAPIService().logout().compose(RxTransformerHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Map<String, String>>(this, false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> data) {
                        // Local login state is cleared only after the server accepts the logout;
                        // then the main activity opens.
                        LoginUtil.getInstance().loginOut();
                        JumpUtil.jumpMainActivity(MainTabUtil.getNormalSelector());
                    }

                    // On failure nothing changes, and the user stays on this screen still logged
                    // in.
                    @Override
                    protected void onFailure(int code, String message) {

                    }
                });
    }
}
