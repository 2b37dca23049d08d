/*
 * Holds two event streams for a city-choosing screen, one carrying a list of CityData and one a
 * list of letter strings. Both are created once in the constructor and kept in final fields, so
 * each getter returns the same instance for the view model's whole life and observers can
 * subscribe once. The class itself never posts a value; it only creates and exposes the events.
 */
package com.lorvalix.app.ui.sell.city;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.cyderix.mvvm.bus.event.SingleLiveEvent;
import com.lorvalix.app.bean.CityData;
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SellCarCityChooseViewModel extends TaoToolbarViewModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each event carries a whole list of cities rather than single items.
     */
    @NotNull
    private final SingleLiveEvent<List<CityData>> cityEvent;

    /**
     * Each event carries a list of letter strings, kept separate from the city list.
     */
    @NotNull
    private final SingleLiveEvent<List<String>> letterEvent;

    public SellCarCityChooseViewModel(@NotNull Application application) {
        super(application);
        this.cityEvent = new SingleLiveEvent<>();
        this.letterEvent = new SingleLiveEvent<>();
    }

    @NotNull
    public final SingleLiveEvent<List<CityData>> getCityEvent() {
        return this.cityEvent;
    }

    @NotNull
    public final SingleLiveEvent<List<String>> getLetterEvent() {
        return this.letterEvent;
    }
}
