/*
 * Shows the car-search filters held in a BuyCarCommonParamsModel as a horizontal row of chips,
 * each with a close icon, and drops a filter from the model when its chip is tapped. createUI
 * empties the row and itemViewCreator walks the model field by field, turning each set value into
 * a TextView through createContentUI; the chip style depends on the type passed to createUI, and
 * each chip's text is also collected in conditions. Each chip carries a LabelClickListener whose
 * action id names the model field to clear; for list filters the chip's tag holds the id to remove
 * from that list. A tap hides the chip, edits the model and passes the model to the
 * HasScreenListener, so setItemClickListener must be called before any chip can be tapped.
 */
package com.lorvalix.app.widget.buy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.base_cyderix.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.util3.AppUtils;

/**
 * All children are chips built by itemViewCreator, and createUI removes every child before
 * building, so views added here by other code do not survive a rebuild.
 */
public class CarListLabelLinearLayout extends LinearLayout {
    /**
     * Shared by every PatchProxy.proxy call in this class; when the returned result reports
     * isSupported, the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Context passed to the constructor, used to create each chip TextView. Resources for string
     * arrays come from BaseApplication.mContext instead.
     */
    private final Context mContext;
    /**
     * Receives the edited model after a chip is tapped; onClick calls it without a null check.
     */
    private HasScreenListener hasScreenListener;
    /**
     * Comma-separated series names and ids, copied from the model at build time. Action 1 rebuilds
     * these lists, so it works from these copies and not from the model's current values.
     */
    private String serialsName;
    private String serialsId;
    /**
     * Each chip's text wrapped in curly quotes, in the order the chips were created. It is
     * replaced with a new builder on every itemViewCreator call and must exist before
     * createContentUI runs.
     */
    public StringBuilder conditions;
    /**
     * Set by createUI. 0 selects the grey chip style and type-0 label rules; 1 selects the blue
     * style and also lists selected labels with id 11 or above.
     */
    private int type;
    /**
     * Called after a tap has changed the model, so the owner can react to the new filter set.
     */
    public interface HasScreenListener {
        void setHasScreenListener(BuyCarCommonParamsModel model);
    }

