package com.lorvalix.app.ui.buy.screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.ui.compare.ObserverYNestScrollView;
import com.lorvalix.app.view.RangeChooseView;
import com.lorvalix.base_cyderix.widget.VTableScreenLayout;

/**
 * Binds ScreenActivity's view fields and its click handler from the inflated layout. bind and
 * unbind must list the same fields.
 */
public class ScreenActivity$$ViewBinder<T extends ScreenActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When a hot patch handles bind, isSupported is true and none of the fields below are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5819, new Class[]{ButterKnife.Finder.class, ScreenActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws, quoting the description string, when the id is absent. Every
        // view here is mandatory, so a throwing lookup stops bind partway and leaves every later
        // field null.
        View view = (View) finder.findRequiredView(source, 2131361996, "field 'baseIvLeft' and method 'onViewClicked'");
        // The same View is cast for the field and reused for the listener, so both refer to one
        // widget.
        target.baseIvLeft = (ImageView) finder.castView(view, 2131361996, "field 'baseIvLeft'");
        // Four views share onViewClicked, so the handler must tell them apart by the clicked view.
        // The debouncing listener drops repeat taps that arrive before the main thread has handled
        // the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view2) {
                // Each anonymous listener has its own static patch hook, so patching one click
                // path leaves the others unchanged.
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 5820, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target is captured here, so the listener keeps the activity reachable for as
                // long as the view holds it.
                target.onViewClicked(view2);
            }
        });
        // castView throws if the found view is not of the field's type, so changing a widget class
        // in the layout needs the matching field type here. The id is repeated for castView's
        // error report.
        target.baseTvCenter = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362020, "field 'baseTvCenter'"), 2131362020, "field 'baseTvCenter'");
        target.vTabLayout = (VTableScreenLayout) finder.castView((View) finder.findRequiredView(source, 2131364114, "field 'vTabLayout'"), 2131364114, "field 'vTabLayout'");
        View view2 = (View) finder.findRequiredView(source, 2131364064, "field 'screenBottomReset' and method 'onViewClicked'");
        target.screenBottomReset = (TextView) finder.castView(view2, 2131364064, "field 'screenBottomReset'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 5821, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view3);
            }
        });
        View view3 = (View) finder.findRequiredView(source, 2131364062, "field 'screenBottomConfirm' and method 'onViewClicked'");
        target.screenBottomConfirm = (TextView) finder.castView(view3, 2131364062, "field 'screenBottomConfirm'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view4) {
                if (PatchProxy.proxy(new Object[]{view4}, this, changeQuickRedirect, false, 5822, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view4);
            }
        });
        target.nestedScrollView = (ObserverYNestScrollView) finder.castView((View) finder.findRequiredView(source, 2131364107, "field 'nestedScrollView'"), 2131364107, "field 'nestedScrollView'");
        target.screenElectricTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364096, "field 'screenElectricTitle'"), 2131364096, "field 'screenElectricTitle'");
        // The recycler fields receive no adapter here; only the widget references are set.
        target.screenElectricRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364095, "field 'screenElectricRecycler'"), 2131364095, "field 'screenElectricRecycler'");
        target.screenCharacteristicRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364082, "field 'screenCharacteristicRecycler'"), 2131364082, "field 'screenCharacteristicRecycler'");
        // This field is kept as a plain View with no cast, so the layout may use any View subclass
        // for this title.
        target.screenBrandTitle = (View) finder.findRequiredView(source, 2131364068, "field 'screenBrandTitle'");
        // Unlike the other filter rows, the brand content is a tappable TextView routed to
        // onViewClicked.
        View view4 = (View) finder.findRequiredView(source, 2131364067, "field 'screenBrandContent' and method 'onViewClicked'");
        target.screenBrandContent = (TextView) finder.castView(view4, 2131364067, "field 'screenBrandContent'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view5) {
                if (PatchProxy.proxy(new Object[]{view5}, this, changeQuickRedirect, false, 5823, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view5);
            }
        });
        target.screenPriceTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364109, "field 'screenPriceTitle'"), 2131364109, "field 'screenPriceTitle'");
        target.screenPriceRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, 2131364108, "field 'screenPriceRange'"), 2131364108, "field 'screenPriceRange'");
        target.screenFirstPayTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364098, "field 'screenFirstPayTitle'"), 2131364098, "field 'screenFirstPayTitle'");
        target.screenFirstPayRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, 2131364097, "field 'screenFirstPayRange'"), 2131364097, "field 'screenFirstPayRange'");
        target.tvMonthlyPaymentTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364667, "field 'tvMonthlyPaymentTitle'"), 2131364667, "field 'tvMonthlyPaymentTitle'");
        target.monthlyPaymentRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, 2131363640, "field 'monthlyPaymentRange'"), 2131363640, "field 'monthlyPaymentRange'");
        target.screenCarYearTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364081, "field 'screenCarYearTitle'"), 2131364081, "field 'screenCarYearTitle'");
        target.screenCarYearRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, 2131364080, "field 'screenCarYearRange'"), 2131364080, "field 'screenCarYearRange'");
        target.screenCarMileageTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364075, "field 'screenCarMileageTitle'"), 2131364075, "field 'screenCarMileageTitle'");
        target.screenCarMileageRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, 2131364074, "field 'screenCarMileageRange'"), 2131364074, "field 'screenCarMileageRange'");
        target.screenDisplacementTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364090, "field 'screenDisplacementTitle'"), 2131364090, "field 'screenDisplacementTitle'");
        target.screenDisplacementRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364089, "field 'screenDisplacementRecycler'"), 2131364089, "field 'screenDisplacementRecycler'");
        target.screenBoxTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364066, "field 'screenBoxTitle'"), 2131364066, "field 'screenBoxTitle'");
        target.screenBoxRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364065, "field 'screenBoxRecycler'"), 2131364065, "field 'screenBoxRecycler'");
        target.screenDriveTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364092, "field 'screenDriveTitle'"), 2131364092, "field 'screenDriveTitle'");
        target.screenDriveRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364091, "field 'screenDriveRecycler'"), 2131364091, "field 'screenDriveRecycler'");
        target.screenEffluentStandardTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364094, "field 'screenEffluentStandardTitle'"), 2131364094, "field 'screenEffluentStandardTitle'");
        target.screenEffluentStandardRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364093, "field 'screenEffluentStandardRecycler'"), 2131364093, "field 'screenEffluentStandardRecycler'");
        target.screenCarBodyTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364070, "field 'screenCarBodyTitle'"), 2131364070, "field 'screenCarBodyTitle'");
        target.screenCarBodyRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364069, "field 'screenCarBodyRecycler'"), 2131364069, "field 'screenCarBodyRecycler'");
        target.screenFuelTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364100, "field 'screenFuelTitle'"), 2131364100, "field 'screenFuelTitle'");
        target.screenFuelRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364099, "field 'screenFuelRecycler'"), 2131364099, "field 'screenFuelRecycler'");
        target.screenCountryTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364088, "field 'screenCountryTitle'"), 2131364088, "field 'screenCountryTitle'");
        target.screenCountryRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364087, "field 'screenCountryRecycler'"), 2131364087, "field 'screenCountryRecycler'");
        target.screenColorTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364084, "field 'screenColorTitle'"), 2131364084, "field 'screenColorTitle'");
        target.screenColorRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364083, "field 'screenColorRecycler'"), 2131364083, "field 'screenColorRecycler'");
        target.screenConfigTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364086, "field 'screenConfigTitle'"), 2131364086, "field 'screenConfigTitle'");
        target.screenConfigRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364085, "field 'screenConfigRecycler'"), 2131364085, "field 'screenConfigRecycler'");
        target.screenSeatsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364111, "field 'screenSeatsTitle'"), 2131364111, "field 'screenSeatsTitle'");
        target.screenSeatsRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364110, "field 'screenSeatsRecycler'"), 2131364110, "field 'screenSeatsRecycler'");
        target.screenTransferCountTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364116, "field 'screenTransferCountTitle'"), 2131364116, "field 'screenTransferCountTitle'");
        target.screenTransferCountRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364115, "field 'screenTransferCountRecycler'"), 2131364115, "field 'screenTransferCountRecycler'");
        target.screenLicenseTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131364078, "field 'screenLicenseTitle'"), 2131364078, "field 'screenLicenseTitle'");
        target.screenLicenseRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131364077, "field 'screenLicenseRecycler'"), 2131364077, "field 'screenLicenseRecycler'");
        target.screenLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131364104, "field 'screenLayout'"), 2131364104, "field 'screenLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared, so the activity stops holding the views.
        // Listeners set in bind stay attached to the views themselves, and any use of these fields
        // after unbind meets null.
        target.baseIvLeft = null;
        target.baseTvCenter = null;
        target.vTabLayout = null;
        target.screenBottomReset = null;
        target.screenBottomConfirm = null;
        target.nestedScrollView = null;
        target.screenElectricTitle = null;
        target.screenElectricRecycler = null;
        target.screenCharacteristicRecycler = null;
        target.screenBrandTitle = null;
        target.screenBrandContent = null;
        target.screenPriceTitle = null;
        target.screenPriceRange = null;
        target.screenFirstPayTitle = null;
        target.screenFirstPayRange = null;
        target.tvMonthlyPaymentTitle = null;
        target.monthlyPaymentRange = null;
        target.screenCarYearTitle = null;
        target.screenCarYearRange = null;
        target.screenCarMileageTitle = null;
        target.screenCarMileageRange = null;
        target.screenDisplacementTitle = null;
        target.screenDisplacementRecycler = null;
        target.screenBoxTitle = null;
        target.screenBoxRecycler = null;
        target.screenDriveTitle = null;
        target.screenDriveRecycler = null;
        target.screenEffluentStandardTitle = null;
        target.screenEffluentStandardRecycler = null;
        target.screenCarBodyTitle = null;
        target.screenCarBodyRecycler = null;
        target.screenFuelTitle = null;
        target.screenFuelRecycler = null;
        target.screenCountryTitle = null;
        target.screenCountryRecycler = null;
        target.screenColorTitle = null;
        target.screenColorRecycler = null;
        target.screenConfigTitle = null;
        target.screenConfigRecycler = null;
        target.screenSeatsTitle = null;
        target.screenSeatsRecycler = null;
        target.screenTransferCountTitle = null;
        target.screenTransferCountRecycler = null;
        target.screenLicenseTitle = null;
        target.screenLicenseRecycler = null;
        target.screenLayout = null;
    }
}
