/*
 * Drives the car-details step of a multi-step sell flow. It inflates the form, fills it from a
 * shared SellCarModel and writes each edit back into that same object. Brand and city are chosen
 * in other activities, whose results the host must pass to onActivityResult with request codes 17
 * and 2. Dates come from an in-place dialog, and spinners write through SpinnerXMLSelectedListener
 * according to a flag. A server answer, first requested at construction, decides whether the
 * help-to-sale row and its channels appear. The next button validates the form, switches the step
 * controller, advances the pager and then copies the text fields into the model.
 */
package com.lorvalix.app.sell.ui.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvadex.commonlib.net.ApiRequest;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.ReleaseCarAuthModel;
import com.ralvadex.netlib.model.ReleaseCarChannelModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.ralvadex.netlib.model.ValuationModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.common.ui.BrandSelectedActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.sell.dao.SellCarDao;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.ModelFileWriter;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.AnimationViewTopDownFlipper;
import com.lorvalix.app.widget.ValuatePickerDialog;
import android.widget.DatePicker;
import android.app.DatePickerDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InfoCarUiModel {

    /**
     * Flag values passed to SpinnerXMLSelectedListener pick which model field a selection writes.
     * The two groups share numbers: colour, use and 4S are 0, 1 and 2 in both, and both isinct
     * names are 4, so either name routes to the same branch. Only the _SPINNER group has 3 and 5.
     */
    public static final int FLAG_CAR_COLOR = 0;
    public static final int FLAG_CAR_USE = 1;
    public static final int FLAG_CAR_4S = 2;
    public static final int FLAG_CAR_USER_ISINCT = 4;
    public static final int FLAG_CAR_COLOR_SPINNER = 0;
    public static final int FLAG_CAR_USE_SPINNER = 1;
    public static final int FLAG_CAR_4S_SPINNER = 2;
    public static final int FLAG_CAR_SEX_SPINNER = 3;
    public static final int FLAG_CAR_ISINCT_SPINNER = 4;
    public static final int FLAG_HELP_TO_SALE_SPINNER = 5;

    private Button moreButton;
    private Button nextButton;

    private EditText userPhoneEdit, mileageEdit, salePriceEdit, userNameEdit;

    private LinearLayout moreLayout;
    private RelativeLayout carNameLayout, regisTimeLayout, insureDueTimeLayout, yearDueTimeLayout, regisAddressLayout, helpToSaleLayout;
    private TextView carNameText, regisTimeText, insureDueTimeText, yearDueTimeText, regisAddressText, helpToSaleTipsText;

    private Spinner colorSpinner, useSpinner, car4sSpinner, userSexSpinner, isInctTransferSpinner, helpToSaleSpinner;


    private TextView referPriceText;

    /**
     * Host step controller. change_ui(2) is called on it before advancing, and its pager is what
     * goNextStep and goPrevStep flip.
     */
    private SellCarMainUiModel stepController;
    private BaseActivity activity;

    /**
     * Local store. saveInputToModel writes through it only for models whose open status is -9.
     */
    private SellCarDao sellCarStore;

    /**
     * Last brand pick from BrandSelectedActivity. It is sent back to that activity on the next
     * open and written to carCacheFile after each pick.
     */
    private BrandSelectedModel selectedBrandModel;
    /**
     * File in the external cache directory that receives the brand pick. It is created in
     * initSpinners, so it already exists when onActivityResult runs.
     */
    private File carCacheFile;

    /**
     * Shared model the form reads from and writes into. Spinner listeners, date pickers,
     * onActivityResult and saveInputToModel all change this same object.
     */
    private SellCarModel carModel;
    private View rootView;
    private Context context;

    /**
     * Order matters here. Views must be bound before spinners get adapters, and adapters must
     * exist before fillFromCarModel selects positions. The mileage watcher is attached last, so a
     * value such as "123" put in by fillFromCarModel is not cut to "12".
     */
    public InfoCarUiModel(Context context, BaseActivity activity, SellCarModel carModel, SellCarMainUiModel stepController) {
        this.context = context;
        this.activity = activity;
        this.carModel = carModel;
        this.stepController = stepController;

        // Inflated with no parent, so the host must attach getRootView() to its own container.
        rootView = LayoutInflater.from(context).inflate(R.layout.sell_car_info, null);

        bindViews();
        initSpinners();

        requestReleaseAuth();
        bindListeners();
    }

    private void bindViews() {
        moreButton = (Button) rootView.findViewById(R.id.info_more_btn);
        nextButton = (Button) rootView.findViewById(R.id.info_next);
        userPhoneEdit = (EditText) rootView.findViewById(R.id.car_user_phone);
        mileageEdit = (EditText) rootView.findViewById(R.id.car_mileage);
        salePriceEdit = (EditText) rootView.findViewById(R.id.car_sale_price);
        userNameEdit = (EditText) rootView.findViewById(R.id.car_user_name);
        moreLayout = (LinearLayout) rootView.findViewById(R.id.info_more);
        carNameLayout = (RelativeLayout) rootView.findViewById(R.id.car_name_layout);
        regisTimeLayout = (RelativeLayout) rootView.findViewById(R.id.car_regis_time_layout);
        insureDueTimeLayout = (RelativeLayout) rootView.findViewById(R.id.car_insure_due_time_layout);
        yearDueTimeLayout = (RelativeLayout) rootView.findViewById(R.id.car_year_due_time_layout);
        regisAddressLayout = (RelativeLayout) rootView.findViewById(R.id.car_regis_address_layout);
        helpToSaleLayout = (RelativeLayout) rootView.findViewById(R.id.help_to_sale_layout);
        helpToSaleTipsText = (TextView) rootView.findViewById(R.id.help_to_sale_tips);
        carNameText = (TextView) rootView.findViewById(R.id.car_name);
        regisTimeText = (TextView) rootView.findViewById(R.id.car_regis_time);
        insureDueTimeText = (TextView) rootView.findViewById(R.id.car_insure_due_time);
        yearDueTimeText = (TextView) rootView.findViewById(R.id.car_year_due_time);
        regisAddressText = (TextView) rootView.findViewById(R.id.car_regis_address);
        helpToSaleSpinner = (Spinner) rootView.findViewById(R.id.help_to_sale_type);
        colorSpinner = (Spinner) rootView.findViewById(R.id.car_color);
        useSpinner = (Spinner) rootView.findViewById(R.id.car_use);
        car4sSpinner = (Spinner) rootView.findViewById(R.id.car_4s);
        userSexSpinner = (Spinner) rootView.findViewById(R.id.car_user_sex);
        isInctTransferSpinner = (Spinner) rootView.findViewById(R.id.car_user_isinctransfer);

        referPriceText = (TextView) rootView.findViewById(R.id.tv_refer_price);

    }

    private void initSpinners() {
        sellCarStore = SellCarDao.getInstance(context);

        // Each listener is attached inside setupSpinnerFromResource, before fillFromCarModel runs.
        // The help-to-sale spinner gets no adapter here; it is set up only when the release-auth
        // answer arrives.
        setupSpinnerFromResource(colorSpinner, R.array.car_color, R.string.select_car_color, FLAG_CAR_COLOR);
        setupSpinnerFromResource(useSpinner, R.array.car_use, R.string.select_car_use, FLAG_CAR_USE);
        setupSpinnerFromResource(car4sSpinner, R.array.car_4s, R.string.select_car_4s, FLAG_CAR_4S);
        setupSpinnerFromResource(userSexSpinner, R.array.car_user_sex, R.string.select_car_sex, FLAG_CAR_SEX_SPINNER);
        setupSpinnerFromResource(isInctTransferSpinner, R.array.car_user_isinct, R.string.select_car_isinct, FLAG_CAR_ISINCT_SPINNER);

        fillFromCarModel();

        carCacheFile = new File(context.getExternalCacheDir(), "car.obj");
    }

    private void bindListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed check shows a toast and the page stays put. On success, the controller
                // switch happens before goNextStep, which advances and saves.
                if (validateInput()) {
                    MobclickAgent.onEvent(activity, "车辆信息下一步");
                    stepController.change_ui(2);
                    goNextStep();
                }
            }
        });

        carNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BrandSelectedActivity.class);
                // Request code 17 sends the result to the brand branch of onActivityResult. The
                // current pick travels along as an extra.
                intent.putExtra("request_id", 2);
                intent.putExtra("selected_brand_model_selected", selectedBrandModel);
                activity.startActivityForResult(intent, 17);
            }
        });

        regisTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dueType 0, 1 and 2 choose the model date the dialog writes: registration,
                // insurance due and yearly due.
                showDatePicker(regisTimeText, 0);
            }
        });

        insureDueTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(insureDueTimeText, 1);
            }
        });

        yearDueTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(yearDueTimeText, 2);
            }
        });

        regisAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CitySelectedActvity.class);
                // Request code 2 sends the result to the city branch of onActivityResult.
                activity.startActivityForResult(intent, 2);
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Padding is reset on every tap: 5dp on three sides and 20dp on the right,
                // converted to pixels with DimenUtils.dip2px.
                int defaultPadding = DimenUtils.dip2px(context, 5);
                int rightPadding = DimenUtils.dip2px(context, 20);
                moreButton.setPadding(defaultPadding, defaultPadding, rightPadding, defaultPadding);
                if (moreLayout.getVisibility() == View.GONE) {
                    moreLayout.setVisibility(View.VISIBLE);
                    // setCompoundDrawables draws with the bounds already on the drawable, so the
                    // bounds are set to its minimum size first. The up arrow marks the expanded
                    // state and the down arrow the collapsed one.
                    Drawable rightArrow = context.getResources().getDrawable(R.drawable.right_arrow_up);
                    rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
                    moreButton.setCompoundDrawables(null, null, rightArrow, null);
                } else {
                    moreLayout.setVisibility(View.GONE);
                    Drawable rightArrow = context.getResources().getDrawable(R.drawable.right_arrow_down);
                    rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
                    moreButton.setCompoundDrawables(null, null, rightArrow, null);
                }
            }
        });


        // Limits the typed mileage to two integer digits and two decimals; the field shows the
        // stored mileage divided by 10000. Each setText re-enters this method with the corrected
        // text, which then passes every rule.
        mileageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims extra decimals. For "1.234" the dot is at index 1 and 5 - 1 - 1 = 3 digits
                // follow, so the text becomes "1.23" with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mileageEdit.setText(s);
                        mileageEdit.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot; substring(0) is the whole
                // trimmed text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mileageEdit.setText(s);
                    mileageEdit.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    mileageEdit.setText(s.subSequence(0, 1));
                    mileageEdit.setSelection(1);
                } else {
                    // Without a dot, the integer part is capped at two digits, so typing "123"
                    // leaves "12". Text that contains a dot skips this cap.
                    if (!s.toString().contains(".") && s.toString().trim().length() > 2) {
                        s = s.toString().subSequence(0, 2);
                        mileageEdit.setText(s);
                        mileageEdit.setSelection(s.toString().trim().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Turns a valuation reply into price text. A null model or null message gives "暂无", and a
     * message containing "—" gets "万元" appended, so "a—b" becomes "a—b万元". A message that
     * StringUtils.isEmpty reports empty is set to "暂无" last, overriding the branch above.
     */
    private String getValuationText(ValuationModel valuationModel) {
        String tempPrice;
        if (valuationModel == null || valuationModel.getMessage() == null) {
            tempPrice = "暂无";
        } else {
            if (valuationModel.getMessage().contains("—")) {
                tempPrice = valuationModel.getMessage() + "万元";
            } else {
                tempPrice = valuationModel.getMessage();
            }
            if (StringUtils.isEmpty(valuationModel.getMessage())) {
                tempPrice = "暂无";
            }
        }
        return tempPrice;
    }

    /**
     * The host must forward picker results here. A null data intent changes nothing, whatever the
     * request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 17) {
                selectedBrandModel = (BrandSelectedModel) data.getSerializableExtra("brand_selected_model");
                // The brand pick is written to carCacheFile before the null check below. If the
                // file cannot be opened, the stack trace is printed and the write is skipped.
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(carCacheFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fos != null) {
                    ModelFileWriter.write(selectedBrandModel, fos);
                }

                if (selectedBrandModel != null) {
                    String brandName = selectedBrandModel.getBrandName();
                    String serialName = selectedBrandModel.getSerialsNmae();
                    String carName = selectedBrandModel.getCarTypeName();
                    // The name is shown and stored only when the brand, serial and type names are
                    // all present. Serial "S" and type "T" show as "S T", and the type id becomes
                    // the model's car id.
                    if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(serialName) && !TextUtils.isEmpty(carName)) {
                        String showCarName = serialName + " " + carName;
                        carNameText.setText(showCarName);
                        carModel.setCar_name(showCarName);
                        carModel.setCar_id(selectedBrandModel.getCarTypeId());
                    }
                }
            } else if (requestCode == 2) {
                CitySelectedModel city = (CitySelectedModel) data.getSerializableExtra("CitySelectedModel");
                if (city != null) {
                    // A city is accepted only with a non-empty name and an id above 0. The id and
                    // name go to the model, and the name to the address row.
                    if (!TextUtils.isEmpty(city.getCityName()) && city.getCityId() > 0) {

                        String cityName = city.getCityName();
                        int cityId = city.getCityId();
                        carModel.setCity_id(cityId);
                        carModel.setCar_reg_address(cityName);
                        regisAddressText.setText(cityName);
                    }
                }
            }
        }
    }


    /**
     * Replaces the model only; the views keep their old text until fillFromCarModel runs. From now
     * on, listeners write to the new object because they read this field.
     */
    public void setCarModel(SellCarModel carModel) {
        this.carModel = carModel;
    }

    /**
     * Copies the model into the form. It runs during construction, and being public it can also be
     * called after setCarModel.
     */
    public void fillFromCarModel() {
        if (carModel != null) {
            String carReg = carModel.getCar_reg();
            String carInsure = carModel.getCar_insure_due_time();
            String carYearDue = carModel.getCar_year_due_time();

            // Dates are normalised with StringUtils.formatDate and written back, so the model and
            // the rows hold the same text.
            carReg = StringUtils.formatDate(carReg);
            carInsure = StringUtils.formatDate(carInsure);
            carYearDue = StringUtils.formatDate(carYearDue);

            carModel.setCar_reg(carReg);
            carModel.setCar_insure_due_time(carInsure);
            carModel.setCar_year_due_time(carYearDue);

            setTextSafely(regisTimeText, carReg);
            setTextSafely(insureDueTimeText, carInsure);
            setTextSafely(yearDueTimeText, carYearDue);
            setTextSafely(carNameText, carModel.getCar_name());
            setTextSafely(regisAddressText, carModel.getCar_reg_address());


            // The model keeps raw mileage, and the field shows it divided by 10000. For example,
            // "35000" is shown as StringUtils.formatNumber("3.5").
            if(!StringUtils.isEmpty(carModel.getCar_mileage())) {
            	 Double mileage = Double.parseDouble(carModel.getCar_mileage())/ 10000;
                 setTextSafely(mileageEdit, StringUtils.formatNumber(mileage + ""));
            } else {
            	 setTextSafely(mileageEdit, carModel.getCar_mileage());
            }
         

            // Colour is stored as text, so its spinner index is looked up in the car_color array.
            colorSpinner.setSelection(DeviceUtil.getArrayIndex(R.array.car_color, carModel.getCar_color_str()), true);
            // Sex is stored 1-based, while spinner positions start at 0. A value of 0 or below is
            // first set to 1, which selects position 0, and the listener adds the 1 back.
            if (carModel.getCar_user_sex() <= 0) {
                carModel.setCar_user_sex(1);
            }
            userSexSpinner.setSelection(carModel.getCar_user_sex() - 1, true);

            // 4S, use and isinct are stored as plain spinner positions, so they are selected
            // directly.
            car4sSpinner.setSelection(carModel.getCar_4s(), true);

            useSpinner.setSelection(carModel.getCar_use(), true);

            isInctTransferSpinner.setSelection(carModel.getCar_isinct(), true);

            helpToSaleSpinner.setSelection(carModel.getCar_ChannelId(), true);

            setTextSafely(salePriceEdit, carModel.getCar_price());
            setTextSafely(userNameEdit, carModel.getCar_user_name());
            setTextSafely(userPhoneEdit, carModel.getCar_user_phone());
        }
    }

    /**
     * Builds a spinner from a string-array resource with the shared item layout and sets its
     * prompt. The attached listener's flag decides which model field a selection updates.
     */
    private void setupSpinnerFromResource(Spinner spinner, int arrayId, int promotStr, int flag) {
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(context,
                arrayId, R.layout.sell_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setPrompt(context.getResources().getString(promotStr));
        spinner.setOnItemSelectedListener(new SpinnerXMLSelectedListener(flag));
    }

    /**
     * Same as setupSpinnerFromResource, but for a list built at runtime; the help-to-sale channels
     * use it.
     */
    private void setupSpinnerFromList(Spinner spinner, List<String> arrayList, int promotStr, int flag) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context,
                R.layout.sell_spinner_item, arrayList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setPrompt(context.getResources().getString(promotStr));
        spinner.setOnItemSelectedListener(new SpinnerXMLSelectedListener(flag));
    }

    /**
     * Opens ValuatePickerDialog preset to the current year and month; the passed view shows the
     * picked date.
     */
    private void showDatePicker(final TextView view, final int dueType) {
        Calendar calendar = Calendar.getInstance();
        ValuatePickerDialog dialog = new ValuatePickerDialog(context, 3,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view2, int year, int monthOfYear, int dayOfMonth) {
                        // Only year and a two-digit month are kept. monthOfYear is zero-based, so
                        // 2 becomes "03" and 10 becomes "11", giving "Y-03" for a year Y.
                        String date = year + "-" + ((monthOfYear + 1) > 9 ? "" + (monthOfYear + 1) : "0" + (monthOfYear + 1));
                        view.setText(date);
                        if (dueType == 0) {
                            carModel.setCar_reg(date);
                        } else if (dueType == 1) {
                            carModel.setCar_insure_due_time(date);
                        } else if (dueType == 2) {
                            carModel.setCar_year_due_time(date);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        dialog.show();
    }

    /**
     * Receives the release-auth answer through the wrapper in requestReleaseAuth, which passes on
     * a success only when the city matches.
     */
    VolleyReqTask.ReqCallBack<ReleaseCarAuthModel> releaseAuthCallback = new VolleyReqTask.ReqCallBack<ReleaseCarAuthModel>() {

        @Override
        public void onSuccess(ReleaseCarAuthModel msg) {
            handleAuthSuccess(msg);
        }

        @Override
        public void onFailure(ReleaseCarAuthModel msg) {
            handleAuthFailure(msg);
        }

        private void handleAuthFailure(ReleaseCarAuthModel data) {
        }

        private void handleAuthSuccess(ReleaseCarAuthModel data) {
            // A null answer, or one without data, leaves the help-to-sale rows untouched.
            if (data == null) {
                return;
            }

            if (data.getData() != null) {
                // Any answer with data shows the row and its tips. The spinner gets entries only
                // when isRelease is "1"; otherwise it keeps the adapter it had.
                helpToSaleLayout.setVisibility(View.VISIBLE);
                helpToSaleTipsText.setVisibility(View.VISIBLE);

                List<String> channels = new ArrayList<String>();
                String isRealse = data.getData().getIsRelease();
                if (!StringUtils.isEmpty(isRealse) && isRealse.equals("1")) {
                    List<ReleaseCarChannelModel> channelList = data.getData().getChannelList();
                    // With a non-empty list, titles and ids are rebuilt. Channels A (value "3")
                    // and B (empty value) give titles A, B, "无" and ids 3, 0. A null or empty list
                    // gives a spinner with no entries.
                    if (channelList != null && channelList.size() > 0) {

                        // Titles keep the server's order. helpToSaleChannelIds holds each title's
                        // channel id at the same position, 0 where the value is empty.
                        helpToSaleChannelIds.clear();
                        for (int i = 0; i < channelList.size(); i++) {

                            channels.add(channelList.get(i).getTitle());
                            if (!StringUtils.isEmpty(channelList.get(i).getValue())) {
                                helpToSaleChannelIds.add(Integer.parseInt(channelList.get(i).getValue()));
                            } else {
                                helpToSaleChannelIds.add(0);
                            }
                        }
                        // "无" is added without an id, so its position equals
                        // helpToSaleChannelIds.size().
                        channels.add("无");
                    }
                    setupSpinnerFromList(helpToSaleSpinner, channels, R.string.select_car_help, FLAG_HELP_TO_SALE_SPINNER);
                }
            }
        }
    };
    /**
     * Channel ids indexed by help-to-sale spinner position. Instance initialisers run before the
     * constructor body, so this list exists before requestReleaseAuth is first called.
     */
    List<Integer> helpToSaleChannelIds = new ArrayList<Integer>();

    /**
     * Asks the "ReleaseCarAuth" API about help-to-sale channels for the city saved in
     * AppPreferences, with request method 0 and "from" 10. cityId is captured so that a success
     * can be compared with the city current when the answer arrives.
     */
    public void requestReleaseAuth() {
        ApiRequest task = new ApiRequest();
        task.setRequestMethod(0);
        task.setApiMethod("ReleaseCarAuth");
        task.setResultType(ReleaseCarAuthModel.class);
        ContentValues values = new ContentValues();
        final int cityId = AppPreferences.getCityId();
        values.put("cityid", cityId);
        values.put("from", 10);
        task.setParams(values);

        // The shell asks again once it has located the city; an answer for a city asked before that comes too late.
        task.send(new VolleyReqTask.ReqCallBack<ReleaseCarAuthModel>() {
            public void onSuccess(ReleaseCarAuthModel msg) {
                // Only successes are checked against the current city; failures are forwarded
                // whatever the city.
                if (cityId == AppPreferences.getCityId()) releaseAuthCallback.onSuccess(msg);
            }

            public void onFailure(ReleaseCarAuthModel msg) {
                releaseAuthCallback.onFailure(msg);
            }
        });
    }

    /**
     * Shows the first failing check as a toast. Returns true only when getInputErrorResId returns
     * 0.
     */
    private boolean validateInput() {
        int errorId = getInputErrorResId();
        if (errorId != 0) {
            ToastUtil.show(errorId);
            return false;
        }

        return true;
    }

    /**
     * Returns 0 for a complete form, or else the string of the first failing check. The order is
     * car name, registration time, registration address, mileage, sale price, owner name, owner
     * phone. The starting value is also returned for prices of 1000 or more and for prices that do
     * not parse.
     */
    private int getInputErrorResId() {
        int errorStringId = R.string.no_car_price_no_big;

        if (StringUtils.isEmpty(carNameText.getText().toString())) {
            errorStringId = R.string.no_car_name;
        } else if (StringUtils.isEmpty(regisTimeText.getText().toString())) {
            errorStringId = R.string.no_car_res_time;
        } else if (StringUtils.isEmpty(regisAddressText.getText().toString())) {
            errorStringId = R.string.no_car_res_address;
        } else if (StringUtils.isEmpty(mileageEdit.getText().toString())) {
            errorStringId = R.string.no_car_mileage;
        } else {
            try{
            // Mileage must parse as a float above 0 whose text, after scaling by 10000 and back,
            // is at most 5 characters. "12.5" passes, and "0" gets the greater-than-zero tip. Text
            // that does not parse gets the general number tip.
            float mileage = Float.parseFloat(mileageEdit.getText().toString());
            mileage = mileage * 10000;
            String tempMileage = mileage/ 10000 + "";

            if (mileage/ 10000 <= 0 || tempMileage.length() > 5) {
                return R.string.valuation_car_input_number_tip_greater_zero;
            }
            } catch (Exception e) {
                return R.string.valuation_car_input_number_tip;
            }

            String inputCarPrice = salePriceEdit.getText().toString();
            if (StringUtils.isEmpty(inputCarPrice)) {
                errorStringId = R.string.no_car_price;
            } else {
                try {
                    double salePrice = Double.valueOf(inputCarPrice);
                    // A zero price such as "0" or "0.0" has its own message. The length checks
                    // below run only for nonzero prices under 1000.
                    if (salePrice == 0) {
                        return R.string.no_car_price_no;
                    }

                    if (salePrice >= 1000) {
                        return errorStringId;
                    }
                } catch (Exception e) {
                    return errorStringId;
                }

                // Length checks use the raw text. More than four characters before the dot, as in
                // "00012.5", gives no3. priceAfter keeps the dot, so "12.345" leaves ".345", four
                // characters, and gives no2.
                if (inputCarPrice.contains(".")) {
                    String priceBefore = inputCarPrice.substring(0, inputCarPrice.indexOf("."));
                    if (priceBefore.length() > 4) {
                        return R.string.no_car_price_no3;
                    }
                    String priceAfter = inputCarPrice.substring(inputCarPrice.indexOf("."));
                    if (priceAfter.length() > 3) {
                        return R.string.no_car_price_no2;
                    }
                } else {
                    if (inputCarPrice.length() > 4) {
                        return R.string.no_car_price_no3;
                    }
                }
                // The owner name is checked trimmed and may have at most 8 characters. The phone
                // must pass StringUtils.isPhoneNumber, and reaching the last branch sets the
                // result to 0.
                if (StringUtils.isEmpty(userNameEdit.getText().toString().trim())) {
                    errorStringId = R.string.no_user_name;
                } else if (userNameEdit.getText().toString().trim().length() > 8) {
                    errorStringId = R.string.no_user_name_index_out;
                } else if (StringUtils.isEmpty(userPhoneEdit.getText().toString())) {
                    errorStringId = R.string.no_user_phone;
                } else if (!StringUtils.isPhoneNumber(userPhoneEdit.getText().toString())) {
                    errorStringId = R.string.change_car_warn_must_your_contact_phone_error;
                } else {
                    errorStringId = 0;
                }
            }
        }

        return errorStringId;
    }



    /**
     * Copies the text fields into carModel; spinners and pickers have already written theirs.
     * Mileage goes back to raw units: "3.5" times 10000 is stored as "35000", intValue drops any
     * fraction, and an empty field stays empty.
     */
    private void saveInputToModel() {
        String inputMileage = mileageEdit.getText().toString().trim();
        
        if(!StringUtils.isEmpty(inputMileage)) {
        	inputMileage = "" + Float.valueOf(Float.parseFloat(mileageEdit.getText().toString()) * 10000).intValue();
        }
        
        carModel.setCar_mileage(inputMileage);

        carModel.setCar_user_phone(userPhoneEdit.getText().toString().trim());
        carModel.setCar_price(salePriceEdit.getText().toString().trim());
        carModel.setCar_user_name(userNameEdit.getText().toString().trim());
        carModel.setCar_reg_address(regisAddressText.getText().toString().trim());
        // Only a model whose open status is -9 goes to the local store, keyed by its ucarid.
        if (carModel.getOpenStatus() == -9) {
            sellCarStore._doAddSellCarItemToDB(carModel, carModel.getUcarid());
        }
    }

    /**
     * Every model value shown in a view goes through here, so it passes StringUtils.nullToEmpty
     * before setText.
     */
    private void setTextSafely(TextView view, String text) {
        view.setText(StringUtils.nullToEmpty(text));
    }


    public View getRootView() {
        return rootView;
    }


    /**
     * Advances only while the pager shows child 1, so a second call after moving on does nothing.
     * Input is saved after the pager moves, and each advance logs two analytics events.
     */
    private void goNextStep() {
        if (stepController != null) {
            AnimationViewTopDownFlipper container = stepController.getmPager();
            if (container != null && container.getDisplayedChild() == 1) {
                container.showNext();
                EventTracker.onEvent("sellcarpage_steptwo");
                MobclickAgent.onEvent(getRootView().getContext(), "卖车-车辆信息下一步");
                saveInputToModel();
            }
        }
    }

    /**
     * Goes back without validation or a child-index check, but still saves the current input into
     * carModel.
     */
    public void goPrevStep() {
        if (stepController != null) {
            AnimationViewTopDownFlipper container = stepController.getmPager();
            if (container != null) {
                container.showPrevious();
                saveInputToModel();
            }
        }
    }

    //选择watcher内部类
    class SpinnerXMLSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Fixed per spinner and compared with the FLAG_ constants in onItemSelected.
         */
        private int flag;

        public SpinnerXMLSelectedListener(int flag) {
            this.flag = flag;
        }

        /**
         * Sends each selection to one carModel field according to the flag. Colour stores the
         * car_color text at the position, sex stores position + 1, and 4S, use and isinct store
         * the raw position.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            if (flag == FLAG_CAR_COLOR) {
                carModel.setCar_color_str(DeviceUtil.getArrayItem(R.array.car_color, position));
            } else if (flag == FLAG_CAR_4S) {
                carModel.setCar_4s(position);
            } else if (flag == FLAG_CAR_SEX_SPINNER) {
                carModel.setCar_user_sex(position + 1);
            } else if (flag == FLAG_CAR_USE_SPINNER) {
                carModel.setCar_use(position);
            } else if (flag == FLAG_CAR_ISINCT_SPINNER) {
                carModel.setCar_isinct(position);
            } else if (flag == FLAG_HELP_TO_SALE_SPINNER) {
                // Each channel entry stores its own channel id; the trailing "无" stores 0.
                if (position < helpToSaleChannelIds.size()) {
                    position = helpToSaleChannelIds.get(position);
                } else {
                    position = 0;
                }
                carModel.setCar_ChannelId(position);
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

}
