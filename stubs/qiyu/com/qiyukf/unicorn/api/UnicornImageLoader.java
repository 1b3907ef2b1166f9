/*
 * Stand-in for Qiyu's UnicornImageLoader: the image loader the app hands the SDK, implemented by
 * GlideImageLoader.
 */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
