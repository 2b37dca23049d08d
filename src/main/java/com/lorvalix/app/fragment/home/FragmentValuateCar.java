/*
 * A car-valuation screen. The user picks a car model through a brand-selection activity, picks a
 * first-registration month in a picker, types a mileage, and chooses sell or buy mode. The inputs
 * are checked, sent as a valuation request, and the response opens a seller, buyer or no-data
 * detail activity. A successful response is saved through ValuationDao, and onResume reads the
 * newest saved record back into the history row. Tapping that row runs the valuation again with
 * the stored values. A separate request run at creation fills the precision label.
 */
package com.lorvalix.app.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.ralvadex.netlib.netModel.GetEvaluationCountModel;
import com.ralvadex.netlib.netModel.GetValuationDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.common.ui.BrandSelectedActivity;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.db.dao.ValuationDao;
import com.lorvalix.app.fragment.BaseFragment;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.valuation.ui.ValuationBuyerDetailActivity;
import com.lorvalix.app.valuation.ui.ValuationDetailNoDataActivity;
import com.lorvalix.app.valuation.ui.ValuationResultListActivity;
import com.lorvalix.app.valuation.ui.ValuationSellerDetailActivity;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.widget.ValuatePickerDialog;
import android.widget.DatePicker;
import android.app.DatePickerDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentValuateCar extends BaseFragment {
    /**
     * These type codes match the literals the submit button sends: "1" when sell mode is selected,
     * otherwise "2".
     */
    public final static String KEY_CAR_TYPE = "type";
    public final static String KEY_SELL_CAR = "1";
    public final static String KEY_BUY_CAR = "2";
    public final static String KEY_BUY_CAR_PERSIONAL = "3";

    private LinearLayout mValuationResultItem;//最近估价结果
    private ImageView mImvSale;
    private ImageView mImvBuy;
    private Button mViewMoreResult;
    private RelativeLayout mCarSelectedBrandRelativeLayout;
    private RelativeLayout mCarSelectedOnTheCarYearRelativeLayout;
    private TextView mCarTypeNameTextView;
    private TextView mCarOnTheYearTextview;
    private EditText mCarKilometerEditText;
    private Button mValuationLayout;
    private TextView txtPercent;
    private TextView txtSale;
    private TextView txtBuy;
    private TextView car_name;
    private TextView car_price;
    private TextView valuation_date;
    /**
     * Stays null until a brand selection comes back. The submit path treats null as no model
     * chosen, so doValuation stops at its first check.
     */
    private BrandSelectedModel mBrandSelectedModel;
    /**
     * Starts in sell mode. It decides the type sent with a new valuation and the seller_page extra
     * for the no-data page.
     */
    private boolean mSaleSelected = true;
    /**
     * Holds the data from the latest valuation response. setShowView reads it to choose the next
     * activity and passes it on as an extra.
     */
    private ValuationDetailModelData mValuationModel;
    private LinearLayout linlay_history_bottom;
    private ScrollView scrollMain;
    private RelativeLayout rl_valuation_mileage;

    @Override
    protected String getTagName() {
        return "evaluatepage";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and wired only once and then reused. Later calls skip the listener
        // setup and the count request, so neither runs twice.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_valuate_car, container, false);
            initTitleUi();
            addCenterTitle("估车");
            transparentTitleBar();
            initUi();
            initData();
            initListener();
        }
        removeParentView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a valuation saved by the result callback appears in the history
        // row after returning from the detail page.
        setRecentValuation();

    }

    /**
     * 初始化控件
     */
    private void initUi() {
        mCarSelectedBrandRelativeLayout = (RelativeLayout) mView.findViewById(R.id.valuation_car_selected_brand);
        mCarSelectedOnTheCarYearRelativeLayout = (RelativeLayout) mView.findViewById(R.id.valuation_car_on_the_car_year);
        mCarTypeNameTextView = (TextView) mView.findViewById(R.id.valuation_car_type_name_textview);
        mCarOnTheYearTextview = (TextView) mView.findViewById(R.id.valuation_car_on_the_car_year_textview);
        mCarKilometerEditText = (EditText) mView.findViewById(R.id.valuation_car_kilometer);
        mCarSelectedBrandRelativeLayout.requestFocus();
        mValuationLayout = (Button) mView.findViewById(R.id.valuation_car_tv);
        txtPercent = (TextView) mView.findViewById(R.id.txtPercent);
        txtSale = (TextView) mView.findViewById(R.id.txtSale);
        txtBuy = (TextView) mView.findViewById(R.id.txtBuy);
        mImvSale = (ImageView) mView.findViewById(R.id.imv_sale);
        mImvBuy = (ImageView) mView.findViewById(R.id.imv_buy);
        valuation_date = (TextView) mView.findViewById(R.id.valuation_date);
        car_price = (TextView) mView.findViewById(R.id.car_price);
        car_name = (TextView) mView.findViewById(R.id.car_name);
        mValuationResultItem = (LinearLayout) mView.findViewById(R.id.valuation_result_layout);
        linlay_history_bottom = (LinearLayout) mView.findViewById(R.id.linlay_history_bottom);
        mViewMoreResult = (Button) mView.findViewById(R.id.view_more_valuation_result);
        scrollMain = (ScrollView) mView.findViewById(R.id.scrollMain);
        rl_valuation_mileage = (RelativeLayout) mView.findViewById(R.id.rl_valuation_mileage);

    }

    /**
     * 初始化网络
     */
    private void initData() {
        // The response goes to reqValuationCountCall, which writes the precision text or shows the
        // server message.
        NetRequestManager.getInstance().getEvaluationCount(reqValuationCountCall);
    }

    private void setRecentValuation() {
        // Reads the newest stored valuation. A null result hides the whole history row, and that
        // row is the only way to reach the re-run click path.
        ValuationDetailModelData mValuationDetailModelData = ValuationDao.getInstance().queryValuationLastBean();
        if (mValuationDetailModelData != null) {
            linlay_history_bottom.setVisibility(View.VISIBLE);
            linlay_history_bottom.setVisibility(View.VISIBLE);
            car_name.setText(mValuationDetailModelData.getBrandName() + " " + mValuationDetailModelData.getSerialName() + " "
                    + mValuationDetailModelData.getProductName());
            valuation_date.setText(mValuationDetailModelData.getEvaluationDate());
            // The mid price is shown with the 万 unit appended.
            car_price.setText(mValuationDetailModelData.getMidPrice() + "万");
        } else {
            linlay_history_bottom.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        txtBuy.setOnClickListener(mOnclick);
        txtSale.setOnClickListener(mOnclick);
        mImvBuy.setOnClickListener(mOnclick);
        mImvSale.setOnClickListener(mOnclick);
        mViewMoreResult.setOnClickListener(mOnclick);
        mValuationResultItem.setOnClickListener(mOnclick);
        // Starts the brand picker from the host activity with request code 1 and passes the
        // current selection along. The result is handled by case 1 of onActivityResult here, which
        // under standard Android behaviour needs the host activity to pass it on to this fragment.
        mCarSelectedBrandRelativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BrandSelectedActivity.class);
                intent.putExtra("request_id", 2);
                intent.putExtra("selected_brand_model_selected", mBrandSelectedModel);
                getActivity().startActivityForResult(intent, 1);
            }
        });

        mCarSelectedOnTheCarYearRelativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens at the current year and month. The listener keeps only year and
                // month, in the "yyyy-MM" form that doValuation parses.
                ValuatePickerDialog mDatePickerDialog = new ValuatePickerDialog(getActivity(), 3, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = year + "-";
                        // Calendar months are zero-based, so one is added and single digits are
                        // zero-padded. For example, monthOfYear 2 gives "-03" and monthOfYear 10
                        // gives "-11".
                        if (monthOfYear + 1 > 9) {
                            dateStr = dateStr + (monthOfYear + 1);
                        } else {
                            dateStr = dateStr + "0" + (monthOfYear + 1);
                        }

                        mCarOnTheYearTextview.setText(dateStr);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
                mDatePickerDialog.show();
            }
        });
        mValuationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 估车-开始估价
                MobclickAgent.onEvent(getActivity(), "估车-开始估价");
                // bi
                EventTracker.onEvent("evaluatepage_submit");
                String productId = "";
                // A missing or empty stored city id falls back to "0".
                String cityId = (String) AppPreferences.getInstance().get("CURRENT_CITY_ID");
                if (cityId == null || cityId.length() <= 0) {
                    cityId = "0";
                }

                if (mBrandSelectedModel != null) {
                    // The brand id is used here only to test that a model was chosen. For a new
                    // valuation, doValuation sends the car type id instead.
                    productId = String.valueOf(mBrandSelectedModel.getBrandId());
                }
                String licenceDate = mCarOnTheYearTextview.getText().toString();
                String mileage = mCarKilometerEditText.getText().toString();
                String type = "2";
                if (mSaleSelected) {
                    type = "1";
                }
                // false marks this as a fresh valuation, so the car type id comes from
                // mBrandSelectedModel and not from productId.
                doValuation(false, cityId, mileage, licenceDate, productId, type);
            }
        });

        // Enforces the mileage format as the user types. Each setText call re-enters this method
        // with the shortened text, and the earlier rules then pass it unchanged.
        mCarKilometerEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts the text to two digits after the point, so "12.345" becomes "12.34"
                    // with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mCarKilometerEditText.setText(s);
                        mCarKilometerEditText.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so only a lone "." matches. It becomes
                // "0." and the cursor goes after the point, at position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mCarKilometerEditText.setText(s);
                    mCarKilometerEditText.setSelection(2);
                }

                // A leading zero may be followed only by a point. "05" is cut back to "0" and the
                // method returns early, while "0.5" passes.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mCarKilometerEditText.setText(s.subSequence(0, 1));
                        mCarKilometerEditText.setSelection(1);
                        return;
                    }
                }
                if (!s.toString().contains(".")) {
                    // Without a point, only two characters are kept, so "123" becomes "12" and
                    // whole-number entries stop at 99.
                    if (s.toString().trim().length() > 2) {
                        s = s.toString().subSequence(0, 2);
                        mCarKilometerEditText.setText(s);
                        mCarKilometerEditText.setSelection(s.toString().trim().length());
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

        mCarKilometerEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Posting delays the scroll to the bottom until the touch has been handled.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollMain.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

                // Turns off touch-mode focus on the mileage row and makes the field focusable.
                // Returning false lets the EditText still handle the touch itself, placing the
                // cursor and taking focus.
                rl_valuation_mileage.setFocusableInTouchMode(false);
                v.setFocusable(true);
                return false;
            }
        });

    }

    /**
     * Checks the inputs in order: model, licence month, month in the past, mileage. The first
     * failure shows its toast and stops. A date that cannot be parsed stops silently, with no
     * toast.
     */
    private void doValuation(boolean isFromValuationHistory, String cityId, String mileage, String licenceDate, String productId, String type) {

        if (TextUtils.isEmpty(productId)) {
            ToastUtil.showTextRes(R.string.valuation_car_selected_car_type_tip);

            return;
        }

        if (TextUtils.isEmpty(licenceDate)) {
            ToastUtil.showTextRes(R.string.valuation_car_selected_on_license_plate_date_tip);
            return;
        }

        try {
            // "yyyy-MM" parses to midnight on the 1st of that month. The current month is
            // therefore accepted once that instant has passed, and any later month is rejected.
            SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            if (!sp.parse(licenceDate).before(new Date())) {
                ToastUtil.showTextRes(R.string.valuation_car_input_ontheyear_date);
                return;
            }
        } catch (Exception e) {
            return;
        }

        if (TextUtils.isEmpty(mileage)) {
            ToastUtil.showTextRes(R.string.valuation_car_selected_car_milege_tip);
            return;
        }

        String carTypeId = "";
        // On the history path the stored product id is sent as the car type id. On the fresh path
        // the non-null selection is certain here, because an empty productId already returned
        // above.
        if (isFromValuationHistory) {
            carTypeId = productId;
        } else if (mBrandSelectedModel != null) {
            carTypeId = String.valueOf(mBrandSelectedModel.getCarTypeId());
        }
        // The tracking event records the same values that are about to be sent in the request.
        EventTracker.newEvent().put("name", "evaluate").put("type", type).put("carid", carTypeId).put("year", licenceDate)
                .put("ml", mileage).send();
        setResultData(cityId, carTypeId, licenceDate, mileage, type);
    }

    private void setShowView() {

        // Starts on the seller page class. A response with succeed "1" then picks the seller page
        // for type "1" and the buyer page otherwise. Any other outcome picks the no-data page.
        Intent intent = new Intent(getActivity(), ValuationSellerDetailActivity.class);

        if (mValuationModel != null && mValuationModel.getSucceed() != null && mValuationModel.getSucceed().equals("1")) {
            if ("1".equals(mValuationModel.getType())) {
                intent.setClass(getActivity(), ValuationSellerDetailActivity.class);
            } else {
                intent.setClass(getActivity(), ValuationBuyerDetailActivity.class);
            }
        } else {
            // seller_page comes from the current toggle, even when the valuation was re-run from a
            // stored record with its own type.
            intent.putExtra("seller_page", mSaleSelected);
            intent.setClass(getActivity(), ValuationDetailNoDataActivity.class);
        }

        // Both extras are attached on every path, even when their values are null.
        intent.putExtra("valuationresultmodel", mValuationModel);
        intent.putExtra("brand_selected_model", mBrandSelectedModel);
        getActivity().startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only a non-null returned model replaces the selection. A cancelled or empty
                // result keeps the previous choice and label.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        BrandSelectedModel brandSelectedModel = (BrandSelectedModel) data.getSerializableExtra("brand_selected_model");
                        if (brandSelectedModel != null) {
                            mBrandSelectedModel = brandSelectedModel;
                            mCarTypeNameTextView.setText(mBrandSelectedModel.getSerialsNmae() + " " + mBrandSelectedModel.getCarTypeName());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 卖出or买入切换
     *
     * @param saleSelected
     */
    private void changeSaleBuyStatus(boolean saleSelected) {
        // Switches the text colours and icons so only the chosen mode looks selected. The caller
        // updates mSaleSelected separately.
        if (saleSelected) {
            txtSale.setTextColor(mContext.getResources().getColor(R.color.valuation_selected));
            mImvSale.setImageResource(R.drawable.sale_selected);
            mImvBuy.setImageResource(R.drawable.buy_unselected);
            txtBuy.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
        } else if (!saleSelected) {
            txtSale.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
            mImvSale.setImageResource(R.drawable.sale_unselected);
            mImvBuy.setImageResource(R.drawable.buy_selected);
            txtBuy.setTextColor(mContext.getResources().getColor(R.color.valuation_selected));
        }
    }

    // 估值数量网络请求
    private VolleyReqTask.ReqCallBack<GetEvaluationCountModel> reqValuationCountCall = new VolleyReqTask.ReqCallBack() {
        @Override
        public void onSuccess(Object result) {
            GetEvaluationCountModel getEvaluationCountModel = (GetEvaluationCountModel) result;
            showPrecision(getEvaluationCountModel);
        }

        @Override
        public void onFailure(Object result) {
            GetEvaluationCountModel getEvaluationCountModel = (GetEvaluationCountModel) result;
            showCountError(getEvaluationCountModel);
        }

        public void showPrecision(GetEvaluationCountModel getEvaluationCountModel) {

            txtPercent.setText("准确率" + getEvaluationCountModel.getData().getPrecision());

        }

        public void showCountError(GetEvaluationCountModel getEvaluationCountModel) {
            ToastUtil.showText(getEvaluationCountModel.getMsg());

        }

    };

    /**
     * Without a network, a dialog is shown and no progress indicator starts. Otherwise the
     * progress indicator stays up until one of the result callback handlers dismisses it.
     */
    private void setResultData(String cityId, String modelId, String regionYear, String mileage, String type) {

        if (!StringUtils.isNetworkAvailable(mContext)) {
            createDialog(mContext.getString(R.string.sell_car_open_fail_net));
            return;
        }
        showProgressDialog(R.string.wait);

        // One analytics event per mode. A type that is neither "1" nor "2" sends no event but is
        // still requested.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {// 卖出
            MobclickAgent.onEvent(mContext, "price_getsellinfo");
        } else if (!TextUtils.isEmpty(type) && type.equals("2")) {// 买入
            MobclickAgent.onEvent(mContext, "price_getbuyinfo");
        }
        NetRequestManager.getInstance().getValuationDetail(cityId, modelId, regionYear, mileage, type, reqGetValuationResultCallBack);

    }

    private void createDialog(String string) {
        // Returns when no activity is attached or it is finishing, because the dialog is built on
        // that activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        new CustomDialog.DialogBuilder(getActivity()).setTitle(R.string.valuation_car_fail_title).setMessage(string)
                .setPositiveButton(R.string.change_car_i_know, null).create().show();

    }

    /**
     * 获取估价结果
     */
    VolleyReqTask.ReqCallBack<GetValuationDetailModel> reqGetValuationResultCallBack = new VolleyReqTask.ReqCallBack() {

        @Override
        public void onSuccess(Object result) {
            GetValuationDetailModel getRecommendationInfoModel = (GetValuationDetailModel) result;
            handleValuationResult(getRecommendationInfoModel);
        }

        @Override
        public void onFailure(Object result) {
            GetValuationDetailModel getRecommendationInfoModel = (GetValuationDetailModel) result;
            handleValuationError(getRecommendationInfoModel);
        }

        // Only responses with succeed "1" are stored. A response that is not successful still goes
        // to setShowView and so reaches the no-data page. A missing body or missing data instead
        // shows the generic system failure dialog.
        public void handleValuationResult(GetValuationDetailModel getRecommendationInfoModel) {
            if (getRecommendationInfoModel != null && getRecommendationInfoModel.getData() != null) {

                mValuationModel = getRecommendationInfoModel.getData();

                if (mValuationModel != null) {
                    if (mValuationModel.getSucceed() != null && mValuationModel.getSucceed().equals("1"))
                        ValuationDao.getInstance().insertValuationData(mValuationModel);
                }
                dismissDialogFragment();
                setShowView();

            } else {
                dismissDialogFragment();
                createDialog(mContext.getString(R.string.valuation_car_fail_system));
            }
        }

        // Shows the server message when there is one, otherwise the generic system failure text.
        public void handleValuationError(GetValuationDetailModel getValuationDetailModel) {
            dismissDialogFragment();
            if (getValuationDetailModel.getMsg() != null) {
                createDialog(getValuationDetailModel.getMsg());
            } else {
                createDialog(getActivity().getString(R.string.valuation_car_fail_system));
            }
        }

    };

    /**
     * One listener serves six views. The label and icon of each mode behave the same: they switch
     * the visuals, update mSaleSelected, and log the mode event.
     */
    View.OnClickListener mOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txtSale:
                case R.id.imv_sale:
                    changeSaleBuyStatus(true);
                    mSaleSelected = true;
                    // bi
                    EventTracker.onEvent("evaluatepage_chezhu");
                    break;
                case R.id.txtBuy:
                case R.id.imv_buy:
                    changeSaleBuyStatus(false);
                    mSaleSelected = false;
                    // bi
                    EventTracker.onEvent("evaluatepage_maijia");
                    break;
                // The list page opens only when at least one stored valuation exists, otherwise a
                // toast says there is no data.
                case R.id.view_more_valuation_result:

                    ValuationDetailModelData mValuationDetailModelData = ValuationDao
                            .getInstance().queryValuationLastBean();
                    if (mValuationDetailModelData != null) {
                        Intent intent = new Intent(
                                getActivity(),
                                ValuationResultListActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showTextRes(R.string.valuation_no_data);
                    }

                    break;
                // Re-runs the newest stored valuation with its own city, mileage, month, product
                // and type. Passing true sends the stored product id straight through as the car
                // type id.
                case R.id.valuation_result_layout:

                    ValuationDetailModelData mValuationDetailModelData1 = ValuationDao
                            .getInstance().queryValuationLastBean();

                    doValuation(true, mValuationDetailModelData1.getCityId(),
                            mValuationDetailModelData1.getMileage(),
                            mValuationDetailModelData1.getLicenceDate(),
                            mValuationDetailModelData1.getProductId(),
                            mValuationDetailModelData1.getType());

                    break;

            }
        }
    };


}
