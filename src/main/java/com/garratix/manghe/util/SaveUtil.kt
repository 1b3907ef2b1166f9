/*
 * Writes drawables and bitmaps to the photo album as PNG, asking for the storage permission group
 * first when it is not yet granted.
 */
package com.garratix.manghe.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.garratix.manghe.R

object SaveUtil {

    fun saveDrawable2Album(drawable: Drawable) {
        if (!PermissionUtils.isGranted("STORAGE")) {
            // Saving runs from the callback only if every permission in the group was granted; a
            // denial drops the image without any message.
            PermissionUtils.permissionGroup("STORAGE")
                .callback { isAllGranted, _, _, _ ->
                    if (isAllGranted) {
                        save2Album(drawable)
                    }
                }
                .request()
        } else {
            save2Album(drawable)
        }
    }

    fun saveBitmap2Album(bitmap: Bitmap) {
        val drawable = ImageUtils.bitmap2Drawable(bitmap)
        saveDrawable2Album(drawable)
    }

    private fun save2Album(resource: Drawable) {
        val file = ImageUtils.save2Album(
            ImageUtils.drawable2Bitmap(resource),
            Bitmap.CompressFormat.PNG
        )
        // A null file or a missing file shows no message; the toast appears only after a confirmed
        // save.
        file?.let {
            if (FileUtils.isFileExists(it)) {
                ToastUtil.showToast(Utils.getApp().getString(R.string.save_success))
            }
        }
    }
}
