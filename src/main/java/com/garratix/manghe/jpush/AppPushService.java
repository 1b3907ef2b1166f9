/*
 * Adds nothing to JCommonService; its constructor only calls the parent's.
 */
package com.garratix.manghe.jpush;

import cn.jpush.android.service.JCommonService;

public class AppPushService extends JCommonService {
    public AppPushService() {
        super();
    }
}
