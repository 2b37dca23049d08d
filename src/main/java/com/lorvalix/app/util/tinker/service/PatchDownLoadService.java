package com.lorvalix.app.util.tinker.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the older splash to fetch a hot-fix patch. Patches are the hot-fix stand-in's
 * business (HotfixUtils); here there is none to fetch, so the service ends at once.
 */
public class PatchDownLoadService extends Service {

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
