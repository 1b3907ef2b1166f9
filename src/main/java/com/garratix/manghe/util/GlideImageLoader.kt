/*
 * Meets the Qiyu image loader interface without loading anything: loadImage never calls its
 * listener, and loadImageSync always returns null.
 */
package com.garratix.manghe.util

import android.graphics.Bitmap

import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

/**
 * 七鱼图片加载，没有做任何操作
 */
class GlideImageLoader : UnicornImageLoader {

    override fun loadImage(url: String?, width: Int, height: Int, listener: ImageLoaderListener?) {

    }

    override fun loadImageSync(url: String?, width: Int, height: Int): Bitmap? {
        return null
    }
}
