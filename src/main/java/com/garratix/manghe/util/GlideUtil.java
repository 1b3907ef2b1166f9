/*
 * Wraps Glide loads into image views and view backgrounds behind one lazily created shared
 * instance. Every load is skipped when the view's context is not a live Activity. Each load method
 * first passes the view's context to isDestroy. The variants add a placeholder and error image, or
 * a transformation.
 */
package com.garratix.manghe.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtil {
    private static GlideUtil mUtil;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized GlideUtil getInstance() {
        try {
            if (mUtil == null) {
                mUtil = new GlideUtil();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mUtil;
    }

    private GlideUtil() {

    }

    public void loadNormalImg(String url, ImageView imageView) {
        if (!isDestroy(imageView.getContext())) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    public void loadBgImg(String url, View view) {
        if (!isDestroy(view.getContext())) {
            // A CustomTarget is used because the image becomes the view's background, not an
            // ImageView's content. When the load is cleared, the last background stays in place.
            Glide.with(view.getContext()).load(url).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }

    public void loadNormalImg(String url, ImageView imageView, int defaultId) {
        if (!isDestroy(imageView.getContext())) {
            // The view's current drawable serves as the placeholder and animation is off, so a
            // reload swaps images without a blank frame. defaultId is shown if the load fails.
            Glide.with(imageView.getContext()).load(url).placeholder(imageView.getDrawable()).dontAnimate().error(defaultId).into(imageView);
        }
    }

    public void loadNormalImg(String url, ImageView imageView, Transformation transformation) {
        if (!isDestroy(imageView.getContext())) {
            Glide.with(imageView.getContext()).load(url).transform(transformation).into(imageView);
        }
    }

    /**
     * The context is cast to Activity. True means "do not load": null or not an Activity,
     * finishing, destroyed, or any exception during the check. Below API 17 only isFinishing is checked.
     */
    public boolean isDestroy(Context context) {
        // A view whose context only wraps an Activity is not an Activity instance, so its loads
        // are skipped.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return true;
        }
        try {
            if (!activity.isFinishing()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    return activity.isDestroyed();
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when the activity is finishing or the check threw.
        return true;
    }

}
