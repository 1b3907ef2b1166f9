/*
 * Runs a block with its receiver on the main thread after an optional delay, through one shared
 * main-looper Handler.
 */
package com.garratix.manghe.ext

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

@SuppressLint("StaticFieldLeak")
private val handler = Handler(Looper.getMainLooper())

fun <T> T.mainThread(delayMillis: Long = 0, block: T.() -> Unit) {
    handler.postDelayed({
        block.invoke(this)
    }, delayMillis)
}
