/*
 * Shows a short, centered dark toast with a grey background and white 16-size text through the
 * utilcode ToastUtils builder.
 */
package com.garratix.manghe.util;

import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.garratix.manghe.R;

public class ToastUtil {

    public static void showToast(String message){
        ToastUtils.make()
                .setMode("dark")
                .setBgColor(Color.parseColor("#666666"))
                .setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(Utils.getApp().getResources().getColor(R.color.white))
                .setTextSize(16)
                .setDurationIsLong(false)
                .show(message);
    }
}
