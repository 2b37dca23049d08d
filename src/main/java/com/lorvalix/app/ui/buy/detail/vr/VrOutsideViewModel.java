/*
 * Holds observable state for a screen of photos: a LiveData list of photo strings, a LiveData
 * integer for retaking a photo, and a plain counter of photos taken. Views read and set these
 * through the getters and the counter setter, and the application is only passed on to the base
 * toolbar view model.
 */
package com.lorvalix.app.ui.buy.detail.vr;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.cyderix.mvvm.base.BaseApplication;
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VrOutsideViewModel extends TaoToolbarViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;

    /**
     * Starts with no value, so observers receive nothing until a list is set or posted.
     */
    @NotNull
    private final MutableLiveData<List<String>> photos = new MutableLiveData<>();

    @NotNull
    private final MutableLiveData<Integer> retakePhoto = new MutableLiveData<>();
    /**
     * Not LiveData, so changes reach no observers; defaults to 0 and has no bounds here.
     */
    private int numberOfTakePhoto;

    public VrOutsideViewModel(@NotNull BaseApplication application) {
        super(application);

    }

    @NotNull
    public final MutableLiveData<List<String>> getPhotos() {

        return this.photos;
    }

    @NotNull
    public final MutableLiveData<Integer> getRetakePhoto() {

        return this.retakePhoto;
    }

    public final int getNumberOfTakePhoto() {

        return this.numberOfTakePhoto;
    }

    public final void setNumberOfTakePhoto(int numberOfTakePhoto) {

        this.numberOfTakePhoto = numberOfTakePhoto;
    }

}
