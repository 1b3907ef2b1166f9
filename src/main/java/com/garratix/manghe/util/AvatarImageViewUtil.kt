/*
 * Shows a nickname's first character on an avatar, colored by the full nickname; a null nickname
 * leaves it unchanged.
 */
package com.garratix.manghe.util

import cn.carbs.android.avatarimageview.library.AvatarImageView

/**
 * 头像
 */
object AvatarImageViewUtil {
    fun init(ivAvatar: AvatarImageView, nickName: String?) {
        val text = nickName?.take(1) ?: return
        ivAvatar.setTextAndColorSeed(text, nickName)
    }
}
