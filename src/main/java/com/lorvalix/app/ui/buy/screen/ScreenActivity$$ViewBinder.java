/*
 * Wires a ScreenActivity to its layout. bind looks up every required view in the source, casts it
 * to the field's declared type and stores it on the target. It also attaches a debounced click
 * listener to the back button, the reset and confirm buttons and the brand content view, and each
 * listener forwards to the target's single onViewClicked. unbind clears the same fields, so bind
 * must run before the activity reads any of them, and after unbind they are null again.
 */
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
import com.lorvalix.app.R;
import com.lorvalix.app.ui.compare.ObserverYNestScrollView;
import com.lorvalix.app.view.RangeChooseView;
import com.lorvalix.base_cyderix.widget.VTableScreenLayout;

/**
 * Target fields are assigned directly, so every bound field in ScreenActivity must be accessible
 * from this package and not private.
 */
public class ScreenActivity$$ViewBinder<T extends ScreenActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to each PatchProxy call made by the binder itself; each anonymous
     * listener declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If the proxy takes the call, no field is assigned and no listener is attached.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5819, new Class[]{ButterKnife.Finder.class, ScreenActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with this description text when the id is absent from the source,
        // so a layout without the view cannot be bound. The view is kept in a local so that the
        // same instance receives both the field and the click listener.
        View view = (View) finder.findRequiredView(source, R.id.base_iv_left, "field 'baseIvLeft' and method 'onViewClicked'");
        target.baseIvLeft = (ImageView) finder.castView(view, R.id.base_iv_left, "field 'baseIvLeft'");
        // The debouncing listener filters out taps that arrive in quick succession before
        // forwarding them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each listener carries its own redirect hook, separate from the binder's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view2) {
                // A click taken over by the proxy skips onViewClicked entirely.
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 5820, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four click listeners call this same method, so it must tell the back, reset,
                // confirm and brand views apart by the view it receives.
                target.onViewClicked(view2);
            }
        });
        // Views without listeners are looked up and cast in one expression, and castView fails
        // with the field name if the view in the layout is not of the declared type.
        target.baseTvCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.base_tv_center, "field 'baseTvCenter'"), R.id.base_tv_center, "field 'baseTvCenter'");
        // The tab layout is only stored here; none of its tabs are configured by the binder.
        target.vTabLayout = (VTableScreenLayout) finder.castView((View) finder.findRequiredView(source, R.id.v_tab_layout, "field 'vTabLayout'"), R.id.v_tab_layout, "field 'vTabLayout'");
        // Same pattern as the back button: one lookup is reused for both the field and the
        // listener.
        View view2 = (View) finder.findRequiredView(source, R.id.screen_bottom_reset, "field 'screenBottomReset' and method 'onViewClicked'");
        target.screenBottomReset = (TextView) finder.castView(view2, R.id.screen_bottom_reset, "field 'screenBottomReset'");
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
        View view3 = (View) finder.findRequiredView(source, R.id.screen_bottom_confirm, "field 'screenBottomConfirm' and method 'onViewClicked'");
        target.screenBottomConfirm = (TextView) finder.castView(view3, R.id.screen_bottom_confirm, "field 'screenBottomConfirm'");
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
        // The scroll container is only stored; the binder attaches no scroll observer to it.
        target.nestedScrollView = (ObserverYNestScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nested_scroll_view, "field 'nestedScrollView'"), R.id.nested_scroll_view, "field 'nestedScrollView'");
        // Every title field is typed TextView, so the layout must supply a TextView or a subclass
        // at each title id or the cast fails.
        target.screenElectricTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_electric_title, "field 'screenElectricTitle'"), R.id.screen_electric_title, "field 'screenElectricTitle'");
        target.screenElectricRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_electric_recycler, "field 'screenElectricRecycler'"), R.id.screen_electric_recycler, "field 'screenElectricRecycler'");
        // The characteristic list is bound without a title field of its own, unlike the other list
        // sections.
        target.screenCharacteristicRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_characteristic_recycler, "field 'screenCharacteristicRecycler'"), R.id.screen_characteristic_recycler, "field 'screenCharacteristicRecycler'");
        // This title is held as a plain View, so it is stored without a castView step and any view
        // type in the layout is accepted.
        target.screenBrandTitle = (View) finder.findRequiredView(source, R.id.screen_brand_title, "field 'screenBrandTitle'");
        // Brand content is the only clickable view among the filter sections; every other section
        // is a title paired with a range or list view.
        View view4 = (View) finder.findRequiredView(source, R.id.screen_brand_content, "field 'screenBrandContent' and method 'onViewClicked'");
        target.screenBrandContent = (TextView) finder.castView(view4, R.id.screen_brand_content, "field 'screenBrandContent'");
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
        // Price, first payment, monthly payment, year and mileage each pair a TextView title with
        // a RangeChooseView. Both views are required, so removing a section from the layout also
        // means removing its two lines here.
        target.screenPriceTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_price_title, "field 'screenPriceTitle'"), R.id.screen_price_title, "field 'screenPriceTitle'");
        target.screenPriceRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, R.id.screen_price_range, "field 'screenPriceRange'"), R.id.screen_price_range, "field 'screenPriceRange'");
        target.screenFirstPayTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_first_pay_title, "field 'screenFirstPayTitle'"), R.id.screen_first_pay_title, "field 'screenFirstPayTitle'");
        target.screenFirstPayRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, R.id.screen_first_pay_range, "field 'screenFirstPayRange'"), R.id.screen_first_pay_range, "field 'screenFirstPayRange'");
        target.tvMonthlyPaymentTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_monthly_payment_title, "field 'tvMonthlyPaymentTitle'"), R.id.tv_monthly_payment_title, "field 'tvMonthlyPaymentTitle'");
        target.monthlyPaymentRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, R.id.monthly_payment_range, "field 'monthlyPaymentRange'"), R.id.monthly_payment_range, "field 'monthlyPaymentRange'");
        target.screenCarYearTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_car_year_title, "field 'screenCarYearTitle'"), R.id.screen_car_year_title, "field 'screenCarYearTitle'");
        target.screenCarYearRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, R.id.screen_car_year_range, "field 'screenCarYearRange'"), R.id.screen_car_year_range, "field 'screenCarYearRange'");
        target.screenCarMileageTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_car_mileage_title, "field 'screenCarMileageTitle'"), R.id.screen_car_mileage_title, "field 'screenCarMileageTitle'");
        target.screenCarMileageRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, R.id.screen_car_mileage_range, "field 'screenCarMileageRange'"), R.id.screen_car_mileage_range, "field 'screenCarMileageRange'");
        target.screenDisplacementTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_displacement_title, "field 'screenDisplacementTitle'"), R.id.screen_displacement_title, "field 'screenDisplacementTitle'");
        // From displacement through license, sections follow one title-plus-RecyclerView pattern;
        // no adapter or layout manager is attached here, because the binder only stores the lists.
        target.screenDisplacementRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_displacement_recycler, "field 'screenDisplacementRecycler'"), R.id.screen_displacement_recycler, "field 'screenDisplacementRecycler'");
        target.screenBoxTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_box_title, "field 'screenBoxTitle'"), R.id.screen_box_title, "field 'screenBoxTitle'");
        target.screenBoxRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_box_recycler, "field 'screenBoxRecycler'"), R.id.screen_box_recycler, "field 'screenBoxRecycler'");
        target.screenDriveTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_drive_title, "field 'screenDriveTitle'"), R.id.screen_drive_title, "field 'screenDriveTitle'");
        target.screenDriveRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_drive_recycler, "field 'screenDriveRecycler'"), R.id.screen_drive_recycler, "field 'screenDriveRecycler'");
        target.screenEffluentStandardTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_effluent_standard_title, "field 'screenEffluentStandardTitle'"), R.id.screen_effluent_standard_title, "field 'screenEffluentStandardTitle'");
        target.screenEffluentStandardRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_effluent_standard_recycler, "field 'screenEffluentStandardRecycler'"), R.id.screen_effluent_standard_recycler, "field 'screenEffluentStandardRecycler'");
        target.screenCarBodyTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_car_body_title, "field 'screenCarBodyTitle'"), R.id.screen_car_body_title, "field 'screenCarBodyTitle'");
        target.screenCarBodyRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_car_body_recycler, "field 'screenCarBodyRecycler'"), R.id.screen_car_body_recycler, "field 'screenCarBodyRecycler'");
        target.screenFuelTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_fuel_title, "field 'screenFuelTitle'"), R.id.screen_fuel_title, "field 'screenFuelTitle'");
        target.screenFuelRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_fuel_recycler, "field 'screenFuelRecycler'"), R.id.screen_fuel_recycler, "field 'screenFuelRecycler'");
        target.screenCountryTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_country_title, "field 'screenCountryTitle'"), R.id.screen_country_title, "field 'screenCountryTitle'");
        target.screenCountryRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_country_recycler, "field 'screenCountryRecycler'"), R.id.screen_country_recycler, "field 'screenCountryRecycler'");
        target.screenColorTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_color_title, "field 'screenColorTitle'"), R.id.screen_color_title, "field 'screenColorTitle'");
        target.screenColorRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_color_recycler, "field 'screenColorRecycler'"), R.id.screen_color_recycler, "field 'screenColorRecycler'");
        target.screenConfigTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_config_title, "field 'screenConfigTitle'"), R.id.screen_config_title, "field 'screenConfigTitle'");
        target.screenConfigRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_config_recycler, "field 'screenConfigRecycler'"), R.id.screen_config_recycler, "field 'screenConfigRecycler'");
        target.screenSeatsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_seats_title, "field 'screenSeatsTitle'"), R.id.screen_seats_title, "field 'screenSeatsTitle'");
        target.screenSeatsRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_seats_recycler, "field 'screenSeatsRecycler'"), R.id.screen_seats_recycler, "field 'screenSeatsRecycler'");
        target.screenTransferCountTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_transfer_count_title, "field 'screenTransferCountTitle'"), R.id.screen_transfer_count_title, "field 'screenTransferCountTitle'");
        target.screenTransferCountRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_transfer_count_recycler, "field 'screenTransferCountRecycler'"), R.id.screen_transfer_count_recycler, "field 'screenTransferCountRecycler'");
        target.screenLicenseTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_license_title, "field 'screenLicenseTitle'"), R.id.screen_license_title, "field 'screenLicenseTitle'");
        target.screenLicenseRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.screen_license_recycler, "field 'screenLicenseRecycler'"), R.id.screen_license_recycler, "field 'screenLicenseRecycler'");
        // Lookups are independent of one another, so their order only decides which fields are
        // already set if a later lookup fails.
        target.screenLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.screen_layout, "field 'screenLayout'"), R.id.screen_layout, "field 'screenLayout'");
    }

    /**
     * Unlike bind, this has no proxy check and always runs. It sets every field that bind assigned
     * back to null but leaves the click listeners on their views, so code touching these fields
     * after unbind must expect null.
     */
    @Override
    public void unbind(T target) {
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
