/*
 * Asks for a lower price on one car. The car's details arrive as a CarDetailInfoModel extra and
 * are shown above a form for a phone number and a wanted price. initData fills the car views and
 * prefills the phone; setListener then attaches a watcher that limits the price format. On submit,
 * checkInput validates the phone, the phone is saved, a progress dialog is shown and NetApi sends
 * the request. The callback dismisses the dialog and either shows the server message or opens
 * AskPriceSuccessActivity with the phone and the recommended cars, finishing this screen.
 */
package com.lorvalix.app.activity.cardetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.LowerPriceModel;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

public class AskLowestPriceActivity extends BaseActivity {

    /**
     * Extra key for the CarDetailInfoModel. If the model is absent, the car views stay empty and
     * submit does nothing.
     */
    public static final String ASK_LOWEST_INFO_KEY = "ask_lowest_info_key";

    private ImageView imvCarImage;
    private TextView tvCarName;
    private TextView tvCarPrice;
    private TextView tvCarOnTheYear;
    private TextView tvCarMileage;
    private Button btnSubmit;
    private CarDetailInfoModel carDetailInfoModel;
    private EditText edtAskPhone;
    private EditText edtAskPriceWant;

    /**
     * Both branches dismiss the progress dialog that onClick shows before sending.
     */
    VolleyReqTask.ReqCallBack<GetLowerPriceModel> reqPriceModelCallBack = new VolleyReqTask.ReqCallBack<GetLowerPriceModel>() {
        @Override
        public void onFailure(GetLowerPriceModel getLowerPriceModel) {
            dismissProgressDialog();
            String message = getLowerPriceModel.getMsg();
            ToastUtil.show(message);
        }

        @Override
        public void onSuccess(GetLowerPriceModel getLowerPriceModel) {
            dismissProgressDialog();
            // The Serializable cast throws ClassCastException if the returned list type does not
            // implement Serializable.
            List<LowerPriceModel> lowerPriceModelList = getLowerPriceModel.getData().getCarList();
            Intent intent = new Intent(AskLowestPriceActivity.this, AskPriceSuccessActivity.class);
            // The phone is read from the field again when the response arrives, not kept from the
            // moment of submission.
            intent.putExtra(AskPriceSuccessActivity.ASK_PRICE_PHONE_NUM, edtAskPhone.getText().toString());
            intent.putExtra(AskPriceSuccessActivity.ASK_PRICE_RECOM_CAR, (Serializable) lowerPriceModelList);
            startActivity(intent);
            AskLowestPriceActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ask_lowest_price);
        initUi();
        // initData runs before setListener, so the price prefilled in showCarInfo is set before
        // the format watcher exists and is not trimmed by it.
        initData();
        setListener();
    }

    private void initUi() {
        imvCarImage = (ImageView) findViewById(R.id.imv_car_image_ask_price);
        tvCarName = (TextView) findViewById(R.id.tv_car_name_ask_price);
        tvCarPrice = (TextView) findViewById(R.id.tv_car_price_ask_price);
        tvCarOnTheYear = (TextView) findViewById(R.id.tv_car_ontheyear_ask_price);
        tvCarMileage = (TextView) findViewById(R.id.tv_car_mileage_ask_price);
        btnSubmit = (Button) findViewById(R.id.btn_submmit_ask_price);
        edtAskPhone = (EditText) findViewById(R.id.edt_ask_price_phone);
        edtAskPriceWant = (EditText) findViewById(R.id.edt_ask_price_want);
    }

    private void initData() {
        addCenter(1031, "询底价");
        carDetailInfoModel = (CarDetailInfoModel) getIntent().getSerializableExtra(ASK_LOWEST_INFO_KEY);
        showCarInfo();
        // The login phone is applied after the saved phone, so it wins when both exist; the saved
        // phone is used only when no one is logged in.
        String loginPhone = AppPreferences.getLoginPhone();
        String cachedPhone = AppPreferences.getSavedPhone();
        if (!StringUtil.isEmpty(cachedPhone)) {
            edtAskPhone.setText(cachedPhone);
        }
        if (!StringUtil.isEmpty(loginPhone)) {
            edtAskPhone.setText(loginPhone);
        }
        // Puts the cursor after the prefilled number.
        edtAskPhone.setSelection(edtAskPhone.getText().length());
    }

