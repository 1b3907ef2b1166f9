/*
 * Stand-in for Qiyu's ImageLoaderListener: the callback passed to UnicornImageLoader.loadImage.
 * The app's GlideImageLoader never calls it, so no callback method is declared.
 */
package com.qiyukf.unicorn.api;

public interface ImageLoaderListener {
}
