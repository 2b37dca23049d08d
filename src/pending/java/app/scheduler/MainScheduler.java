package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import mi.f_2;

public final class MainScheduler {
    public static final f_2 mainThread = ni.a_2.d(new Callable<f_2>() {
        @Override
        public f_2 call() throws Exception {
            return MainThreadHolder.DEFAULT;
        }
    });

    public static f_2 getMainThread() {
        return ni.a_2.e(mainThread);
    }

    public static final class MainThreadHolder {
        /**
         * Created lazily on first read of DEFAULT; async is false, so posts follow normal
         * main-thread message ordering.
         */
        public static final f_2 DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
