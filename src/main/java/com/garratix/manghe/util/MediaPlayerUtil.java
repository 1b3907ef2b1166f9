/*
 * Plays the configured open-box music on loop while a fragment is visible, driven by
 * FragmentInterface callbacks. A player is created only when the local "play_music_key" setting is
 * true and the common config holds a non-empty music URL. onPause pauses and onLazyResume resumes
 * or creates the player. onStop stops and releases it and clears the field, so the next resume
 * builds a new one.
 */
package com.garratix.manghe.util;

import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.listener.FragmentInterface;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.service.dto.CommonConfigDto;

import java.io.IOException;

/**
 * 音乐播放工具类
 */
public class MediaPlayerUtil implements FragmentInterface {
    /**
     * The field is null whenever no player exists; it is set on creation and cleared in onStop.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    public void onLazyLoad(Fragment fragment) {
        createMediaPlayer(fragment);
    }

    /**
     * 创建音乐播放器
     */
    private void createMediaPlayer(Fragment fragment) {
        //本地是否已开始
        boolean isPlay = SPUtils.getInstance().getBoolean("play_music_key", false);
        if (!isPlay) {
            return;
        }
        //服务器配置是否开
        CommonConfigDto commonConfigDto = InitConfigUtil.getInstance().getCommonConfig();
        if (commonConfigDto == null) {
            return;
        }
        String audioUrl = commonConfigDto.getOpen_box_music();
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // Each early return above leaves the field null, so later pause and stop calls do nothing.
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(audioUrl);
            // prepareAsync loads the source in the background, and playback starts from the
            // prepared callback once loading is done.
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.pause();
    }

    @Override
    public void onLazyResume(Fragment fragment) {
        if (mMediaPlayer == null) {
            // A missing player, as after onStop or a skipped creation, is built again and its
            // settings are re-checked.
            createMediaPlayer(fragment);
        } else {
            mMediaPlayer.start();
        }
    }

    @Override
    public void onStop() {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.stop();
        mMediaPlayer.release();
        // A released player cannot be reused, so clearing the field makes the next resume create a
        // fresh one.
        mMediaPlayer = null;
    }

    @Override
    public void onDestroy() {

    }

}
