/*
 * Shows two cars side by side in one comparison row and lets the user open either car or start an
 * appointment for it. bindData reads the key/value rows in the item data, where Value1 belongs to
 * the first car and Value2 to the second. It stores those values in paired fields (the suffix 1
 * marks the second car) and fills the image, name, price and follower views. initView builds a
 * reusable appointment form and wires the clicks. A car tap opens its detail page. The action
 * button either asks the hosting CompareCarDetailsActivity for a service phone or goes through
 * submitAppoint, which shows a login dialog with request code 1001 when the user is logged out.
 * selectedIndex remembers which car is being booked, so that showStoreDialog and onLoginResult use
 * that car's fields.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.bean.AppointStoreResult;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.widget.AppointStoreDialog;
import com.umeng.analytics.MobclickAgent;

import popup.DialogBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util3.AppConfigHolder;
import app.util3.CarDetailNavigator;
import app.util3.DisplayUtils;
import app.util3.ImageUtils;
import app.util3.LoginManager;

/**
 * The data and context fields used throughout are inherited from BaseItemView, with data typed as
 * ViewData.
 */
public class BasicHolder extends BaseItemView<BasicHolder.ViewData> {
    /**
     * Handed to PatchProxy by each method that checks for a replacement before running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in initView with six empty strings. showStoreDialog overwrites its name, map info
     * and address with the chosen car's store before passing it to the dialog.
     */
    public AppointStoreResult storeResult;
    /**
     * Filled from the ordinaryClueTitle row: this field from Value1, the suffixed field from
     * Value2. It is passed to the dialog as its title text.
     */
    public String ordinaryClueTitle;
    public String ordinaryClueTitle1;

    @Override
    public int getLayoutId() {
        // The layout must contain every id the generated binder requires, or binding fails.
        return R.layout.holder_basic;
    }

    public BasicHolder(Context context) {
        super(context);
    }

    @Bind(R.id.ll_car1)
    public View ll_car1;
    @Bind(R.id.ll_car2)
    public View ll_car2;

    @Bind(R.id.sdv_car)
    public ImageView sdv_car;
    @Bind(R.id.sdv_car1)
    public ImageView sdv_car1;

    @Bind(R.id.tv_car_name)
    public TextView tv_car_name;
    @Bind(R.id.tv_car_name1)
    public TextView tv_car_name1;

    @Bind(R.id.tv_car_price)
    public TextView tv_car_price;
    @Bind(R.id.tv_car_price1)
    public TextView tv_car_price1;

    @Bind(R.id.tv_follow)
    public TextView tv_follow;
    @Bind(R.id.tv_follow1)
    public TextView tv_follow1;

    @Bind(R.id.tv_floor_price)
    public TextView tv_floor_price;
    @Bind(R.id.tv_floor_price1)
    public TextView tv_floor_price1;
    /**
     * Fields without a suffix hold the first car's values and fields ending in 1 hold the second
     * car's. Only bindData sets them, and a key missing from params leaves the earlier value in
     * place.
     */
    public String unifiedNumber;
    public String clueShowAddress;
    public String clueShowMapInfo;
    public String storeName;
    public String storeId;
    /**
     * Keeps its previous value, which is 0 on first use, when the UcarID row is missing or Value1
     * is not an integer.
     */
    public int ucarId;
    /**
     * Recorded from the analysis manager's last operation time just before a logged-out user is
     * sent to the login dialog.
     */
    public long analysisStartTime;
    /**
     * A value of 1 turns the first car's button into a phone request. Any other value, including
     * the default 0, makes it an appointment button.
     */
    public int carSource1L;
    public String carType;
    public String purchaseCityId;
    public String unifiedNumber1;
    public String clueShowAddress1;
    public String clueShowMapInfo1;
    public String storeName1;
    public String storeId1;
    public int ucarId1;
    public int carSource1L1;
    public String carType1;
    public String purchaseCityId1;
    /**
     * Raw price text, which may end in the 万 unit character that bindData shrinks and the click
     * handler strips.
     */
    public String activityPrice;
    public String activityPrice1;
    public String userType;
    public String userType1;

    /**
     * Each CompareParam row carries a Key plus Value1 and Value2 for the two cars. ucarId is the
     * car the page was opened for, and parentPage is copied into the appointment form.
     */
    public static class ViewData {
        public List<CompareCarModel.CompareParam> params;
        public int ucarId;
        public String pageSource;
        public String pageTag;
        public String parentPage;
    }

