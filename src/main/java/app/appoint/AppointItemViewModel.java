/*
 * Item view model for one appointment entry. The constructor joins the car's purchase date,
 * mileage text and city name into one "|"-separated line and publishes it through descEvent.
 * handleValue forwards the item to the parent detail view model's go-car-detail event. The item
 * and the parent view model are handed to the EventBindingField superclass, which supplies the
 * viewModel field read later.
 */
package app.appoint;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.cyderix.mvvm.bus.event.SingleLiveEvent;
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailViewModel;

import org.jetbrains.annotations.NotNull;

import app.lifecycle.EventBindingField;

@StabilityInferred(parameters = 0)
public final class AppointItemViewModel extends EventBindingField<CarListModel, AppointDetailViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public final SingleLiveEvent<String> descEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<String> hintEvent = new SingleLiveEvent<>();
    
    public AppointItemViewModel(@NotNull AppointDetailViewModel appointViewModel, @NotNull CarListModel appointItem) {
        super(appointItem, appointViewModel);
        // Each part is appended only when it is non-null and non-empty, and a "|" is added only if
        // the builder already holds text, so skipped parts leave no stray separators; e.g. date
        // "2019", empty mileage and city "Beijing" give "2019|Beijing", and all three empty give
        // "".
        StringBuilder stringBuilder = new StringBuilder();
        CharSequence buyCarDateString = appointItem.getBuyCarDateString();
        boolean isEmpty = buyCarDateString == null || buyCarDateString.length() == 0;
        if (!isEmpty) {
            stringBuilder.append(appointItem.getBuyCarDateString());
        }
        CharSequence drivingMileageText = appointItem.getDrivingMileageText();
        isEmpty = drivingMileageText == null || drivingMileageText.length() == 0;
        if (!isEmpty) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("|");
            }
            stringBuilder.append(appointItem.getDrivingMileageText());
        }
        CharSequence cityName = appointItem.getCityName();
        isEmpty = cityName == null || cityName.length() == 0;
        if (!isEmpty) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("|");
            }
            stringBuilder.append(appointItem.getCityName());
        }
        this.descEvent.setValue(stringBuilder.toString());
    }
    
    @NotNull
    public final SingleLiveEvent<String> getDescEvent() {
        return this.descEvent;
    }
    
    @NotNull
    public final SingleLiveEvent<String> getHintEvent() {
        return this.hintEvent;
    }
    
    @Override
    public void handleValue(@NotNull CarListModel carListModel) {
        // When the Robust patch proxy reports the call as supported, a patch has handled it and
        // the body below is skipped.
        if (PatchProxy.proxy(new Object[]{carListModel}, this, changeQuickRedirect, false, 8090, new Class[]{CarListModel.class}, Void.TYPE).isSupported) {
            return;
        }
        ((AppointDetailViewModel) this.viewModel).getGoCarDetailEvent().setValue(carListModel);
    }
}
