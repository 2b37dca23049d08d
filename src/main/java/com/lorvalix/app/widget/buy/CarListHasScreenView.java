/*
 * Shows the buyer's active car-search filters as a horizontally scrolling row of chips, each
 * ending in a grey "×", and lets a tap on a chip remove that filter. createUI clears the row and
 * asks itemViewCreator to build a horizontal LinearLayout with one TextView for each filter field
 * that is set in the BuyCarCommonParamsModel. Each chip gets a CancelFactorListener that carries a
 * factor code and the same model instance. On a tap it resets the matching fields on that shared
 * model in place and hands the model to the HasScreenListener, so setItemClickListener must be
 * called before any chip can be tapped.
 */
package com.lorvalix.app.widget.buy;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.umeng.analytics.MobclickAgent;

/**
 * 购车条件选择
 */
public class CarListHasScreenView extends HorizontalScrollView {


    /**
     * Receives the model after a chip has cleared its filter. It stays null until
     * setItemClickListener runs. Each CancelFactorListener reads it when the chip is tapped, not
     * when the chip is built, so setting it after createUI still works.
     */
    private HasScreenListener hasScreenListener;

    /**
     * These are the standard view constructors for creation in code or inflation from XML. None of
     * them adds children, so the row stays empty until createUI is called.
     */
    public CarListHasScreenView(Context context) {
        super(context);
    }

    public CarListHasScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarListHasScreenView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Rebuilds the whole row from the model and applies 8dp of vertical padding, converted to
     * pixels for the current screen. With a null model nothing happens, and the previous chips and
     * padding stay on screen.
     */
    public void createUI(BuyCarCommonParamsModel commonParams) {

        if (commonParams != null) {
            this.setPadding(0, dip2px(8), 0, dip2px(8));
            // HorizontalScrollView accepts only one direct child, so the old row must be removed
            // before the new LinearLayout is added. Because of this, repeated calls replace the
            // chips rather than stacking them.
            this.removeAllViews();
            this.addView(itemViewCreator(commonParams));
        }
    }

    public void createUI(String festivalUrl, String festivalId, BuyCarCommonParamsModel commonParams) {

        if (commonParams != null) {
            this.setPadding(0, dip2px(8), 0, dip2px(8));
            this.removeAllViews();
        }
    }

    /**
     * There is a single field, so a later call replaces the callback stored by an earlier one.
     */
    public void setItemClickListener(HasScreenListener listener) {
        this.hasScreenListener = listener;
    }