    public CarListLabelLinearLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public CarListLabelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public CarListLabelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Entry point for a rebuild. A null model leaves the existing chips untouched; otherwise type
     * is stored first, because itemViewCreator and createContentUI both read it, and then all
     * chips are rebuilt.
     */
    public void createUI(BuyCarCommonParamsModel model, int type) {
        if (PatchProxy.proxy(new Object[]{model, new Integer(type)}, this, changeQuickRedirect, false, 12711, new Class[]{BuyCarCommonParamsModel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (model == null) {
            return;
        }
        this.type = type;
        removeAllViews();
        itemViewCreator(model);
    }

    /**
     * Adds one chip per set filter in a fixed order: type-1 labels, selected labels, brand, car
     * models, body, age, mileage, price, down payment, monthly rent, fuel, electric range, level,
     * gearbox, drive, emissions, transfers, plate, seats, colour, country, features and, last,
     * ext. List filters read from string arrays by parsing each id as an int, so every id must be
     * numeric and within its array.
     */
    public void itemViewCreator(BuyCarCommonParamsModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 12712, new Class[]{BuyCarCommonParamsModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Mode 0 is MeasureSpec.UNSPECIFIED with size 0, so each measured chip takes its natural
        // size with no limit from the parent.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, 0);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, 0);
        model.getBrandName();
        this.serialsName = model.getSerialsName();
        this.serialsId = model.getSid();
        String carNames = model.getCarNames();
        // Starts a new text record for this build, so conditions only holds the chips of the
        // latest model.
        this.conditions = new StringBuilder();
        if (type == 1) {
            List<LabelInfo> list = model.labels;
            if (list != null && list.size() > 0) {
                for (LabelInfo labelInfo : model.labels) {
                    // Only selected labels with id 11 or higher become chips. Their action id is
                    // id + 100, so id 11 gives 111, which matches no case in onClick and falls
                    // through to the label branch.
                    if (labelInfo.isSelect && labelInfo.id >= 11) {
                        TextView view = createContentUI(labelInfo.content);
                        view.setOnClickListener(new LabelClickListener(labelInfo.id + 100, model, labelInfo));
                        addView(view);
                        view.measure(measuredWidth, measuredHeight);
                    }
                }
            }
        }

        // selectedLabels is iterated directly, so it must not be null. Each chip here uses action
        // -1, which also reaches the label branch in onClick.
        for (LabelInfo selected : model.selectedLabels) {
            if (this.type == 1) {
                // In type 1, electric-range labels get no chip here; their ids are still shown by
                // the electric loop further down.
                if (selected.itemId != null && selected.itemId.startsWith("electricityEndurance")) {
                    continue;
                }
                // A type-1 chip needs showType "2", "0" or empty, plus non-empty labelText.
                if (("2".equals(selected.showType) || ("0".equals(selected.showType) || TextUtils.isEmpty(selected.showType))) && !TextUtils.isEmpty(selected.labelText)) {
                    TextView view = createContentUI(selected.labelText);
                    view.setOnClickListener(new LabelClickListener(-1, model, selected));
                    addView(view);
                    view.measure(measuredWidth, measuredHeight);
                }
            } else if (this.type == 0 && ((!model.isInLabel(selected) || selected.items != null) && ("1".equals(selected.showType) || "0".equals(selected.showType)) && !TextUtils.isEmpty(selected.labelText))) {
                // Type-0 chips need showType "1" or "0", non-empty labelText, and either
                // model.isInLabel returning false or a non-null items list.
                TextView view = createContentUI(selected.labelText);
                view.setOnClickListener(new LabelClickListener(-1, model, selected));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
        }

        // Brand and series names come from masterBrands, joined and converted to a display
        // CharSequence. An empty result adds no brand chip.
        CharSequence brandText = StringExtKt.toShowDisplayText(CarEventUtil.INSTANCE.joinBrandNamesAndSerialNames(model.masterBrands));
        if (!TextUtils.isEmpty(brandText)) {
            TextView view = createContentUI(brandText.toString());
            // conditions and the first setText get the plain string; setting the CharSequence
            // again shows the value itself, keeping any spans that toString dropped.
            view.setText(brandText);
            view.setOnClickListener(new LabelClickListener(0, model));
            addView(view);
        }
        if (!TextUtils.isEmpty(carNames)) {
            // Several models collapse into one chip. For "A,B,C", split gives 3 parts and the text
            // becomes "A等3个车款"; a single name is shown as is.
            String[] split = carNames.split(",");
            String label = carNames;
            if (split != null) {
                label = carNames;
                if (split.length > 1) {
                    label = split[0] + "等" + split.length + "个车款";
                }
            }
            TextView view = createContentUI(label);
            // Middle truncation keeps both the first model name and the count suffix visible when
            // the text is too long.
            view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            view.setOnClickListener(new LabelClickListener(26, model));
            addView(view);
        }
        // Each body id becomes its own chip tagged with that id, so tapping it removes only that
        // id from getCarbodyId.
        for (String id : model.getCarbodyId()) {
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.body_type_names)[Integer.parseInt(id)]);
            view.setOnClickListener(new LabelClickListener(13, model));
            view.setTag(id);
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        }
        // A preset ageId above 0 wins, and its name comes from car_age_names. Otherwise both
        // bounds give a range such as 3-5 years, and a single bound gives an "above" or "below"
        // chip; lpAge 3 with hpAge 0 gives "3年以上". All age chips use action 3, which clears all
        // three values.
        int ageId = model.getAgeId();
        int hpAge = model.getHpAge();
        int lpAge = model.getLpAge();
        if (ageId > 0) {
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.car_age_names)[ageId]);
            view.setOnClickListener(new LabelClickListener(3, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        } else if (lpAge > 0 && hpAge > 0) {
            TextView view = createContentUI(lpAge + "-" + hpAge + "年");
            view.setOnClickListener(new LabelClickListener(3, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        } else {
            if (lpAge > 0) {
                TextView view = createContentUI(lpAge + "年以上");
                view.setOnClickListener(new LabelClickListener(3, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
            if (hpAge > 0) {
                TextView view = createContentUI(hpAge + "年以下");
                view.setOnClickListener(new LabelClickListener(3, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
        }
        int mileId = model.getMileId();
        int hpMile = model.getHpMile();
        int lpMile = model.getLpMile();
        // Same choice as age: preset mileId first, then a range of lpMile to hpMile, then a single
        // bound. All mileage chips use action 4.
        if (mileId > 0) {
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.mileage_range_names)[mileId]);
            view.setOnClickListener(new LabelClickListener(4, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        } else if (lpMile > 0 && hpMile > 0) {
            TextView view = createContentUI(lpMile + "-" + hpMile + "万公里");
            view.setOnClickListener(new LabelClickListener(4, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        } else {
            if (lpMile > 0) {
                TextView view = createContentUI(lpMile + "万公里以上");
                view.setOnClickListener(new LabelClickListener(4, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
            if (hpMile > 0) {
                TextView view = createContentUI(hpMile + "万公里以下");
                view.setOnClickListener(new LabelClickListener(4, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
        }

        int priceId = model.getPriceId();
        int hpPrice = model.getHpPrice();
        int lpPrice = model.getLpPrice();
        // A preset price index reads from AppUtils.getPriceOptions for the current type, so the
        // same priceId can show different text in type 0 and type 1. Custom bounds follow the same
        // range and single-bound rules as age.
        if (priceId > 0) {
            TextView view = createContentUI(AppUtils.getPriceOptions(type)[priceId]);
            view.setOnClickListener(new LabelClickListener(2, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        } else if (lpPrice > 0 && hpPrice > 0) {
            TextView view = createContentUI(lpPrice + "-" + hpPrice + "万");
            view.setOnClickListener(new LabelClickListener(2, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        } else {
            if (lpPrice > 0) {
                TextView view = createContentUI(lpPrice + "万以上");
                view.setOnClickListener(new LabelClickListener(2, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
            if (hpPrice > 0) {
                TextView view = createContentUI(hpPrice + "万以下");
                view.setOnClickListener(new LabelClickListener(2, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
        }
        // Down-payment values are divided by 10000 with integer division: 25000 becomes 2, and
        // anything under 10000 becomes 0 and adds no chip. These chips go through initTextView
        // with action 34.
        int loanFirstPayLower = model.getLoanFirstPayLower() / 10000;
        int loanFirstPayHigh = model.getLoanFirstPayHigh() / 10000;
        if (loanFirstPayLower > 0 && loanFirstPayHigh > 0) {
            initTextView("首付:" + loanFirstPayLower + "-" + loanFirstPayHigh + "万", 34, model);
        } else {
            if (loanFirstPayLower > 0) {
                initTextView("首付:" + loanFirstPayLower + "万以上", 34, model);
            }
            if (loanFirstPayHigh > 0) {
                initTextView("首付:" + loanFirstPayHigh + "万以下", 34, model);
            }
        }
        // Monthly rent is counted in thousands with integer division, so 1500 becomes 1 and values
        // under 1000 give no chip.
        int hpMonth = model.getHpMonth() / 1000;
        int lpMonth = model.getLpMonth() / 1000;
        if (lpMonth > 0 && hpMonth > 0) {
            String text = "月租:" + lpMonth + "-" + hpMonth + "千";
            if (hpMonth >= 10) {
                // Once the upper bound reaches ten thousand, it is shown in wan: lp 3000 and hp
                // 15000 give lpMonth 3 and hpMonth 15, shown as "3千-1万" because 15 / 10 is 1.
                text = "月租: " + lpMonth + "千-" + (hpMonth / 10) + "万";
            }
            initTextView(text, 28, model);
        } else {
            if (lpMonth > 0) {
                String text = "月租: " + lpMonth + "千以上";
                // A lower bound of 20000 gives lpMonth 20 and the text "2万以上"; below 10000 it
                // stays in thousands.
                if (lpMonth >= 10) {
                    text = "月租: " + (lpMonth / 10) + "万以上";
                }
                TextView view = createContentUI(text);
                view.setOnClickListener(new LabelClickListener(28, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
            if (hpMonth > 0) {
                String text = "月租: " + hpMonth + "千以下";
                if (hpMonth >= 10) {
                    text = "月租: " + (hpMonth / 10) + "万以下";
                }
                TextView view = createContentUI(text);
                view.setOnClickListener(new LabelClickListener(28, model));
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
        }
        for (String id : model.getFuelId()) {
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.fuel_type_names)[Integer.parseInt(id)]);
            view.setOnClickListener(new LabelClickListener(14, model));
            view.setTag(id);
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        }
        List<String> electric = model.getElectric();
        // In type 0, when both "4" and "5" are selected, neither gets its own chip. Type 1 shows
        // both.
        boolean hasBoth = electric.contains("4") && electric.contains("5");
        for (String id : electric) {
            if (this.type == 0 && hasBoth) {
                if ("4".equals(id) || "5".equals(id)) {
                    continue;
                }
            }
            int parseInt = Integer.parseInt(id);
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.electric_range_names)[parseInt]);
            view.setOnClickListener(new LabelClickListener(31, model));
            view.setTag(id);
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        }
        for (String id : model.getExhaustId()) {
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.car_level_names)[Integer.parseInt(id)]);
            view.setOnClickListener(new LabelClickListener(7, model));
            view.setTag(id);
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        }
        // Gearbox ids use the shared helper, which builds a tagged chip with action 6 for each id.
        addLabelItem(model, model.getGbxId(), R.array.gearbox_names, 6, measuredWidth, measuredHeight);
        List<String> driverId = model.getDriverId();
        if (!driverId.isEmpty()) {
            for (String id : driverId) {
                int driverIndex = Integer.parseInt(id);
                // Drive id 252 is shown with the entry at index 3 of drive_type_names; any other
                // id indexes the array directly.
                if (driverIndex == 252) {
                    driverIndex = 3;
                }
                TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.drive_type_names)[driverIndex]);
                view.setOnClickListener(new LabelClickListener(29, model));
                // The tag keeps the original id string, for example "252" and not "3", so action
                // 29 removes the value actually stored in getDriverId.
                view.setTag(id);
                addView(view);
                view.measure(measuredWidth, measuredHeight);
            }
        }
        addLabelItem(model, model.getEmissionsId(), R.array.emission_standard_names, 12, measuredWidth, measuredHeight);
        int transferCount = model.getTransferCount();
        // -1 means no transfer filter, and action 18 resets to it. 4 shows "过户3次以上", 0 shows
        // "过户0次", and any other count n shows "过户n次以下".
        if (transferCount >= 0) {
            TextView view = createContentUI(transferCount == 4 ? "过户3次以上" : transferCount == 0 ? "过户" + transferCount + "次" : "过户" + transferCount + "次以下");
            view.setOnClickListener(new LabelClickListener(18, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        }
        if (model.getCarPlateId() > 0) {
            // A plate id of 1 shows "本地牌照" and any other positive id shows "仅看本省". Action 17
            // resets the id to -1.
            TextView view = createContentUI(model.getCarPlateId() == 1 ? "本地牌照" : "仅看本省");
            view.setOnClickListener(new LabelClickListener(17, model));
            addView(view);
        }
        for (String seat : model.getSeatCount()) {
            // 65535 is the char value left when no case matches. The switch first matches the
            // string's hash code, for example 50 for "2", and then checks equals.
            char seatCase = 65535;
            switch (seat.hashCode()) {
                case 50:
                    if (seat.equals("2")) {
                        seatCase = 0;
                        break;
                    }
                    break;
                case 52:
                    if (seat.equals("4")) {
                        seatCase = 1;
                        break;
                    }
                    break;
                case 53:
                    if (seat.equals("5")) {
                        seatCase = 2;
                        break;
                    }
                    break;
                case 54:
                    if (seat.equals("6")) {
                        seatCase = 3;
                        break;
                    }
                    break;
                case 55:
                    if (seat.equals("7")) {
                        seatCase = 4;
                        break;
                    }
                    break;
                case 48626:
                    if (seat.equals("101")) {
                        seatCase = 5;
                        break;
                    }
                    break;
                default:
                    break;
            }
            // seatCase 0 to 5 maps to the same array index, so "101" gives index 5. An unmatched
            // seat such as "3" keeps 65535 and falls to index 0, the same text as "2". The tag
            // keeps the raw seat string for removal.
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(R.array.seat_count_names)[seatCase != 0 ? seatCase != 1 ? seatCase != 2 ? seatCase != 3 ? seatCase != 4 ? seatCase != 5 ? 0 : 5 : 4 : 3 : 2 : 1 : 0]);
            view.setOnClickListener(new LabelClickListener(16, model));
            view.setTag(seat);
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        }
        addLabelItem(model, model.getCarColor(), R.array.car_color_names, 11, measuredWidth, measuredHeight);
        addLabelItem(model, model.getCountryId(), R.array.country_names, 10, measuredWidth, measuredHeight);
        String carFeature = model.getCarFeature();
        // A string of 26 dashes means no feature is selected; action 15 writes that value back.
        if (carFeature != null && !carFeature.equals("--------------------------")) {
            int count = 0;
            char[] charArray = carFeature.toCharArray();
            String feature = "";
            // carFeature is read as a flag string; at most its first 26 characters are read. A '1'
            // at position i selects array entry i + 1. A second flag replaces the text with "各种配置"
            // and ends the loop.
            for (int index = 0; index < 26 && index < charArray.length; index++) {
                if (charArray[index] == '1') {
                    feature = BaseApplication.mContext.getResources().getStringArray(R.array.footer_print_names)[index + 1];
                    count++;
                }
                if (count >= 2) {
                    feature = "各种配置";
                    break;
                }
            }
            TextView view = createContentUI(feature);
            view.setOnClickListener(new LabelClickListener(15, model));
            addView(view);
            view.measure(measuredWidth, measuredHeight);
        }
        String ext = model.getExt();
        // ext only gets a chip when it is non-empty and no other chip was added in this build.
        if (TextUtils.isEmpty(ext) || getChildCount() > 0) {
            return;
        }
        TextView view = createContentUI(ext);
        view.setOnClickListener(new LabelClickListener(30, model));
        addView(view);
        view.measure(measuredWidth, measuredHeight);
    }

    /**
     * Builds one chip per id in list, with text from the string array arrayId at the parsed id.
     * Each chip is tagged with its id, so one tap removes only that id.
     */
    private void addLabelItem(final BuyCarCommonParamsModel model, final List<String> list, final int arrayId, final int actionId, final int widthSpec, final int heightSpec) {
        if (PatchProxy.proxy(new Object[]{model, list, new Integer(arrayId), new Integer(actionId), new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 12716, new Class[]{BuyCarCommonParamsModel.class, List.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (String id : list) {
            TextView view = createContentUI(BaseApplication.mContext.getResources().getStringArray(arrayId)[Integer.parseInt(id)]);
            view.setOnClickListener(new LabelClickListener(actionId, model));
            view.setTag(id);
            addView(view);
            view.measure(widthSpec, heightSpec);
        }
    }

    /**
     * Builds one chip for str. In type 0 it returns the grey style from createNewContentUI;
     * otherwise it makes the blue, bordered 12sp single-line chip. Both styles append str to
     * conditions, so a chip's text is recorded even if the chip is never added.
     */
    private TextView createContentUI(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 12714, new Class[]{String.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        if (type == 0) {
            return createNewContentUI(str);
        }
        // setCompoundDrawablesWithIntrinsicBounds sizes the icon itself, so no setBounds is needed
        // here, unlike the grey style.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_small_close);
        if (drawable != null) {
            drawable.setTint(Color.parseColor("#285af0"));
        }
        TextView textView = new TextView(this.mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        textView.setTextColor(Color.parseColor("#285af0"));
        textView.setBackgroundResource(R.drawable.bound_285af0_corners4);
        textView.setSingleLine(true);
        // This sets the gravity of the container, not of the chip. Every call repeats it, and the
        // last one sticks.
        setGravity(Gravity.CENTER);
        textView.setText(str);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        textView.setCompoundDrawablePadding(dip2px(8.0f));
        textView.setPadding(dip2px(10.0f), 0, dip2px(10.0f), 0);
        // The width follows the text. The height is fixed at 28dp, with a
        // 10dp gap to the right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(28.0f));
        layoutParams.setMargins(0, 0, dip2px(10.0f), 0);
        textView.setLayoutParams(layoutParams);
        this.conditions.append("“").append(str).append("”");
        return textView;
    }

    /**
     * Grey type-0 chip: a 26dp-tall single line with a thin grey outline, 2dp corners and a 6dp
     * right margin.
     */
    private TextView createNewContentUI(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 12713, new Class[]{String.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_small_close);
        if (drawable != null) {
            drawable.setTint(Color.parseColor("#C4C6CF"));
            // setCompoundDrawables draws the icon at the bounds it already has, so without this
            // 10dp square the close icon would have no size.
            drawable.setBounds(0, 0, dip2px(10.0f), dip2px(10.0f));
        }
        TextView textView = new TextView(this.mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        textView.setTextColor(Color.parseColor("#1A1B22"));
        // A new GradientDrawable is made for each chip, so changing one chip's background does not
        // affect the others.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dip2px(2.0f));
        gradientDrawable.setStroke(dip2px(0.5f), Color.parseColor("#D9D9DD"));
        textView.setBackground(gradientDrawable);
        textView.setSingleLine(true);
        setGravity(Gravity.CENTER);
        textView.setText(str);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(dip2px(4.0f));
        textView.setPadding(dip2px(12.0f), 0, dip2px(12.0f), 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(26.0f));
        layoutParams.setMargins(0, 0, dip2px(6.0f), 0);
        textView.setLayoutParams(layoutParams);
        this.conditions.append("“").append(str).append("”");
        return textView;
    }

    /**
     * Creates a chip, attaches a listener with the given action id and adds it. Used for the
     * down-payment and two-bound rent chips.
     */
    private void initTextView(String str, int actionId, BuyCarCommonParamsModel buyCarCommonParamsModel) {
        if (PatchProxy.proxy(new Object[]{str, new Integer(actionId), buyCarCommonParamsModel}, this, changeQuickRedirect, false, 12715, new Class[]{String.class, Integer.TYPE, BuyCarCommonParamsModel.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView view = createContentUI(str);
        view.setOnClickListener(new LabelClickListener(actionId, buyCarCommonParamsModel));
        addView(view);
    }

    /**
     * Converts dp to pixels and rounds half up: at density 3.0, 28dp gives 84.5, which becomes 84,
     * and at density 2.0, 0.5dp gives 1.5, which becomes 1.
     */
    private int dip2px(float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(dpValue)}, this, changeQuickRedirect, false, 12717, new Class[]{Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return (int) ((dpValue * getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Must be called before any chip can be tapped, since onClick passes the model to this
     * listener with no null check.
     */
    public void setItemClickListener(HasScreenListener hasScreenListener) {
        this.hasScreenListener = hasScreenListener;
    }

    /**
     * Inner class, so it can read the layout's serialsName, serialsId and hasScreenListener. The
     * model is the one the chips were built from, and onClick changes it in place.
     */
    public class LabelClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public BuyCarCommonParamsModel model;
        public int actionId;
        /**
         * Set only by the three-argument constructor; the label branch in onClick checks it for
         * null.
         */
        public LabelInfo label;
        /**
         * Index skipped when action 1 rebuilds the series lists. At the default -1 no index
         * matches, so every part is kept.
         */
        public int removeIndex = -1;

        public LabelClickListener(int actionId, BuyCarCommonParamsModel buyCarCommonParamsModel) {
            this.actionId = actionId;
            this.model = buyCarCommonParamsModel;
        }

        public LabelClickListener(int actionId, BuyCarCommonParamsModel buyCarCommonParamsModel, LabelInfo labelInfo) {
            this.actionId = actionId;
            this.model = buyCarCommonParamsModel;
            this.label = labelInfo;
        }

        /**
         * Undoes each sub item of label: an "oil" item removes its fuel id, and an electric-range
         * item may remove its selected label and range ids. label and label.items must be
         * non-null; onClick checks items before calling.
         */
        public final void removeSubLabels() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12719, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            for (LabelInfo labelInfo : this.label.items) {
                String itemId = labelInfo.itemId;
                if (itemId != null) {
                    if (itemId.startsWith("oil")) {
                        // The fuel id comes from the item's labelFieldMap under "oil"; an empty
                        // value removes nothing.
                        String fuelId = labelInfo.labelFieldMap.get("oil");
                        if (!TextUtils.isEmpty(fuelId)) {
                            this.model.getFuelId().remove(fuelId);
                        }
                    } else if (labelInfo.itemId.startsWith("electricityEndurance")) {
                        // The range ids are read before the search below, because the search can
                        // set labelInfo to null.
                        String electricIds = labelInfo.labelFieldMap.get("electricityEndurance");
                        // The sub label is only removed when a selected label with the same item id exists
                        Iterator<LabelInfo> it = this.model.selectedLabels.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                labelInfo = null;
                                break;
                            }
                            LabelInfo next = it.next();
                            if (labelInfo.itemId.equals(next.itemId)) {
                                break;
                            }
                        }
                        // Removes the sub item object itself from selectedLabels, not the matching
                        // entry found by the search.
                        if (labelInfo != null) {
                            this.model.selectedLabels.remove(labelInfo);
                        }
                        if (!TextUtils.isEmpty(electricIds)) {
                            String[] split = electricIds.split(",");
                            if (split.length > 0) {
                                List<String> electric = this.model.getElectric();
                                // Ids are removed only if every one is present. For "4,5" with
                                // electric holding just "4", nothing is removed.
                                boolean allPresent = true;
                                int length = split.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        break;
                                    } else if (!electric.contains(split[index])) {
                                        allPresent = false;
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                                if (allPresent) {
                                    this.model.getElectric().removeAll(Arrays.asList(split));
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Runs on a chip tap. It hides the chip, logs a removal event, clears the model fields for
         * actionId, then gives the model to hasScreenListener.
         */
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12718, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewClickInjector.viewOnClick(this, view);
            // The label is hidden at once; createUI clears and rebuilds all labels
            // from the model.
            view.setVisibility(View.GONE);
            // Every chip removal sends the same analytics event, whatever the action.
            MobclickAgent.onEvent(CarListLabelLinearLayout.this.getContext(), "carlist_option_delete");
            int action = this.actionId;
            // Action 26 (car models) and 34 (down payment) are handled outside the switch. Other
            // ids go through nested switches, and any id not matched, such as -1 or 111, ends in
            // the label branch.
            if (action != 26) {
                if (action != 34) {
                    switch (action) {
                        case 0:
                            // Clearing the brand also clears the series, the selected car and
                            // masterBrands, so no chip built from them survives the rebuild.
                            this.model.setBid("");
                            this.model.setBrandName(null);
                            this.model.setSid("");
                            this.model.setSerialsName(null);
                            this.model.setCarId(0);
                            this.model.setCarNames(null);
                            this.model.setCarIds(null);
                            this.model.setCarYear(null);
                            this.model.masterBrands = new ArrayList();
                            break;
                        case 1:
                            // Rebuilds the comma list without removeIndex. For "A,B,C" with
                            // removeIndex 1, the builder gives "A,C,", then the trailing comma is
                            // trimmed to "A,C". If every part is skipped, joined stays null and
                            // the name is set to null.
                            if (!TextUtils.isEmpty(CarListLabelLinearLayout.this.serialsName)) {
                                String joined = null;
                                String[] parts = CarListLabelLinearLayout.this.serialsName.split(",");
                                StringBuilder builder = new StringBuilder();
                                for (int index = 0; index < parts.length; index++) {
                                    if (index != this.removeIndex) {
                                        builder.append(parts[index] + ",");
                                        joined = builder.toString();
                                    }
                                }
                                if (joined != null && !TextUtils.isEmpty(joined)) {
                                    joined = joined.substring(0, joined.length() - 1);
                                }
                                this.model.setSerialsName(joined);
                            }
                            if (!TextUtils.isEmpty(CarListLabelLinearLayout.this.serialsId)) {
                                String joined = null;
                                String[] parts = CarListLabelLinearLayout.this.serialsId.split(",");
                                StringBuilder builder = new StringBuilder();
                                for (int index = 0; index < parts.length; index++) {
                                    if (index != this.removeIndex) {
                                        builder.append(parts[index] + ",");
                                        joined = builder.toString();
                                    }
                                }
                                // Same trimming as for the names, applied to the series ids. The
                                // selected car fields are cleared as well.
                                this.model.setSid((joined == null || TextUtils.isEmpty(joined)) ? joined : joined.substring(0, joined.length() - 1));
                            }
                            this.model.setCarId(0);
                            this.model.setCarNames(null);
                            this.model.setCarIds(null);
                            this.model.setCarYear(null);
                            break;
                        case 2:
                            this.model.setPriceId(0);
                            this.model.setLpPrice(0);
                            this.model.setHpPrice(0);
                            break;
                        case 3:
                            this.model.setAgeId(0);
                            this.model.setLpAge(0);
                            this.model.setHpAge(0);
                            break;
                        case 4:
                            this.model.setMileId(0);
                            this.model.setLpMile(0);
                            this.model.setHpMile(0);
                            break;
                        case 5:
                            this.model.setCarLevelId(0);
                            break;
                        case 6:
                            if (view.getTag() != null) {
                                this.model.getGbxId().remove((String) view.getTag());
                                break;
                            }
                            break;
                        case 7:
                            if (view.getTag() != null) {
                                this.model.getExhaustId().remove((String) view.getTag());
                                break;
                            }
                            break;
                        default:
                            switch (action) {
                                case 10:
                                    if (view.getTag() != null) {
                                        this.model.getCountryId().remove((String) view.getTag());
                                        break;
                                    }
                                    break;
                                case 11:
                                    if (view.getTag() != null) {
                                        this.model.getCarColor().remove((String) view.getTag());
                                        break;
                                    }
                                    break;
                                case 12:
                                    if (view.getTag() != null) {
                                        this.model.getEmissionsId().remove((String) view.getTag());
                                        break;
                                    }
                                    break;
                                case 13:
                                    if (view.getTag() != null) {
                                        this.model.getCarbodyId().remove((String) view.getTag());
                                        break;
                                    }
                                    break;
                                case 14:
                                    if (view.getTag() != null) {
                                        this.model.getFuelId().remove((String) view.getTag());
                                        break;
                                    }
                                    break;
                                case 15:
                                    // Writes back the 26-dash value that itemViewCreator treats as
                                    // no feature, and clears confCheck with it.
                                    this.model.setCarFeature("--------------------------");
                                    this.model.getConfCheck().clear();
                                    break;
                                case 16:
                                    if (view.getTag() != null) {
                                        this.model.getSeatCount().remove((String) view.getTag());
                                        break;
                                    }
                                    break;
                                case 17:
                                    // -1 makes getCarPlateId() > 0 false, so no plate chip is
                                    // built.
                                    this.model.setCarPlateId(-1);
                                    break;
                                case 18:
                                    // -1 fails the transferCount >= 0 test, so no transfer chip is
                                    // built; 0 would still show "过户0次".
                                    this.model.setTransferCount(-1);
                                    break;
                                default:
                                    switch (action) {
                                        case 28:
                                            this.model.setLpMonth(0);
                                            this.model.setHpMonth(0);
                                            break;
                                        case 29:
                                            if (view.getTag() != null) {
                                                this.model.getDriverId().remove((String) view.getTag());
                                                break;
                                            }
                                            break;
                                        case 30:
                                            this.model.setExt("");
                                            break;
                                        case 31:
                                            if (view.getTag() != null) {
                                                this.model.getElectric().remove((String) view.getTag());
                                                break;
                                            }
                                            break;
                                        default:
                                            // Reached for action -1 and for label ids shifted by
                                            // 100. It unselects the label, removes it from
                                            // selectedLabels, undoes its sub items, then removes
                                            // its electric-range ids.
                                            LabelInfo labelInfo = this.label;
                                            if (labelInfo != null) {
                                                labelInfo.isSelect = false;
                                                this.model.selectedLabels.remove(this.label);
                                                if (this.label.items != null) {
                                                    removeSubLabels();
                                                }
                                                String itemId = this.label.itemId;
                                                // Unlike removeSubLabels, this removes every listed
                                                // electric id without first checking that all of
                                                // them are present.
                                                if (itemId != null && itemId.startsWith("electricityEndurance")) {
                                                    String electricIds = this.label.labelFieldMap.get("electricityEndurance");
                                                    if (!TextUtils.isEmpty(electricIds)) {
                                                        String[] ids = electricIds.split(",");
                                                        if (ids.length > 0) {
                                                            this.model.getElectric().removeAll(Arrays.asList(ids));
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                    }
                            }
                    }
                } else {
                    // Clears both down-payment bounds, which removes any down-payment chip,
                    // whichever bound it showed.
                    this.model.setLoanFirstPayLower(0);
                    this.model.setLoanFirstPayHigh(0);
                }
            } else {
                // The car-model chip sets the car id to -1, while actions 0 and 1 set it to 0. The
                // brand and series stay selected.
                this.model.setCarId(-1);
                this.model.setCarNames(null);
                this.model.setCarIds(null);
            }
            // Called after every action, even when the model was not changed, for example when a
            // tagged chip has a null tag.
            CarListLabelLinearLayout.this.hasScreenListener.setHasScreenListener(this.model);
        }
    }
}
