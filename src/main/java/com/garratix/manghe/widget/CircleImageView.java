package com.garratix.manghe.widget;

import android.content.Context;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Round image with a border; the border colour and width come from QMUIRadiusImageView.
 */
public class CircleImageView extends QMUIRadiusImageView {

    public CircleImageView(Context context) {
        super(context);
        setCircle(true);
    }
}
