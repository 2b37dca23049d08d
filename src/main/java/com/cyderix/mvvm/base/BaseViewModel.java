/*
 * Page requests travel as one-shot events: each helper fills a SingleLiveEvent in UIChangeLiveData
 * through send(), and the page's observers act on it. Navigation requests carry a map keyed by
 * ParameterField, with the same keys the pages read back. When the view model is cleared, the
 * model is told first and then the subscription group is cleared.
 */
package com.cyderix.mvvm.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.cyderix.mvvm.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import app.rx2.DisposableGroup;

/**
 * View model base: holds the model and the requests it started, and asks its page (BaseActivity /
 * BaseFragment, through UIChangeLiveData) to show or close the loading dialog, open pages and
 * finish.
 */
public class BaseViewModel<M extends IModel> extends AndroidViewModel {
    /**
     * Null when the one-argument constructor was used; onCleared checks for that.
     */
    protected M model;
    /**
     * Created on the first getUC call, so the page and these helpers share one instance.
     */
    private UIChangeLiveData uc;
    private DisposableGroup mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        // The form the page bases' Application factory calls when a page supplies no view model of
        // its own.
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new DisposableGroup();
    }

    /**
     * Requests added here are disposed when the view model is cleared.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new DisposableGroup();
        }
        mCompositeDisposable.add(disposable);
    }

    public DisposableGroup getmCompositeDisposable() {
        return mCompositeDisposable;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        // A fixed default message for callers that give no title.
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // CLASS is always put, but BUNDLE only when a bundle is given, so otherwise the page reads
        // null for it and launches without extras.
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * Opens the fragment named canonicalName in ContainerActivity, with bundle as its arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startContainerActivityEvent, params);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    /**
     * Delivered at once on the main thread, so a show and the dismiss that follows keep their
     * order; from other threads the value is posted to the main thread.
     */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        // On a thread with no looper, myLooper is null, which also takes the post branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            // A value posted from a background thread arrives later than any value set on the main
            // thread in the meantime.
            event.postValue(value);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // model.onCleared runs only when a model was given.
        if (model != null) {
            model.onCleared();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * An inner class, not a static one: each view model owns its own set of six events, one for
     * each kind of page request.
     */
    public final class UIChangeLiveData {
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Void> onBackPressedEvent;

        /**
         * Package-private, so code outside this package gets instances only from getUC.
         */
        UIChangeLiveData() {
            showDialogEvent = new SingleLiveEvent<>();
            dismissDialogEvent = new SingleLiveEvent<>();
            startActivityEvent = new SingleLiveEvent<>();
            startContainerActivityEvent = new SingleLiveEvent<>();
            finishEvent = new SingleLiveEvent<>();
            onBackPressedEvent = new SingleLiveEvent<>();
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            // These getters hand the events to the page bases for observing; the helpers above
            // write to the fields directly.
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    public static final class ParameterField {
        /**
         * These strings key the maps built here and are read back by the observers in BaseActivity
         * and BaseFragment, so both sides must use the same values.
         */
        public static String CLASS = "CLASS";
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String BUNDLE = "BUNDLE";
    }
}
