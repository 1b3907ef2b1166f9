/*
 * Glide target that hands each loaded drawable to SaveUtil to be written to the photo album.
 */
package com.garratix.manghe.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SavaImageTarget : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        SaveUtil.saveDrawable2Album(resource)
    }

    /**
     * Nothing to release, since the drawable is not kept by this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
