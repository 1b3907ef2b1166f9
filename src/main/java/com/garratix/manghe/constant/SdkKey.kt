/*
 * Holds the keys and app IDs for the Aliyun, WeChat, Qiyu and QQ SDKs as compile-time constants.
 */
package com.garratix.manghe.constant

class SdkKey {
    /**
     * Companion constants are read as SdkKey.NAME without creating an instance.
     */
    companion object {
        /**
         * 阿里云
         */
        const val ALIYUN_KEY = "YOUR_ALIYUN_KEY"

        /**
         * 微信
         */
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

        /**
         * 七鱼
         */
        const val QIYU_KEY = "YOUR_QIYU_KEY"

        /**
         * QQ
         */
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
        const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"
    }
}
