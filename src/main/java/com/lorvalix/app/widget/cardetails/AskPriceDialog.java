/*
 * Collects a wanted price and a phone number for one car, checks them, and submits a lowest-price
 * request, opening AskPriceSuccessDialog on success. After construction the caller runs
 * initDialog, which binds the views, prefills the price and phone, decides whether a verification
 * code is required, wires the listeners and shows the dialog. The ask time stored per car through
 * AskPriceBiz links a submission to later openings: asking again for the same car on the same
 * calendar day makes the code field appear. businessOpp, set by the seller-contact checkbox, and
 * realCode, the lowercased expected code, are the state shared by the listeners, the input check
 * and the request.
 */
package com.lorvalix.app.widget.cardetails;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.AskPriceModel;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import app.activity.CallSellerManager;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.db.biz.AskPriceBiz;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.VerifyCodeManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class AskPriceDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * 车的参数
     */
    private CarDetailInfoModel carDetailInfoModel;

    private Context context;
    private View contentView;
    private Window window;
    private ViewHolder viewHolder;
    private ProgressDialog progressDialog;
    private String realCode;

    /**
     * 1 while the seller-contact box is checked and 0 while it is unchecked; it starts at 1 and is
     * sent with the request.
     */
    private int businessOpp = 1;
    /**
     * Source label added to the submit analytics event; initDialog replaces it.
     */
    private String intentFromSouce = "其它";

    public AskPriceDialog(Context context, int theme) {
        super(context, theme);
    }

    protected AskPriceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    public AskPriceDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen_WithTitle);
        // The no-title feature is requested before setContentView, as Android requires window
        // features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        // Only this constructor inflates the layout and fetches the window, and initDialog relies
        // on both.
        contentView = LayoutInflater.from(context).inflate(R.layout.ask_lowest_price_dialog, null);
        setContentView(contentView);
        window = getWindow();
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(false);
    }

    public void initDialog(CarDetailInfoModel carDetailInfoModel, String intentFromSouce) {
        this.carDetailInfoModel = carDetailInfoModel;
        this.intentFromSouce = intentFromSouce;

        // The ViewHolder must exist before initData and setListener run, since both reach every
        // view through it.
        viewHolder = new ViewHolder(contentView);


        window.setWindowAnimations(R.style.dialog_from_top_anim);
        window.setGravity(Gravity.TOP);

        initData(carDetailInfoModel);
        setListener();

        show();
    }

    /**
     * 初始化数据
     */
    private void initData(CarDetailInfoModel carDetailInfoModel) {
        if (carDetailInfoModel != null) {
            // Shows the display price with the ten-thousand unit character appended; with a null
            // car nothing is prefilled, but listeners are still attached afterwards.
            viewHolder.shangjiaPrice.setText(carDetailInfoModel.getDisPlayPrice() + "万");

            String lastPhoneNum = AppPreferences.getLastPhone();
            String loginPhone = AppPreferences.getSavedPhone();
            // The login phone is written first, and the last phone used for an ask overwrites it
            // when present, so the most recent number wins.
            if(!StringUtils.isEmpty((CharSequence) loginPhone)) {
                viewHolder.phoneInput.setText(loginPhone);
            }
            if (!StringUtils.isEmpty((CharSequence) lastPhoneNum)) {
                viewHolder.phoneInput.setText(lastPhoneNum);
            }
            viewHolder.phoneInput.setSelection(viewHolder.phoneInput.getText().length()); // 将光标移到最后面
            // 判断是否显示验证码
            judgeShowVerChar();

            // 唤起键盘
            viewHolder.wantPriceInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) viewHolder.wantPriceInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(viewHolder.wantPriceInput, 0);
                }
            }, 500);


        }

    }

    /**
     * 是否显示验证码
     */
    public void judgeShowVerChar() {
        AskPriceModel askPriceModel;
        // Looks up the stored ask record for this car; with no record this is a first ask, and no
        // code is needed.
        askPriceModel = AskPriceBiz.getInstance().queryBean(carDetailInfoModel.getUcarID());
        if (askPriceModel == null) {
            viewHolder.verCharContainer.setVisibility(View.GONE);
        } else {
            // 获取验证码
            viewHolder.verCharImage.setImageBitmap(VerifyCodeManager.getInstance().getBitmap());
            realCode = VerifyCodeManager.getInstance().getCode().toLowerCase();
            long compareTime = askPriceModel.getAskTime();
            long currentTime = System.currentTimeMillis();
            Calendar c1 = new GregorianCalendar();
            c1.setTime(new Date(compareTime));
            Calendar c2 = new GregorianCalendar();
            c2.setTime(new Date(currentTime));
            // Same-day check by day of year. A record from day 100 at 23:50, opened on day 101 at
            // 00:10, gives day = 1, so the code stays hidden. A record from a different year also
            // hides it, even one minute across the year boundary.
            int day = c2.get(Calendar.DAY_OF_YEAR) - c1.get(Calendar.DAY_OF_YEAR);
            if (c2.get(Calendar.YEAR) == c1.get(Calendar.YEAR) && day < 1) {
                // 当前时间没到第二天
                viewHolder.verCharContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.verCharContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 事件监听
     */
    public void setListener() {
        viewHolder.closeButton.setOnClickListener(this);
        viewHolder.submitButton.setOnClickListener(this);
        viewHolder.refreshVerChar.setOnClickListener(this);
        viewHolder.callButton.setOnClickListener(this);

        viewHolder.sellerContactCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 选中
                    MobclickAgent.onEvent(context, "car_getprice_checkbox");
                    EventTracker.trackEvent("car_getprice_checkbox");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.tc_check_box_selected);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                    // first set to its minimum size for the image to be drawn.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.sellerContactCheck.setCompoundDrawables(drawable, null, null, null);

                    businessOpp = 1; // 公私有 默认 公有
                } else {
                    // 取消
                    MobclickAgent.onEvent(context, "car_getprice_checkbox");
                    EventTracker.trackEvent("car_getprice_checkbox");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.tc_check_box_unselected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.sellerContactCheck.setCompoundDrawables(drawable, null, null, null);
                    businessOpp = 0;
                }

            }
        });

        viewHolder.wantPriceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checked only when focus leaves the price field. A wanted price below 60% of the
                // listed price shows the tip: listed 10 and wanted 5.5 gives 5.5 < 6.0, so the tip
                // shows. An empty field leaves the tip as it was, and both strings must parse as
                // floats or parseFloat throws.
                if (!hasFocus) {
                    String wantPriceString = viewHolder.wantPriceInput.getText().toString().trim();
                    if (!StringUtils.isEmpty((CharSequence) wantPriceString)) {
                        float carPrice = Float.parseFloat(carDetailInfoModel.getDisPlayPrice());
                        float wantPrice = Float.parseFloat(wantPriceString);
                        if (wantPrice < 0.6 * carPrice) {
                            viewHolder.priceTip.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.priceTip.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        viewHolder.wantPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText below runs this watcher again on the new text, so the rules keep
                // applying until the text stops changing.
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals: in "12.345" the dot is at index 2 and the length
                    // is 6, so 6 - 1 - 2 = 3 > 2 and the text becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        viewHolder.wantPriceInput.setText(s);
                        viewHolder.wantPriceInput.setSelection(s.length());
                    }
                }

                // A lone dot becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    viewHolder.wantPriceInput.setText(s);
                    viewHolder.wantPriceInput.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0", and the
                // remaining rules are skipped for this pass.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        viewHolder.wantPriceInput.setText(s.subSequence(0, 1));
                        viewHolder.wantPriceInput.setSelection(1);
                        return;
                    }
                }
                // Without a dot the integer part is limited to three digits, so "1234" becomes
                // "123"; clearing the field hides the low-price tip.
                if (!s.toString().contains(".") && s.toString().trim().length() > 3) {
                    CharSequence subSequence = s.toString().subSequence(0, 3);
                    viewHolder.wantPriceInput.setText(subSequence);
                    viewHolder.wantPriceInput.setSelection(subSequence.toString().trim().length());
                } else if (s.toString().equals("")) {
                    // 清空，隐藏tips
                    viewHolder.priceTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_askprice_close:
                dismiss();
                break;
            // A new code replaces both the image and realCode, so any code typed earlier no longer
            // matches.
            case R.id.imv_refresh_ver_char:
                // 刷新验证码
                viewHolder.verCharImage.setImageBitmap(VerifyCodeManager.getInstance().getBitmap());
                realCode = VerifyCodeManager.getInstance().getCode().toLowerCase();
                break;
            case R.id.btn_submmit_ask_price:
                if (checkInput()) {
                    // The analytics property records whether seller contact was allowed, along
                    // with the source passed to initDialog.
                    if (businessOpp == 1) {
                        Map<String, String> event = new HashMap<String, String>();
                        event.put("公私有", "公有");
                        event.put("来源", intentFromSouce);
                        MobclickAgent.onEvent(context, "car_getprice_sub", event);
                        EventTracker.trackEventWithValues("car_getprice_sub", new String[]{"公有"});
                    } else {
                        Map<String, String> event = new HashMap<String, String>();
                        event.put("公私有", "私有");
                        event.put("来源", intentFromSouce);
                        MobclickAgent.onEvent(context, "car_getprice_sub", event);
                        EventTracker.trackEventWithValues("car_getprice_sub", new String[]{"私有"});
                    }
                    // 记录询价时间
                    AskPriceBiz.getInstance().insertBean(carDetailInfoModel.getUcarID(), System.currentTimeMillis());
                    AppPreferences.saveLastPhone(viewHolder.phoneInput.getText().toString());
                    // 开始询价
                    progressDialog = new ProgressDialog(context, 3);
                    progressDialog.setCancelable(true);
                    progressDialog.setMessage("正在提交中...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    // The wanted price is sent as typed; the reply reaches reqPriceModelCallBack,
                    // which closes the progress dialog.
                    NetRequestManager.getInstance().requestAskPrice(carDetailInfoModel.getUcarID(),
                            viewHolder.phoneInput.getText().toString(),
                            viewHolder.wantPriceInput.getText().toString(), "", 0, businessOpp, reqPriceModelCallBack);
                }
                break;
            case R.id.btn_askprice_call:
                // 拨打电话
                MobclickAgent.onEvent(context, "car_getprice_callseller1");
                EventTracker.trackEvent("car_getprice_callseller1");
                CallSellerManager.getInstance().callSeller(context, carDetailInfoModel);
                break;
            default:
                break;
        }
    }

    /**
     * 检查输入信息
     */
    private boolean checkInput() {
        // The phone must be non-blank and at least 11 characters long, with the length measured on
        // the untrimmed text.
        if (StringUtils.isEmpty((CharSequence) viewHolder.phoneInput.getText().toString().trim())
                || viewHolder.phoneInput.getText().toString().length() < 11) {
            ToastUtil.showToast("请输入手机号");
            return false;
        } else if (viewHolder.verCharContainer.getVisibility() == View.VISIBLE) {
            // 如果当前时间不是第二天，提示验证码是否正确
            if (StringUtils.isEmpty(viewHolder.verCharInput.getText())) {
                ToastUtil.showError("请输入校验码");
                return false;
            } else if (!viewHolder.verCharInput.getText().toString().trim().toLowerCase().equals(this.realCode)) {
                // The code is checked only while its container is visible, and the comparison
                // ignores case after trimming, so typed "Ab3d" matches an expected "ab3d".
                ToastUtil.showError("校验码输入不正确");
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Holds direct references to the dialog's views, each looked up once by id from the inflated
     * root.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView closeButton;
        public TextView shangjiaPrice;
        public ImageView wantPriceIcon;
        public EditText wantPriceInput;
        public TextView priceUnit;
        public TextView priceTip;
        public ImageView askPhoneIcon;
        public EditText phoneInput;
        public ImageView askPriceIcon;
        public EditText verCharInput;
        public ImageView verCharImage;
        public ImageView refreshVerChar;
        public LinearLayout verCharLayout;
        public RelativeLayout verCharContainer;
        public CheckBox sellerContactCheck;
        public Button submitButton;
        public Button callButton;

        public ViewHolder (View view) {
            rootView = view;
            closeButton = (ImageView) view.findViewById(R.id.imv_askprice_close);
            shangjiaPrice = (TextView) view.findViewById(R.id.tv_shangjia_price);
            wantPriceIcon = (ImageView) view.findViewById(R.id.imv_want_price_icon);
            wantPriceInput = (EditText) view.findViewById(R.id.edt_want_price);
            priceUnit = (TextView) view.findViewById(R.id.tv_ask_price_unit);
            priceTip = (TextView) view.findViewById(R.id.tv_askprice_price_tip);
            askPhoneIcon = (ImageView) view.findViewById(R.id.imv_ask_phone_icon);
            phoneInput = (EditText) view.findViewById(R.id.edt_ask_price_phone);
            askPriceIcon = (ImageView) view.findViewById(R.id.imv_askprice_icon);
            verCharInput = (EditText) view.findViewById(R.id.edt_askprice_char);
            verCharImage = (ImageView) view.findViewById(R.id.imv_askprice_ver_char);
            refreshVerChar = (ImageView) view.findViewById(R.id.imv_refresh_ver_char);
            verCharLayout = (LinearLayout) view.findViewById(R.id.li_lay_askprice_ver_char);
            verCharContainer = (RelativeLayout) view.findViewById(R.id.rl_askprice_char);
            sellerContactCheck = (CheckBox) view.findViewById(R.id.cb_seller_contact);
            submitButton = (Button) view.findViewById(R.id.btn_submmit_ask_price);
            callButton = (Button) view.findViewById(R.id.btn_askprice_call);
        }

    }

    /**
     * Created along with the dialog instance, so it can reach the views, the progress dialog and
     * the car model when the reply arrives.
     */
    VolleyReqTask.ReqCallBack<GetLowerPriceModel> reqPriceModelCallBack = new VolleyReqTask.ReqCallBack<GetLowerPriceModel>() {
        @Override
        public void onSuccess(GetLowerPriceModel carDetailModel) {
            handleLowerPriceSuccess(carDetailModel);
        }

        @Override
        public void onFailure(GetLowerPriceModel getLowerPriceModel) {
            handleLowerPriceFailure(getLowerPriceModel);
        }

        public void handleLowerPriceSuccess(GetLowerPriceModel getLowerPriceModel) {
            // Reads the member info and the car list from the reply's data, so a success reply is
            // expected to carry both.
            SignManager.getInstance().onMissionDone(context, "3005", getLowerPriceModel.getData().getMemberInfo());
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // This dialog is dismissed before the success dialog opens, and its phone field is
            // still read to pass the number on.
            dismiss();
            AskPriceSuccessDialog successDialog = new AskPriceSuccessDialog(context);
            successDialog.initDialog(
                    viewHolder.phoneInput.getText().toString(), carDetailInfoModel, getLowerPriceModel.getData().getCarList());
        }

        public void handleLowerPriceFailure(GetLowerPriceModel getLowerPriceModel) {
            // On failure the server message is shown and the form stays open, so the user can
            // correct it and submit again.
            ToastUtil.showToast(getLowerPriceModel.getMsg());
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    };
}
