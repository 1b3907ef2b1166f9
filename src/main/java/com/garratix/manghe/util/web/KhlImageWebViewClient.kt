/*
 * Serves local image files to a WebView. Any request whose URL contains khlanimationn is answered
 * from the app's files directory as image/png, with the URL path used as the relative file path.
 * All other requests get the default handling.
 */
package com.garratix.manghe.util.web

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.just.agentweb.WebViewClient
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

open class KhlImageWebViewClient : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if (request?.url.toString().contains("khlanimationn")) {
            val path = request?.url?.path
            var inputStream: InputStream? = null
            try {
                val baseDir = Utils.getApp().filesDir
                val file = File(baseDir.absolutePath + path)
                // A missing file or a path that resolves outside filesDir leaves the stream null,
                // but a response is still returned.
                if (isInsideDir(baseDir, file)) {
                    inputStream = FileInputStream(file)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return WebResourceResponse("image/png", "utf-8", inputStream)
        }

        return super.shouldInterceptRequest(view, request)
    }

    @Throws(IOException::class)
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        // Appending the separator stops a sibling directory such as files2 from matching the base
        // directory files.
        return filePath.startsWith(basePath + File.separator)
    }

}
