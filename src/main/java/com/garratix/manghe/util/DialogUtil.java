/*
 * Shows a two-button message dialog. Cancel only dismisses it; confirm calls the listener's
 * dialogConfirm and then dismisses.
 */
package com.garratix.manghe.util;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.garratix.manghe.listener.DialogListener;

public class DialogUtil {

    public static void showMessagePositiveDialog(Context context, DialogListener dialogListener, String title, String message) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setMessage(message)
                .setTitle(title)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确认", (dialog, index) -> {
                    // The listener runs before the dialog closes.
                    dialogListener.dialogConfirm();
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
