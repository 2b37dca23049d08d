/*
 * Drives the car detail screen's seller, service-guarantee, favourite and comparison widgets from
 * a CarDetailModel, on top of the base detail UI model's views and lifecycle. A cursor row goes
 * loadCursor → loadFromCursor, is mapped to a CarDetailModel, stored by setCarDetail and rendered
 * by bindModel. bindModel also re-reads favourite and comparison state from CarBiz and reruns
 * updateServiceGuarantee. The click listeners from bindListeners flip the collected and compared
 * flags, write the change through CarBiz or CarDetailBiz, and repaint the same buttons bindModel
 * set. The compared flag is also cleared from outside, by result code 988 in onActivityResult or
 * by an "ACTION_CAR_DETAIL" broadcast; the receiver for it is registered in the constructor and
 * unregistered in onDestroy.
 */
package com.lorvalix.app.common.ui.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.DealerBaiduMapActivity;
import com.lorvalix.app.activity.cardetails.DealerInfoActivity;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.lorvalix.app.common.model.CarDetailModel;
import com.lorvalix.app.common.model.CarModelCursorMapper;
import com.lorvalix.app.common.ui.AuthActivity;
import com.lorvalix.app.common.ui.CarDetailActivity;
import com.lorvalix.app.common.ui.DraronoZhiBaoActivity;
import com.lorvalix.app.common.ui.model.converter.CarModelConverter;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.db.biz.CarDetailBiz;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 车源详情公共UI Model
 */
public class CarDetailUiModel extends BaseCarDetailUiModel {

    /**
     * Mirrors whether CarBiz holds this car as a favourite; set in bindModel and flipped by the
     * collect button, it picks the branch the next tap takes.
     */
    private boolean collected;
    /**
     * Mirrors whether the car is in the comparison list; besides bindModel and the compare button,
     * the broadcast receiver and onActivityResult reset it to false.
     */
    private boolean compared;
    /**
     * Narrowed copy of the bound model, written only when the incoming model is a CarDetailModel;
     * listeners read it at click time, so they act on the most recently bound car.
     */
    private CarDetailModel carDetail;
    /**
     * Kept so onDestroy can unregister the same instance registerCarReceiver registered.
     */
    private ChatBroadcastReceiver carDetailReceiver;
    private IntentFilter receiverFilter = null;
    /**
     * Passed unchanged to compareModel.add when this car is added to comparison.
     */
    private String sourceTag;