    /**
     * Builds the chip row in a fixed order: brand, series, price, age, mileage, level, gearbox,
     * displacement, source, warranty, country, color, has-picture, near-new, bm, emissions, drive,
     * body, fuel, configuration. A field produces a chip only when it is set. For most ids that
     * means above 0; for body and fuel it means above -1. The model must be non-null: createUI
     * checks this, but direct callers must check it too.
     */
    public LinearLayout itemViewCreator(BuyCarCommonParamsModel commonParams) {
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        // LayoutParams here is the class inherited through HorizontalScrollView, which matches the
        // parent this row is added to. The LinearLayout keeps its default horizontal orientation,
        // so the chips sit left to right.
        linearLayout.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        String brandName = commonParams.getBrandName();
        String serialsName = commonParams.getSerialsName();
        int grey = getContext().getResources().getColor(R.color.grey_title);
        // A single LayoutParams object is shared by every chip: 28dp tall, as wide as its text,
        // with a 15dp left margin that spaces the chips apart. Changing it changes all chips in
        // the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dip2px(28));
        layoutParams.setMargins(dip2px(15), 0, 0, 0);

        // Horizontal padding inside each chip, 6dp in pixels. At density 2.0 this is 12px.
        int width = dip2px(6);


        if (!StringUtils.isEmpty(brandName)) {  //品牌车型
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Html.fromHtml turns the font tag into a span, so the name is drawn in the view's
            // grey and the trailing × in the lighter #ABABAB. Every chip below uses the same
            // suffix.
            textView.setText(Html.fromHtml(brandName + "<font color='#ABABAB'> ×</font>"));
            // Factor 0 resets brand and series together. The series chip's factor 1 leaves the
            // brand in place.
            textView.setOnClickListener(new CancelFactorListener(0, commonParams));
            linearLayout.addView(textView);
        }

        if (!StringUtils.isEmpty(serialsName)) {    //品牌车型
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(serialsName + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(1, commonParams));
            linearLayout.addView(textView);
        }

        // All three price values are read up front because the branches below choose between a
        // preset bracket and custom bounds.
        int priceId = commonParams.getPriceId();
        int hpPrice = commonParams.getHpPrice();
        int lpPrice = commonParams.getLpPrice();

        // A preset price bracket takes priority over custom bounds. When priceId is above 0, the
        // label comes from the price string array at that index, and the low and high values are
        // not shown. priceId must be below the array length, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        if (priceId > 0) {      //价格
            String[] priceKind = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_price_array);
            String str = priceKind[priceId];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(2, commonParams));
            linearLayout.addView(textView);
        } else {
            // Custom bounds are in units of 万: lpPrice 5 with hpPrice 10 reads "5-10万". The
            // both-positive case is handled here, so the else branch below sees at most one
            // positive bound and adds at most one chip. For example, lpPrice 5 with hpPrice 0
            // gives "5万以上".
            if ((lpPrice > 0 && hpPrice > 0)) {
                TextView textView = new TextView(getContext());
                textView.setPadding(width, 0, width, 0);
                textView.setTextColor(grey);
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.round_white_border_bg);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setText(Html.fromHtml(lpPrice + "-" + hpPrice + "万" + "<font color='#ABABAB'> ×</font>"));
                // Every price chip, preset or custom, uses factor 2, which zeroes priceId and both
                // bounds at once.
                textView.setOnClickListener(new CancelFactorListener(2, commonParams));
                linearLayout.addView(textView);
            } else {

                if (lpPrice > 0) {      //价格下线
                    TextView textView = new TextView(getContext());
                    textView.setPadding(width, 0, width, 0);
                    textView.setTextColor(grey);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.round_white_border_bg);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(Html.fromHtml(lpPrice + "万以上" + "<font color='#ABABAB'> ×</font>"));
                    textView.setOnClickListener(new CancelFactorListener(2, commonParams));
                    linearLayout.addView(textView);
                }
                if (hpPrice > 0) {      //价格上线
                    TextView textView = new TextView(getContext());
                    textView.setPadding(width, 0, width, 0);
                    textView.setTextColor(grey);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.round_white_border_bg);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(Html.fromHtml(hpPrice + "万以下" + "<font color='#ABABAB'> ×</font>"));
                    textView.setOnClickListener(new CancelFactorListener(2, commonParams));
                    linearLayout.addView(textView);
                }
            }
        }

        int ageId = commonParams.getAgeId();
        int hpAge = commonParams.getHpAge();
        int lpAge = commonParams.getLpAge();

        // Age follows the same pattern as price. A preset ageId label comes first; otherwise
        // "lp-hp年" when both bounds are positive; otherwise a single "以上" or "以下" chip. All age
        // chips use factor 3. For example, lpAge 0 with hpAge 3 gives "3年以下".
        if (ageId > 0) {    //车龄
            String[] ages = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_years_array);
            String str = ages[ageId];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(3, commonParams));
            linearLayout.addView(textView);
        } else {
            if ((lpAge > 0 && hpAge > 0)) {
                TextView textView = new TextView(getContext());
                textView.setPadding(width, 0, width, 0);
                textView.setTextColor(grey);
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.round_white_border_bg);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setText(Html.fromHtml(lpAge + "-" + hpAge + "年" + "<font color='#ABABAB'> ×</font>"));
                textView.setOnClickListener(new CancelFactorListener(3, commonParams));
                linearLayout.addView(textView);
            } else {

                if (lpAge > 0) {       //车龄下线
                    TextView textView = new TextView(getContext());
                    textView.setPadding(width, 0, width, 0);
                    textView.setTextColor(grey);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.round_white_border_bg);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(Html.fromHtml(lpAge + "年以上" + "<font color='#ABABAB'> ×</font>"));
                    textView.setOnClickListener(new CancelFactorListener(3, commonParams));
                    linearLayout.addView(textView);
                }
                if (hpAge > 0) {      //车龄上线
                    TextView textView = new TextView(getContext());
                    textView.setPadding(width, 0, width, 0);
                    textView.setTextColor(grey);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.round_white_border_bg);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(Html.fromHtml(hpAge + "年以下" + "<font color='#ABABAB'> ×</font>"));
                    textView.setOnClickListener(new CancelFactorListener(3, commonParams));
                    linearLayout.addView(textView);
                }
            }
        }

        int mileId = commonParams.getMileId();
        int hpMile = commonParams.getHpMile();
        int lpMile = commonParams.getLpMile();

        // Mileage repeats the same pattern with the unit 万公里 and factor 4. For example, lpMile 2
        // with hpMile 6 gives "2-6万公里".
        if (mileId > 0) {   //行驶里程
            String[] mileves = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_mileage_array);
            String str = mileves[mileId];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(4, commonParams));
            linearLayout.addView(textView);
        } else {
            if ((lpMile > 0 && hpMile > 0)) {
                TextView textView = new TextView(getContext());
                textView.setPadding(width, 0, width, 0);
                textView.setTextColor(grey);
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.round_white_border_bg);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setText(Html.fromHtml(lpMile + "-" + hpMile + "万公里" + "<font color='#ABABAB'> ×</font>"));
                textView.setOnClickListener(new CancelFactorListener(4, commonParams));
                linearLayout.addView(textView);
            } else {

                if (lpMile > 0) {       //行驶里程下线
                    TextView textView = new TextView(getContext());
                    textView.setPadding(width, 0, width, 0);
                    textView.setTextColor(grey);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.round_white_border_bg);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(Html.fromHtml(lpMile + "万公里以上" + "<font color='#ABABAB'> ×</font>"));
                    textView.setOnClickListener(new CancelFactorListener(4, commonParams));
                    linearLayout.addView(textView);
                }
                if (hpMile > 0) {       //行驶里程上线
                    TextView textView = new TextView(getContext());
                    textView.setPadding(width, 0, width, 0);
                    textView.setTextColor(grey);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.round_white_border_bg);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(Html.fromHtml(hpMile + "万公里以下" + "<font color='#ABABAB'> ×</font>"));
                    textView.setOnClickListener(new CancelFactorListener(4, commonParams));
                    linearLayout.addView(textView);
                }
            }
        }

        int carLevelId = commonParams.getCarLevelId();      //车型级别

        // The level id is not the array position, so the switch maps one to the other. For
        // example, carLevelId 3 selects index 5 and carLevelId 12 selects index 10. Ids absent
        // from the switch, such as 10, leave temp at 0, so label 0 is shown.
        if (carLevelId > 0) {
            int temp = 0;       //车型级别 id 转换为数组下标
            switch (carLevelId) {
                case 1:
                    temp = 6;
                    break;
                case 2:
                    temp = 1;
                    break;
                case 3:
                    temp = 5;
                    break;
                case 4:
                    temp = 2;
                    break;
                case 5:
                    temp = 7;
                    break;
                case 6:
                    temp = 4;
                    break;
                case 7:
                    temp = 3;
                    break;
                case 8:
                    temp = 8;
                    break;
                case 9:
                    temp = 9;
                    break;
                case 11:
                    temp = 11;
                    break;
                case 12:
                    temp = 10;
                    break;
            }
            String[] carLevels = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_level_array);
            String str = carLevels[temp];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(5, commonParams));
            linearLayout.addView(textView);
        }

        int gbxId = commonParams.getGbxId();        //变速箱

        // Gearbox, displacement, source and color use their id directly as the array index, so id
        // 2 shows element 2 of the array. Each id must stay below its array's length.
        if (gbxId > 0) {
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_gearbox_array);
            String str = strs[gbxId];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(6, commonParams));
            linearLayout.addView(textView);
        }

        int exhaustId = commonParams.getExhaustId();        //排量

        if (exhaustId > 0) {
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_exhaust_array);
            String str = strs[exhaustId];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(7, commonParams));
            linearLayout.addView(textView);
        }

        int CarType = commonParams.getCarType();    //车源

        if (CarType > 0) {
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_source_array);
            String str = strs[CarType];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(8, commonParams));
            linearLayout.addView(textView);
        }

        int nflag = commonParams.getNflag();        //质保

        // Warranty is matched by value, not by position. The int array car_zhibao_value is scanned
        // for an entry equal to nflag, and that entry's index picks the label from car_zhibao. If
        // nflag equals the third value, q becomes 2. If no entry matches, q stays 0 and label 0 is
        // shown. The two arrays must stay the same length and order.
        if (nflag > 0) {
            int[] is = CyderixApplicationLike.mContext.getResources().getIntArray(R.array.car_zhibao_value);
            int q = 0;
            for (int i = 0; i < is.length; i++) {
                if (is[i] == nflag) {
                    q = i;
                    break;
                }
            }
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(R.array.car_zhibao);
            String str = strs[q];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(9, commonParams));
            linearLayout.addView(textView);
        }

        int countryId = commonParams.getCountryId();    //国别

        // Country ids have gaps, so the switch maps them to positions. For example, countryId 10
        // gives index 3 and countryId 1 gives index 9. Unlisted ids leave index 0.
        if (countryId > 0) {
            int temp = 0;       //国别 id 转换为数组下标
            switch (countryId) {
                case 1:
                    temp = 9;
                    break;
                case 2:
                    temp = 1;
                    break;
                case 6:
                    temp = 5;
                    break;
                case 7:
                    temp = 7;
                    break;
                case 8:
                    temp = 6;
                    break;
                case 10:
                    temp = 3;
                    break;
                case 11:
                    temp = 8;
                    break;
                case 12:
                    temp = 2;
                    break;
                case 13:
                    temp = 4;
                    break;
            }
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.car_country);
            String str = strs[temp];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(10, commonParams));
            linearLayout.addView(textView);
        }

        int carColor = commonParams.getCarColor();  //车辆颜色

        if (carColor > 0) {
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.car_color);
            String str = strs[carColor];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(11, commonParams));
            linearLayout.addView(textView);
        }

        int isHavePic = commonParams.getIsHavePic();    //有图片

        // The flag chips (has picture, near-new car, bm source) have fixed text and appear
        // whenever their value is above 0. Each tap sets only its own flag back to 0.
        if (isHavePic > 0) {
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml("有图片" + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(12, commonParams));
            linearLayout.addView(textView);
        }

        int newCar = commonParams.getNewCar();  //准新车

        if (newCar > 0) {
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml("准新车" + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(13, commonParams));
            linearLayout.addView(textView);
        }

        int bm = commonParams.getBm();  //帮买车源

        if (bm > 0) {
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml("帮买车源" + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(14, commonParams));
            linearLayout.addView(textView);
        }

        int emissionsId = commonParams.getEmissionsId();    //排放标准

        if (emissionsId > 0) {
            // Emission ids map in reverse order: id 1 gives index 9 and id 9 gives index 1, so for
            // ids 1 to 9 the index is 10 minus the id. Any other id gives index 0.
            int temp = 0;       //排放标准 id 转换为数组下标
            switch (emissionsId) {
                case 1:
                    temp = 9;
                    break;
                case 2:
                    temp = 8;
                    break;
                case 3:
                    temp = 7;
                    break;
                case 4:
                    temp = 6;
                    break;
                case 5:
                    temp = 5;
                    break;
                case 6:
                    temp = 4;
                    break;
                case 7:
                    temp = 3;
                    break;
                case 8:
                    temp = 2;
                    break;
                case 9:
                    temp = 1;
                    break;
            }
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_emissions_array);
            String str = strs[temp];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(15, commonParams));
            linearLayout.addView(textView);
        }

        int driverId = commonParams.getDriverId();  //驾驶方式

        if (driverId > 0) {
            int temp = 0;       //驾驶方式 id 转换为数组下标
            // Drive ids 1 and 2 map to themselves, and id 252 maps to index 3. Any other id shows
            // label 0.
            switch (driverId) {
                case 1:
                    temp = 1;
                    break;
                case 2:
                    temp = 2;
                    break;
                case 252:
                    temp = 3;
                    break;
            }
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(
                    R.array.find_car_left_float_layer_driver_array);
            String str = strs[temp];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(16, commonParams));
            linearLayout.addView(textView);
        }

        int carbodyId = commonParams.getCarbodyId();    //车身
        // Body uses -1 to mean "not set", so id 0 is a real choice and produces a chip. Ids 0, 1
        // and 2 map to indices 1, 2 and 3. Tapping resets the field to -1, not 0, to match this
        // test.
        if (carbodyId > -1) {
            int temp = 0;       //车身 id 转换为数组下标
            switch (carbodyId) {
                case 0:
                    temp = 1;
                    break;
                case 1:
                    temp = 2;
                    break;
                case 2:
                    temp = 3;
                    break;
            }
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_carbody_array);
            String str = strs[temp];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(17, commonParams));
            linearLayout.addView(textView);
        }

        int fuelId = commonParams.getFuelId();      //燃料
        // Fuel also uses -1 to mean "not set". Ids 0 and 1 map to indices 1 and 2, while ids 2, 3
        // and 4 map to 5, 4 and 3. The listener resets it to -1 for the same reason as body.
        if (fuelId > -1) {
            int temp = 0;       //燃料 id 转换为数组下标
            switch (fuelId) {
                case 0:
                    temp = 1;
                    break;
                case 1:
                    temp = 2;
                    break;
                case 2:
                    temp = 5;
                    break;
                case 3:
                    temp = 4;
                    break;
                case 4:
                    temp = 3;
                    break;
            }
            String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_fuel_array);
            String str = strs[temp];
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(18, commonParams));
            linearLayout.addView(textView);
        }

        String configure = commonParams.getConfigure();     //配置
        // Configuration is a string with one character per option, where '1' marks a selected
        // option. The string of eighteen '-' means nothing is selected and adds no chip. Any other
        // non-null value must have at least 18 characters, or the loop throws
        // ArrayIndexOutOfBoundsException.
        if (configure != null && !configure.equals("------------------")) {
            char[] chars = configure.toCharArray();
            String str = "";
            int inte = 0;
            // Position i maps to label i + 1, since index 0 of the array is not used for an
            // option. With one option selected, for example a '1' only at position 0, the chip
            // shows that option's label 1. As soon as a second '1' is found, the text becomes
            // "各种配置" and the scan stops, so later positions are never read.
            for (int i = 0; i < 18; i++) {
                if (chars[i] == '1') {
                    String[] strs = CyderixApplicationLike.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_configure_array);
                    str = strs[i + 1];
                    inte++;
                }
                if (inte >= 2) {
                    str = "各种配置";
                    break;
                }
            }
            TextView textView = new TextView(getContext());
            textView.setPadding(width, 0, width, 0);
            textView.setTextColor(grey);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.round_white_border_bg);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(str + "<font color='#ABABAB'> ×</font>"));
            textView.setOnClickListener(new CancelFactorListener(19, commonParams));
            linearLayout.addView(textView);
        }

        // The row is returned and added even when no field is set. In that case the strip shows
        // only its padding.
        return linearLayout;
    }

    /**
     * Converts dp to pixels using the screen density and rounds to the nearest pixel by adding 0.5
     * before truncating. For example, at density 1.5, 15dp gives 22.5 + 0.5 = 23px.
     */
    private int dip2px(int dipValue) {
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private LinearLayout festivalUICreator(String url) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dip2px(28));
        layoutParams.setMargins(dip2px(15), 0, 0, 0);

        LinearLayout linearLayoutFestival = new LinearLayout(getContext());
        linearLayoutFestival.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParamsFestival = new LinearLayout.LayoutParams(
                dip2px(110), dip2px(28));
        layoutParamsFestival.setMargins(dip2px(15), 0, 0, 0);

        ImageView imageView1 = new ImageView(getContext());
        imageView1.setLayoutParams(layoutParamsFestival);
        linearLayoutFestival.addView(imageView1);

        TextView textView6 = new TextView(getContext());
        textView6.setWidth(dip2px(1));
        textView6.setBackgroundColor(getContext().getResources().getColor(R.color.gray_3));
        textView6.setLayoutParams(layoutParams);
        linearLayoutFestival.addView(textView6);

        ImageLoader.getInstance().displayImage(url, imageView1);
        imageView1.setOnClickListener(new CancelFactorListener(20, null));

        return linearLayoutFestival;
    }

    /**
     * Click handler for one chip. factorType picks which fields to reset. commonParams is the same
     * model instance the row was built from, so the resets change the caller's model directly.
     */
    class CancelFactorListener implements View.OnClickListener {
        int factorType = -1;
        BuyCarCommonParamsModel commonParams;

        public CancelFactorListener(int factorType, BuyCarCommonParamsModel commonParams) {
            this.factorType = factorType;
            this.commonParams = commonParams;
        }

        @Override
        public void onClick(View v) {
            // Both analytics events fire before the switch, so every tap is counted, including
            // factor types the switch does not handle.
            MobclickAgent.onEvent(getContext(), "carlist_cancelfactor");
            EventTracker.track("carlist_cancelfactor");
            switch (factorType) {
                // Brand removal clears the whole brand, series and car chain: bid and sid go to
                // -1, the names and year go to null, and the car id goes to 0.
                case 0: //品牌车型
                    commonParams.setBid(-1);
                    commonParams.setBrandName(null);
                    commonParams.setSid(-1);
                    commonParams.setSerialsName(null);
                    commonParams.setCarId(0);
                    commonParams.setCarYear(null);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                // Series removal keeps the brand but clears the series, car id and year.
                case 1: //车型
                    commonParams.setSid(-1);
                    commonParams.setSerialsName(null);
                    commonParams.setCarId(0);
                    commonParams.setCarYear(null);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                // Zeroing all three price fields means itemViewCreator adds no price chip, because
                // each price branch needs a value above 0.
                case 2: //价格
                    commonParams.setPriceId(0);
                    commonParams.setLpPrice(0);
                    commonParams.setHpPrice(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 3: //车龄
                    commonParams.setAgeId(0);
                    commonParams.setLpAge(0);
                    commonParams.setHpAge(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 4: //里程
                    commonParams.setMileId(0);
                    commonParams.setLpMile(0);
                    commonParams.setHpMile(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 5: //车型级别
                    commonParams.setCarLevelId(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 6: //变速箱
                    commonParams.setGbxId(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 7: //排量
                    commonParams.setExhaustId(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 8: //车源
                    commonParams.setCarType(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 9: //质保
                    commonParams.setNflag(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 10://国别
                    commonParams.setCountryId(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 11://颜色
                    commonParams.setCarColor(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 12:    //有图片
                    commonParams.setIsHavePic(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 13:    //准新车
                    commonParams.setNewCar(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 14:    //帮买车源
                    commonParams.setBm(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 15:    //排放标准
                    commonParams.setEmissionsId(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 16:    //驾驶方式
                    commonParams.setDriverId(0);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                // Body and fuel reset to -1 because itemViewCreator treats 0 as a selected value
                // for these two fields.
                case 17:    //车身
                    commonParams.setCarbodyId(-1);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 18:    //燃料
                    commonParams.setFuelId(-1);
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                // Sets the configuration back to the eighteen-dash string that itemViewCreator
                // treats as empty. It also clears the collection from getConfCheck so both forms
                // of the selection agree.
                case 19:    //配置
                    commonParams.setConfigure("------------------");
                    commonParams.getConfCheck().clear();
                    hasScreenListener.setHasScreenListener(commonParams);
                    break;
                case 20:    //节日活动
                    hasScreenListener.setHasScreenListener(null);
                    break;
            }
        }

    }

    /**
     * Callback through which the view hands back the model after a chip tap has reset one of its
     * filters. It is invoked from onClick, so it runs on the UI thread.
     */
    public interface HasScreenListener {
        void setHasScreenListener(BuyCarCommonParamsModel commonParams);
    }
}
