/*
 * Stand-in for JPush's JCommonService: the service the app subclasses (AppPushService) so the
 * push SDK can run in the app's process. No push service exists in this build; it binds nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