    /**
     * Built once in initAppointForm and reused for every booking from this holder. submitAppoint
     * overwrites its car and store fields each time.
     */
    public AppointForm appointForm;
    /**
     * Replaced by a new dialog on each showStoreDialog call.
     */
    public AppointStoreDialog appointStoreDialog;

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6285, new Class[0], void.class).isSupported) {
            return;
        }

        // Both the store result and the form are created before any listener exists, so a click
        // can never reach submitAppoint or showStoreDialog before they are set.
        storeResult = new AppointStoreResult("", "", "", "", "", "");
        initAppointForm();
        ll_car1.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6292,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, view);
                // Each click is reported to Umeng analytics under a fixed event name before the
                // handler acts.
                MobclickAgent.onEvent(context, "compare_comprehensive_car");
                // The page source is forwarded only for the car the page was opened for. For
                // example, with data.ucarId 123, tapping car 123 passes pageSource, while tapping
                // car 456 passes null.
                if (ucarId == data.ucarId) {
                    CarDetailNavigator.openCarDetail(view.getContext(), ucarId, data.pageSource);
                } else {
                    CarDetailNavigator.openCarDetail(view.getContext(), ucarId, null);
                }
            }
        });
        ll_car2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6293,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, view);
                MobclickAgent.onEvent(context, "compare_comprehensive_car");
                if (ucarId1 == data.ucarId) {
                    CarDetailNavigator.openCarDetail(view.getContext(), ucarId1, data.pageSource);
                } else {
                    CarDetailNavigator.openCarDetail(view.getContext(), ucarId1, null);
                }
            }
        });
        tv_floor_price.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6294,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                MobclickAgent.onEvent(context, "compare_comprehensive_getprice");
                // With CarSource1L equal to 1, the phone request runs only when the context is a
                // CompareCarDetailsActivity; in any other host the tap does nothing further.
                if (1 == carSource1L) {
                    if (context instanceof CompareCarDetailsActivity) {
                        ((CompareCarDetailsActivity) context).getServicePhone(carSource1L, ucarId);
                    }
                } else {
                    // A failed parse, including a null price, is caught and printed, so the
                    // booking continues regardless.
                    try {
                        Float.parseFloat(activityPrice.replace("万", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set before submitAppoint so that showStoreDialog, and onLoginResult after a
                    // login, pick the first car's store fields.
                    selectedIndex = 0;
                    submitAppoint(ucarId, storeName, storeId, carType, ordinaryClueTitle);
                }
            }
        });


        tv_floor_price1.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6295,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                MobclickAgent.onEvent(context, "compare_comprehensive_getprice");
                if (1 == carSource1L1) {
                    if (context instanceof CompareCarDetailsActivity) {
                        ((CompareCarDetailsActivity) context).getServicePhone(carSource1L1, ucarId1);
                    }
                } else {
                    try {
                        Float.parseFloat(activityPrice1.replace("万", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Marks the second car, so showStoreDialog and onLoginResult read the suffixed
                    // fields.
                    selectedIndex = 1;
                    submitAppoint(ucarId1, storeName1, storeId1, carType1, ordinaryClueTitle1);
                }
            }
        });
    }

    /**
     * The arguments are the chosen car's values. A logged-out user is sent to the login dialog
     * with request code 1001, and the booking is resumed by onLoginResult, so context must be an
     * Activity for the cast below.
     */
    public final void submitAppoint(int ucarId, String storeName, String storeId, String carType, String ordinaryClueTitle) {
        if (PatchProxy.proxy(new Object[]{new Integer(ucarId), storeName, storeId, carType, ordinaryClueTitle}, this,
                changeQuickRedirect, false, 6287,
                new Class[]{int.class, String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // 判断是否已经登录
        if (!LoginManager.isLoggedIn()) {
            analysisStartTime = YCAnalysisManager.getInstance().getLastOpTime();
            LoginManager.startLoginDialog((Activity) context, 1001);
            return;
        }
        // 赋值
        try {
            // Any exception while filling the form or showing the dialog is swallowed, so the tap
            // ends without a dialog. A null data, for example, fails at the parentPage line.
            appointForm.setUcarId(String.valueOf(ucarId));
            // Store id and name are always written for the chosen car, so the reused form never
            // keeps the store from an earlier booking.
            appointForm.setStoreId(storeId);
            appointForm.setStoreName(storeName);
            appointForm.setParentPage(data.parentPage);
            showStoreDialog(carType, ordinaryClueTitle);
        } catch (Exception e) {
        }
    }

    /**
     * The location is read from AppConfigHolder only here, once per initView, and is not refreshed
     * for later bookings. The source and category ids are fixed values shared by every booking
     * from this holder.
     */
    public final void initAppointForm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6290, new Class[0], void.class).isSupported) {
            return;
        }
        appointForm = new AppointForm();
        AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
        appointForm.setLatitude(appConfigHolder.getLatitude());
        appointForm.setLongitude(appConfigHolder.getLongitude());
        appointForm.setLeadsSourceId(1401);
        appointForm.setCategoryId(1012);
    }

    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6288, new Class[0], void.class).isSupported) {
            return;
        }

        // At least two rows are required. With null data, null params or one row, every view and
        // field keeps its earlier state.
        if (data == null || data.params == null || data.params.size() <= 1) {
            return;
        }

        // Keys match exactly and case-sensitively. If a key appears more than once, the last row
        // wins for both fields and views.
        for (CompareCarModel.CompareParam param : data.params) {
            if ("UcarID".equals(param.Key)) {
                try {
                    // The two parses are separate, so a bad Value1 does not stop Value2 from
                    // updating ucarId1.
                    ucarId = Integer.parseInt(param.Value1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ucarId1 = Integer.parseInt(param.Value2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if ("purchaseCityId".equals(param.Key)) {
                purchaseCityId = param.Value1;
                purchaseCityId1 = param.Value2;
            }

            if ("storeName".equals(param.Key)) {
                storeName = param.Value1;
                storeName1 = param.Value2;
            }

            if ("storeId".equals(param.Key)) {
                storeId = param.Value1;
                storeId1 = param.Value2;
            }

            if ("clueShowMapInfo".equals(param.Key)) {
                clueShowMapInfo = param.Value1;
                clueShowMapInfo1 = param.Value2;
            }

            if ("clueShowAddress".equals(param.Key)) {
                clueShowAddress = param.Value1;
                clueShowAddress1 = param.Value2;
            }
            if ("userType".equals(param.Key)) {
                userType = param.Value1;
                userType1 = param.Value2;
            }

            if ("carType".equals(param.Key)) {
                carType = param.Value1;
                carType1 = param.Value2;
            }

            if ("UnifiedNumber".equals(param.Key)) {
                unifiedNumber = param.Value1;
                unifiedNumber1 = param.Value2;
            }

            if ("CarSource1L".equals(param.Key)) {
                try {
                    carSource1L = Integer.parseInt(param.Value1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    carSource1L1 = Integer.parseInt(param.Value2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Both images load from the same row, first into the first car's view and then into
            // the second's.
            if ("ImageURL".equals(param.Key)) {
                String url = param.Value1;
                ImageUtils.loadImage(context, sdv_car,url);

                url = param.Value2;
                ImageUtils.loadImage(context, sdv_car1,url);
            }

            if ("CarName".equals(param.Key)) {
                String Value1 = param.Value1;
                // A null name leaves the view's earlier text. An empty string clears it.
                if (Value1 != null) {
                    tv_car_name.setText(Value1);
                }

                String Value2 = param.Value2;
                if (Value2 != null) {
                    tv_car_name1.setText(Value2);
                }
            }

            // This branch only hides a button, when its status is anything but "1". A status of
            // "1" leaves the visibility unchanged.
            if ("carStatus".equals(param.Key)) {
                if (!"1".equals(param.Value1)) {
                    tv_floor_price.setVisibility(View.GONE);
                }
                if (!"1".equals(param.Value2)) {
                    tv_floor_price1.setVisibility(View.GONE);
                }
            }

            if ("ActivityPrice".equals(param.Key)) {
                activityPrice = param.Value1;
                if (!TextUtils.isEmpty(activityPrice)) {
                    // For "12.5万" the index is 4, so the span covers [4, 5) and only the unit is
                    // drawn at 12dp. Without 万 the index is -1, setSpan throws, the exception is
                    // caught and the price shows at normal size.
                    int index = activityPrice.indexOf("万");
                    SpannableStringBuilder builder = new SpannableStringBuilder(activityPrice);
                    try {
                        builder.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPxInt(context, 12)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_car_price.setText(builder);
                } else {
                    // A null or empty price clears the text rather than leaving the earlier one.
                    tv_car_price.setText("");
                }


                activityPrice1 = param.Value2;
                if (!TextUtils.isEmpty(activityPrice1)) {
                    int index = activityPrice1.indexOf("万");
                    SpannableStringBuilder builder = new SpannableStringBuilder(activityPrice1);
                    try {
                        builder.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPxInt(context, 12)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_car_price1.setText(builder);
                } else {
                    tv_car_price1.setText("");
                }
            }

            // The UV row fills the follower text for each car, skipping null values.
            if ("UV".equals(param.Key)) {
                String value1 = param.Value1;
                if (value1 != null) {
                    tv_follow.setText(value1);
                }
                String value2 = param.Value2;
                if (value2 != null) {
                    tv_follow1.setText(value2);
                }
            }

            if ("ordinaryClueTitle".equals(param.Key)) {
                ordinaryClueTitle = param.Value1;
                ordinaryClueTitle1 = param.Value2;
            }
        }

        // The labels are chosen after the loop, so they reflect the final CarSource1L values.
        // Without that row the default 0 gives the appointment label.
        if (1 == carSource1L) {//表示直拨
            tv_floor_price.setText("打电话");
        } else {
            tv_floor_price.setText("预约看车");
        }

        if (1 == carSource1L1) {//表示直拨
            tv_floor_price1.setText("打电话");
        } else {
            tv_floor_price1.setText("预约看车");
        }
    }

    /**
     * The first parameter is whichever car's type the caller passed and shadows the field of the
     * same name. selectedIndex 0 picks the first car's store fields, and any other value,
     * including the initial -1, picks the second car's.
     */
    public final void showStoreDialog(String carType1, String ordinaryClueTitle) {
        if (PatchProxy.proxy(new Object[]{carType1, ordinaryClueTitle}, this, changeQuickRedirect, false, 6289,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (data == null) return;
        if (selectedIndex == 0) {
            storeResult.setStoreName(storeName);
            storeResult.setStoreMapInfo(clueShowMapInfo);
            storeResult.setStoreAddress(clueShowAddress);
        } else {
            storeResult.setStoreName(storeName1);
            storeResult.setStoreMapInfo(clueShowMapInfo1);
            storeResult.setStoreAddress(clueShowAddress1);
        }

        // The dialog shares the holder's form and store result, so both reflect the latest
        // submission. Its callback ignores the value and returns null.
        appointStoreDialog = new AppointStoreDialog(context, carType1, appointForm, storeResult, ordinaryClueTitle, null, new Function1<Integer, Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Unit invoke(Integer integer) {
                return null;
            }
        });
        appointStoreDialog.setSelectItem(0, 0);
        DialogBuilder.PopupBuilder builder = new DialogBuilder.PopupBuilder(context);
        // Each call shows a new popup that is destroyed on dismiss and stays open when the user
        // touches outside it.
        builder.setDestroyOnDismiss(true).setDismissOnTouchOutside(false).setContent(appointStoreDialog).show();
    }

    // 当前预约的车辆：0 为第一辆，1 为第二辆
    public int selectedIndex = -1;

    /**
     * Only code 1001, the request code used by submitAppoint, resumes the booking. Index 0
     * resubmits the first car and any other value the second. The resubmission checks login again,
     * so a still logged-out user sees the dialog again.
     */
    public void onLoginResult(int code) {
        if (PatchProxy.proxy(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 6286,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (code == 1001) {
            if (selectedIndex == 0) {
                submitAppoint(ucarId, storeName, storeId, carType, ordinaryClueTitle);
            } else {
                submitAppoint(ucarId1, storeName1, storeId1, carType1, ordinaryClueTitle1);
            }
        }
    }

    /**
     * Writes into the shared data object, so later car taps forward the new page source. When data
     * is null the call does nothing.
     */
    public void setPageInfo(String pageSource,String pageTag) {
        if (data != null) {
            data.pageSource = pageSource;
            data.pageTag = pageTag;
        }
    }
}
