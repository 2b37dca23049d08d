/*
 * Obtains the advertising id by binding to the Google Play services identifier service and saves
 * it through IdentityStore. bindAdIdService runs a chain of early exits (the setting is off, the
 * supporter supplies an id or forbids fetching, an id is already stored, the Play Store is absent)
 * and then starts an asynchronous bind. The platform later calls
 * AdIdServiceConnection.onServiceConnected, which reads the id through the AdvertisingIdProxy
 * binder call and then unbinds. Failures go to CrashReporter instead of being thrown.
 */
package com.velvelix.stc.debugbridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import com.velvelix.stc.utils.InternalProcess;

/**
 * Fetches the Google advertising id through the Play services binder.
 */
public class AdIdFetcher {

    /**
     * 绑定AdId服务
     * <p>
     * bind AdId service
     */
    public static void bindAdIdService() {
        Context context = AppContext.getContext();
        // 获取采集AdId的开关
        if (!AppInfo.isAdIdEnabled(context)) {
            return;
        }

        // skip binding when the supporter supplies an ad id or does not allow fetching one
        if (null != InternalProcess.supporter && !InternalProcess.supporter.usesDefaultIds()) {
            if (!TextUtils.isEmpty(InternalProcess.supporter.getAdId())) {
                return;
            }
            if (!InternalProcess.supporter.allowsAdIdFetch()) {
                return;
            }
        }
        // 如果已经获取AdId，则忽略此次绑定
        // ignore this bind if Ad id has resolved
        if (!TextUtils.isEmpty(IdentityStore.getAdid())) {
            return;
        }
        // getPackageInfo throws when the package is not installed, and any throwable here ends the
        // method without reporting.
        try {
            // 判断手机是否安装google play, 如果没有安装, 不再获取adid
            // check if google play is installed, stop the adid binding if not installed
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Throwable ignore) {
            return;
        }
        AdIdServiceConnection serviceConnection = new AdIdServiceConnection();
        // Binding is asynchronous. The id arrives later in onServiceConnected, not before this
        // method returns.
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        try {
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    /**
     * A single-use connection: it reads the id once and unbinds itself, so fetching again needs a
     * new bindAdIdService call.
     */
    public static final class AdIdServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Context context = AppContext.getContext();
            if (context == null) {
                return;
            }
            try {
                AdvertisingIdProxy proxy = new AdvertisingIdProxy(iBinder);
                String adId = proxy.getAdvertisingId();
                // A null or empty id leaves the stored ad id unchanged. This includes the null
                // returned when the binder call fails.
                if (!TextUtils.isEmpty(adId)) {
                    IdentityStore.setAdid(adId);
                }
            } catch (Throwable t) {
                CrashReporter.report(t);
            } finally {
                try {
                    // Runs in finally, so the service is released whether or not the read
                    // succeeded.
                    context.unbindService(this);
                } catch (Throwable t) {
                    CrashReporter.report(t);
                }
            }
        }

        /**
         * Private, so instances come only from bindAdIdService.
         */
        private AdIdServiceConnection() {
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    /**
     * A hand-written binder client: it writes the interface token and transacts on the remote
     * binder directly instead of going through a generated stub.
     */
    public static final class AdvertisingIdProxy implements IInterface {
        private IBinder remote;

        public AdvertisingIdProxy(IBinder iBinder) {
            this.remote = iBinder;
        }

        public IBinder asBinder() {
            return remote;
        }

        public String getAdvertisingId() {
            Parcel data = null;
            Parcel reply = null;
            String id = null;

            try {
                data = Parcel.obtain();
                reply = Parcel.obtain();

                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // A synchronous call with transaction code 1 and flags 0; it blocks the calling
                // thread until the service replies.
                remote.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply. The catch below reports
                // it, so id stays null.
                reply.readException();
                id = reply.readString();
            } catch (Throwable t) {
                CrashReporter.report(t);
            } finally {
                // Both parcels came from the shared pool through obtain and are returned here. The
                // null checks cover a failure partway through obtaining them.
                try {
                    if (null != reply) {
                        reply.recycle();
                    }
                    if (null != data) {
                        data.recycle();
                    }
                } catch (Throwable t2) {
                    CrashReporter.report(t2);
                }
            }
            // Null after any failure, which onServiceConnected treats as no id.
            return id;
        }
    }
}