    public CarDetailUiModel(Context context, CarDetailActivity activity, CarDetailModel detailModel, AsyncIconLoader iconLoader, String type) {
        super(context, activity, detailModel, iconLoader);
        this.sourceTag = type;
        // The service section is drawn here once and drawn again at the end of every bindModel
        // call.
        updateServiceGuarantee();
        // Registration lasts for the object's lifetime and is paired with the unregister in
        // onDestroy.
        registerCarReceiver();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    public BaseCarDetailModel getCarDetail() {
        return carDetail;
    }

    @Override
    protected void loadFromCursor(Cursor cursor) {
        // moveToFirst returns false for an empty cursor, so a null or empty cursor leaves the
        // current model and views untouched; only the first row is read.
        if (cursor != null && cursor.moveToFirst()) {
            CarDetailModel model = CarModelCursorMapper.fromCursor(CarDetailModel.class, cursor, 1);
            if (model != null) {
                // Stored before rendering so getCarDetail and the base class hold the new model;
                // bindModel then narrows the same object again.
                setCarDetail(model);
                bindModel(carDetail);
            }
        }
    }

    @Override
    protected void bindModel(BaseCarDetailModel car) {
        // A null model is ignored and the previous binding stays on screen.
        if (car == null) {
            return;
        }
        super.bindModel(car);
        // The base binding runs for any model, but everything below needs CarDetailModel fields,
        // so other subtypes stop after the base part.
        if (car instanceof CarDetailModel) {
            this.carDetail = (CarDetailModel) car;
        } else {
            return;
        }
        String vendorType = this.carDetail.getVendorType();//商家类型
        String vendorName = this.carDetail.getVendorName();//商家名称
        String vendorAddress = this.carDetail.getVendorAddress();//商家地址
        String src = this.carDetail.getCarSource();//就是车源来源。
        int soldCount = this.carDetail.getSoldCount();
        int salingCount = this.carDetail.getSalingCount();
        int isWa = this.carDetail.getIsWarrantyDealer();

        String sellerInfoText = "";
        // When the source equals the R.string.person text the seller is treated as an individual:
        // the dealer block and vendor type are hidden, which also leaves the dealer entry
        // untappable.
        if (mContext.getResources().getString(R.string.person).equals(src)) {
            sellerInfoText = "\u4e2a\u4eba";
            dealerLayout.setVisibility(View.GONE);
            vendorTypeView.setVisibility(View.GONE);
        } else {
            dealerLayout.setVisibility(View.VISIBLE);
            vendorTypeView.setVisibility(View.VISIBLE);
            // Name and address are written only when non-empty, so an empty value keeps whatever
            // text the view already had.
            if (!StringUtils.isEmpty(this.carDetail.getVendorName())) {
                vendorNameText.setText(vendorName);
            }

            // The warranty-dealer badge shows only for a flag of exactly 1; any other value hides
            // it.
            warrantyDealerView.setVisibility(isWa == 1 ? View.VISIBLE : View.GONE);

            // Requires the city name as well, the same condition the address click uses before
            // opening the map.
            if (!StringUtils.isEmpty(this.carDetail.getCityName()) &&
                    !StringUtils.isEmpty(vendorAddress)) {
                vendorAddressText.setText(vendorAddress);
            }

            // Both branches assign the same seller label; the vendor type only decides whether
            // vendorTypeView is visible.
            if (!mContext.getResources().getString(R.string.vendortype).equals(vendorType)) {
                vendorTypeView.setVisibility(View.GONE);
                sellerInfoText = "\u5546\u5bb6";
            } else {
                vendorTypeView.setVisibility(View.VISIBLE);
                sellerInfoText = "\u5546\u5bb6";
            }
        }
        String manName = this.carDetail.getLinkMan();
        String manTel = this.carDetail.getLinkTel();
        // Null or empty numbers become "" so the length check and concatenation below never see
        // null.
        if (StringUtils.isEmpty(manTel)) {
            manTel = "";
        }
        String manTelArea = this.carDetail.getMobilearea();

        Spanned html = null;
        // The area is appended in parentheses only when present and the number is at most 13
        // characters; an 11-character number with an area gives "number(area) ", while a
        // 14-character one drops the area.
        if (!StringUtils.isEmpty(manTelArea) && manTel.length() <= 13) {
            // Html.fromHtml turns the br tag into a line break and small into reduced text, giving
            // a name line and a smaller contact line.
            html = Html.fromHtml(StringUtils.toDisplayText(manName) + "(" + sellerInfoText + ")"
                    + "<br />" + "<small>" + manTel + "(" + manTelArea + ") </small>");
        } else {
            html = Html.fromHtml(StringUtils.toDisplayText(manName) + "(" + sellerInfoText + ")"
                    + "<br />" + "<small>" + manTel + "</small>");
        }
        linkManText.setText(html);
        // Status warnings apply only when collectStatus equals the collect_car string; status 1
        // shows nothing, 4 shows the sold warning, any other value the gray offline warning.
        if (mContext.getString(R.string.collect_car).equals(this.collectStatus)) {
            switch (car.getUcarStatus()) {
                case 1:
                    break;// 车源在售
                case 4:// 车源已售
                    showStatusWarning(R.color.black_light, R.string.collect_car_sell_warn);
                    break;
                default:// 车源下线或是已经删除
                    showStatusWarning(R.color.gray_tran, R.string.collect_car_illegal_warn);
                    break;
            }
        }

        // Favourite and comparison state are re-read from CarBiz on each bind, so the buttons
        // follow stored state rather than earlier flag values.
        if (CarBiz.getInstance().isCollectBean(getCarId())) {
            collected = true;
            collectButton
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                            R.drawable.car_detail_care_selected, 0, 0);

            collectButton.setText(R.string.car_has_care);
        } else {
            collected = false;
            collectButton.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.car_detail_care_unselected, 0, 0);

            collectButton.setText(R.string.car_care);
        }
        if (CarBiz.getInstance().isCompareBean(getCarId())) {
            compared = true;
            compareButton.setText(R.string.cancel_compare);
            compareIcon.setImageResource(R.drawable.car_compare_has);
        } else {
            compared = false;
            compareButton.setText(R.string.compare);
            compareIcon.setImageResource(R.drawable.car_compare_non);
        }
        // The seller section is revealed only after a CarDetailModel has been bound.
        sellerLayout.setVisibility(View.VISIBLE);
        updateServiceGuarantee();
    }

    /**
     * 车源详情服务保障：免费过户、延长质保、原厂质保、品牌认证
     */
    private void updateServiceGuarantee() {
        String guaranteeName = "";
        // The service string is read as positional flags in characters 0 to 3, where '1' means on;
        // strings that are empty or shorter than four characters leave the section's views as they
        // are.
        String serviceStr = carDetail.getCarService();
        if (!StringUtils.isEmpty(serviceStr)) {
            char[] service = serviceStr.toCharArray();
            if (service != null && service.length >= 4) {
                // Only exactly "0000" shows the no-service placeholder; "0020" is not all zeros,
                // so the section shows, yet no label appears because no position is '1'.
                if ("0".equals(String.valueOf(service[0])) &&
                        "0".equals(String.valueOf(service[1])) &&
                        "0".equals(String.valueOf(service[2])) &&
                        "0".equals(String.valueOf(service[3]))) {
                    serviceLayout.setVisibility(View.GONE);
                    serviceHeaderView.setVisibility(View.GONE);
                    noServiceView.setVisibility(View.VISIBLE);
                } else {
                    serviceHeaderView.setVisibility(View.VISIBLE);
                    serviceLayout.setVisibility(View.VISIBLE);
                    noServiceView.setVisibility(View.GONE);
                    // All three labels are hidden first because an earlier call may have shown
                    // them; only flags set in this string come back.
                    freeTransferText.setVisibility(View.GONE);
                    guaranteeText.setVisibility(View.GONE);
                    factoryWarrantyText.setVisibility(View.GONE);

                    // Position 3 takes priority: "0101" takes this branch and position 1 is
                    // ignored, with guaranteeText reused to show the spName in orange with the
                    // brand icon.
                    if ("1".equals(String.valueOf(service[3]))) {
                        serviceIcon.setImageResource(R.drawable.car_brand_certificate);
                        serviceTitleText.setText(R.string.car_brand_certification);
                        guaranteeText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.car_is_brand_certificate, 0, 0, 0);
                        guaranteeText.setVisibility(View.VISIBLE);
                        guaranteeText.setText(carDetail.getSpName());
                        guaranteeText.setTextColor(mActivity
                                .getResources().getColor(R.color.orange4));
                        // Each call replaces the section's click listener, so the branch taken
                        // last decides where a tap goes.
                        serviceLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, AuthActivity.class);
                                intent.putExtra("title", mContext.getString(R.string.renzheng_introduce));
                                // putExtra with an object needs CarDetailModel to be Parcelable or
                                // Serializable.
                                intent.putExtra("model", carDetail);
                                mActivity.startActivity(intent);
                            }
                        });
                    } else {
                        // Otherwise positions 0, 1 and 2 are checked independently; "1010" shows
                        // the free-transfer and factory-warranty labels and leaves the
                        // extended-warranty one hidden.
                        serviceIcon.setImageResource(R.drawable.car_quality_ensure);
                        if ("1".equals(String.valueOf(service[0]))) {
                            guaranteeName = "\u514d\u8d39\u8fc7\u6237";
                            freeTransferText.setVisibility(View.VISIBLE);
                            freeTransferText.setText("\u514d\u8d39\u8fc7\u6237");
                        }
                        if ("1".equals(String.valueOf(service[1]))) {
                            if (StringUtils.isEmpty(guaranteeName)) {
                                guaranteeName = "\u5ef6\u957f\u8d28\u4fdd";
                            }
                            guaranteeText.setVisibility(View.VISIBLE);
                            // Icon and colour are set again here because an earlier
                            // brand-certified call may have left the brand icon and orange on this
                            // view.
                            guaranteeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.car_is_quality_ensure, 0, 0, 0);
                            guaranteeText.setTextColor(mActivity
                                    .getResources().getColor(R.color.car_info_zhibao));
                            guaranteeText.setText("\u5ef6\u957f\u8d28\u4fdd");
                        }
                        if ("1".equals(String.valueOf(service[2]))) {
                            if (StringUtils.isEmpty(guaranteeName)) {
                            }
                            factoryWarrantyText.setVisibility(View.VISIBLE);
                            factoryWarrantyText.setText("\u539f\u5382\u8d28\u4fdd");
                        }
                        serviceLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, DraronoZhiBaoActivity.class);
                                mActivity.startActivity(intent);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        compareLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The analytics event is logged on every tap, whichever direction the toggle goes.
                MobclickAgent.onEvent(mActivity, "\u8f66\u6e90\u8be6\u60c5-\u8f66\u578b\u5bf9\u6bd4");
                if (compared) {
                    // Removal deletes the ucarId from both the CarBiz and CarDetailBiz stores.
                    CarBiz.getInstance().delCompareBean(carDetail.getUcarId());
                    CarDetailBiz.getInstance().delCompareBean(carDetail.getUcarId());

                    compared = false;
                    ToastUtil.show("\u5df2\u7ecf\u53d6\u6d88\u8be5\u8f66\u6e90\u5bf9\u6bd4!");
                    compareButton.setText(R.string.compare);
                    compareIcon.setImageResource(R.drawable.car_compare_non);
                } else {
                    // Adding goes through compareModel with the converted CarModel, the icon
                    // loader and sourceTag; the flag and UI switch to compared right after the
                    // call.
                    compareModel.add(CarModelConverter.convert(carDetail), iconLoader, sourceTag);

                    compared = true;
                    ToastUtil.show("\u5df2\u7ecf\u6dfb\u52a0,\u8bf7\u5230\u5bf9\u6bd4\u5e93\u4e2d\u67e5\u770b!");
                    compareButton.setText(R.string.cancel_compare);
                    compareIcon.setImageResource(R.drawable.car_compare_has);
                }
            }
        });

        collectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removal is keyed by getCarId(), while adding below uses the activity's CarModel
                // ucarid.
                if (collected) {
                    MobclickAgent.onEvent(mActivity, "\u6211\u7684\u8f66\u6e90\u6536\u85cf-\u53d6\u6d88\u6536\u85cf");
                    ToastUtil.show(R.string.car_detail_store_cancel);
                    CarBiz.getInstance().delCollectBean(getCarId());
                    collected = false;
                    collectButton.setCompoundDrawablesWithIntrinsicBounds(0,
                            R.drawable.car_detail_care_unselected, 0, 0);
                    collectButton.setText(R.string.car_care);
                } else {
                    MobclickAgent.onEvent(mActivity, "\u8f66\u6e90\u8be6\u60c5-\u6536\u85cf");
                    CarModel car = mActivity.getCarModel();
                    // Without a CarModel from the activity the tap shows no toast and the flag
                    // stays false.
                    if (car != null) {
                        ToastUtil.show(R.string.car_detail_store_success);
                        CarBiz.getInstance().insertCollectBean(car.getUcarid());
                        collected = true;
                        collectButton.setCompoundDrawablesWithIntrinsicBounds(0,
                                R.drawable.car_detail_care_selected, 0, 0);

                        collectButton.setText(R.string.car_has_care);
                    }
                }
            }
        });
        addressLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The map opens only when both city and address are present, matching the
                // condition under which bindModel shows the address.
                if (carDetail == null) {
                    ToastUtil.show(R.string.seller_not_address_place);
                } else if (!StringUtils.isEmpty(carDetail.getCityName())
                        && !StringUtils.isEmpty(carDetail.getVendorAddress())) {
                    String address = carDetail.getVendorAddress();

                    Intent intent = new Intent(mActivity,
                            DealerBaiduMapActivity.class);
                    intent.putExtra("address", address);
                    intent.putExtra("city_name", carDetail.getCityName());
                    mActivity.startActivity(intent);
                } else {
                    ToastUtil.show(R.string.seller_not_address_place);
                }
            }
        });

        dealerLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mActivity, "\u8f66\u6e90\u8be6\u60c5--\u6240\u5c5e\u7ecf\u9500\u5546");
                if (carDetail == null) {
                    ToastUtil.show(R.string.new_car_params_warn);
                } else {
                    int userId = carDetail.getUserId();
                    int ucarId = carDetail.getUcarId();
                    // The dealer screen opens only for a positive userId; otherwise the tap only
                    // logs the analytics event.
                    if (userId > 0)
                    {
                        Intent intent = new Intent(mActivity, DealerInfoActivity.class);
                        intent.putExtra("action_type", 2);
                        intent.putExtra("vendor_id", userId);
                        intent.putExtra("ucar_id", ucarId);
                        // The title comes from the name view's current text, which is what
                        // bindModel last wrote there.
                        intent.putExtra("dealer_titile", vendorNameText.getText().toString());
                        mActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if a receiver was created.
        if (carDetailReceiver != null)
            mContext.unregisterReceiver(carDetailReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 988 resets the compare UI the same way the broadcast does; other codes are
        // left to the base class.
        if (resultCode == 988) {
            compared = false;
            ToastUtil.show("\u5df2\u7ecf\u53d6\u6d88\u8be5\u8f66\u6e90\u5bf9\u6bd4!");
            compareButton.setText(R.string.compare);
            compareIcon.setImageResource(R.drawable.car_compare_non);
        }
    }

    @Override
    protected void setCarDetail(BaseCarDetailModel car) {
        // Same narrowing as bindModel, but without touching any view.
        if (car == null) {
            return;
        }
        super.setCarDetail(car);
        if (car instanceof CarDetailModel) {
            this.carDetail = (CarDetailModel) car;
        } else {
            return;
        }
    }

    @Override
    protected void loadCursor(Cursor cursor) {
        // Routes the base class's cursor path into loadFromCursor.
        loadFromCursor(cursor);
    }

    private class ChatBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The reset repaints the compare button like an un-compare tap but writes nothing to
            // CarBiz or CarDetailBiz.
            if (intent.getAction().equals("ACTION_CAR_DETAIL")) {
                compared = false;
                ToastUtil.show("\u5df2\u7ecf\u53d6\u6d88\u8be5\u8f66\u6e90\u5bf9\u6bd4!");
                compareButton.setText(R.string.compare);
                compareIcon.setImageResource(R.drawable.car_compare_non);
            }
        }
    }

    private void registerCarReceiver() {
        carDetailReceiver = new ChatBroadcastReceiver();
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("ACTION_CAR_DETAIL");
        // Registered on mContext with a bare action filter, so any broadcast with this action
        // reaching this context triggers the reset.
        mContext.registerReceiver(carDetailReceiver, receiverFilter);
    }
}
