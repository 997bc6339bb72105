package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for JPush's JCommonService, the service that hosts the push connection on a phone.
 * There is no push server here, so it keeps no connection: started, it stops itself; it can't
 * be bound.
 */
public class JCommonService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