    private void showCarInfo() {
        if (carDetailInfoModel != null) {
            // Brand and car name are joined with no separator.
            tvCarName.setText(carDetailInfoModel.getBrandName() + carDetailInfoModel.getCarName());
            tvCarPrice.setText(carDetailInfoModel.getDisPlayPrice() + "万");
            // The wanted-price field starts at the listed price, in the same 万 unit as the label
            // above.
            edtAskPriceWant.setText(carDetailInfoModel.getDisPlayPrice());
            String buyCarDate = carDetailInfoModel.getBuyCarDate_New();
            // Only the text before the first hyphen is shown, followed by 年; a date with no hyphen
            // is shown unchanged.
            if (carDetailInfoModel.getBuyCarDate_New().contains("-")) {
                tvCarOnTheYear.setText(buyCarDate.substring(0, buyCarDate.indexOf("-")) + "年");
            } else {
                tvCarOnTheYear.setText(buyCarDate);
            }

            String mileage = carDetailInfoModel.getDrivingMileage();
            String milleageStr = null;
            // A non-empty mileage is formatted and placed into a string resource; otherwise a
            // no-data placeholder text is shown.
            if (!StringUtil.isEmpty(mileage)) {
                mileage = StringUtil.formatMileage(mileage);
                milleageStr = String.format(getResources().getString(R.string.sell_car_detail_mileage_value), mileage);
            } else {
                milleageStr = (String) getResources().getText(R.string.car_detail_no_data_soon);
            }
            tvCarMileage.setText(milleageStr);

            String url = "";
            // The image field may hold several URLs separated by "|", which split needs escaped as
            // a regex; only the first URL is displayed.
            if (carDetailInfoModel.getSGImgs().contains("|")) {
                String[] images = carDetailInfoModel.getSGImgs().split("\\|");
                url = images[0];
            } else {
                url = carDetailInfoModel.getSGImgs();
            }


            // The three drawables are the loading, empty-URL and failure placeholders passed to
            // the image options.
            ImageLoader.getInstance().displayImage(url, imvCarImage, DisplayOptionsUtil.createImageOptions(R.drawable.default_image,R.drawable.pic_null, R.drawable.pic_failure).build());
        }
    }

    private void setListener() {
        // Passing this relies on BaseActivity being a click listener; the onClick override below
        // handles the submit button.
        btnSubmit.setOnClickListener(this);
        edtAskPriceWant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // "s.length() - 1 - index of the point" is the number of digits after the point.
                // For "12.345" that is 6 - 1 - 2 = 3, which is more than 2, so the text is cut to
                // index + 3 and becomes "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        edtAskPriceWant.setText(s);
                        edtAskPriceWant.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edtAskPriceWant.setText(s);
                    edtAskPriceWant.setSelection(2);
                }

                // A leading zero may only be followed by a point: "05" is reset to "0", while
                // "0.5" is kept. Each setText fires this watcher again, but the rewritten text
                // passes these checks, so the calls stop.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edtAskPriceWant.setText(s.subSequence(0, 1));
                        edtAskPriceWant.setSelection(1);
                        // Returning skips the integer-length check, since the text is now only
                        // "0".
                        return;
                    }
                } else if (!s.toString().contains(".") && s.toString().trim().length() > 3) {
                    s = s.toString().subSequence(0, 3);
                    edtAskPriceWant.setText(s);
                    edtAskPriceWant.setSelection(s.toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The superclass gets the click first, for views that BaseActivity handles.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submmit_ask_price:
                // Nothing is sent unless the phone passes checkInput and a car model was supplied.
                if (checkInput() && carDetailInfoModel != null) {
                    MobclickAgent.onEvent(this, "car_getprice_sub");
                    // The phone is saved before the request, so it prefills the form next time
                    // even if the request fails.
                    AppPreferences.savePhone(edtAskPhone.getText().toString());
                    showProgressDialog(R.string.progress_commit);
                    // Sends the car id, the phone, the wanted price, an empty string and 0; the
                    // response goes to reqPriceModelCallBack.
                    com.ralvadex.netlib.NetApi.getInstance().requestLowerPrice(carDetailInfoModel.getUcarID(), edtAskPhone.getText().toString(), edtAskPriceWant.getText().toString(), "", 0, reqPriceModelCallBack);
                }
                break;
        }
    }

    /**
     * The phone passes when its trimmed text is non-empty and its untrimmed length is at least 11
     * characters; the price field is not examined.
     */
    private boolean checkInput(){
        boolean result = true;
        if (StringUtil.isEmpty(edtAskPhone.getText().toString().trim()) || edtAskPhone.getText().toString().length() < 11) {
            result = false;
            ToastUtil.show("请输入正确手机号");
        }
        return result;
    }
}
