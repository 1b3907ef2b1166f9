package com.garratix.manghe.listener;

/**
 * 弹框 Listener
 */
public interface DialogListener {

    /**
     * 按钮 点击 事件
     */
    void dialogConfirm();

}
