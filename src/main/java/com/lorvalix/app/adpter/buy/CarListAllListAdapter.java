/*
 * Binds a list of CarListModel entries to a ListView, picking one of six row layouts from each
 * model's view type: a full car row, a nearby-cars row, three filter widgets fed from
 * searchItemList, and a closable ad banner. Car rows are filled by initValue. A tap on a car row
 * runs setCarDetailClickEvent for analytics, exposure and page-flow tracking, marks the car as
 * read in CarBiz, and opens either the certificate screen or the detail screen. The setters store
 * the exposure manager, tracking name, flags, search items and item-click callback that getView
 * and the click handlers read when they run. changeList swaps the data and refreshes.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.SearchItemListModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.manager.BuyCarListManager;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.listener.OnQuickScreenListener;
import app.util3.ClickThrottle;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.RequestParams;
import app.util3.UrlRouter;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.widget.LayoutCarLabelContainer;
import com.lorvalix.app.widget.buy.CarListCarSeriesView;
import com.lorvalix.app.widget.buy.CarListCarYearView;
import com.lorvalix.app.widget.buy.CarListQuickScreenView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarListAllListAdapter extends BaseAdapter {

    /**
     * Optional. While it is null, row exposures and clicks are not recorded.
     */
    private CarExposureManager mCarExposureManager;
    /**
     * One throttle shared by every car row, so a quick second tap on any row is dropped, not just
     * a second tap on the same row.
     */
    private ClickThrottle mAvoidMultiClickUtil = new ClickThrottle();
    private Context context;
    private OnQuickScreenListener onQuickScreenListener;
    private ItemClickListener          itemClickListener;
    private int mPageId;
    private CarListByAnyParametersModel carListParameters;

    /**
     * When true, each car-row click also sends the carlist_cars event, tagged as certified or
     * ordinary.
     */
    private boolean mIsCarListFlag = false;

    /**
     * Page name used for page-flow and cardetail tracking. While it is empty, that tracking is
     * skipped.
     */
    private String mYcEvent;

    /**
     * Held by reference. The ad close handler removes entries from it, so the caller's list object
     * is changed too.
     */
    private List<CarListModel>         list;

    /**
     * Shared by all three filter widgets (view types 2 to 4). Each of them receives this list on
     * every bind.
     */
    private List<SearchItemListModel>  searchItemList;

    /**
     * The filter widgets built through this constructor get a null quick-screen listener.
     */
    public CarListAllListAdapter(Context context, List<CarListModel> list) {
        this.context = context;
        this.list = list;
    }

    public CarListAllListAdapter(Context context, List<CarListModel> list, OnQuickScreenListener onQuickScreenListener) {
        this.context = context;
        this.list = list;
        this.onQuickScreenListener = onQuickScreenListener;
    }

    public void setCarExposureManager(CarExposureManager carExposureManager) {
        mCarExposureManager = carExposureManager;
    }

    /**
     * 更换数据源
     */
    public void changeList(List<CarListModel> list) {
        // The list reference is replaced as given. The refresh rebinds every visible row,
        // including the filter widgets.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list. Filter rows show the new items only the next time they are bound.
     */
    public void setSearchList(List<SearchItemListModel> list) {
        searchItemList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView and getItemViewType are not reached with a
        // null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private String intentFromSource = "其它";

    public void setIntentFromSource(String intentFromSource) {
        this.intentFromSource = intentFromSource;
    }

    /**
     * Row type comes from the model itself. It must fall in 0 to 5, because ListView requires
     * types below getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        // One type for each case handled in getView, 0 through 5.
        return 6;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Only types 0 and 5 use a ListItemHolder. The widget types store the widget itself as the
        // view's tag.
        ListItemHolder holder = null;
        final CarListModel model = list.get(position);
        int type = getItemViewType(position);
        switch (type) {
            case 0: {
                // ListView recycles by view type, so a non-null convertView here was built by this
                // same case and its tag is a type-0 holder.
                if (null == convertView) {
                    holder = new ListItemHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.car_list_all_list_item, null);
                    holder.image = convertView.findViewById(R.id.imv_car_image_list);
                    holder.carName = convertView.findViewById(R.id.tv_car_name_list);
                    holder.mileage = convertView.findViewById(R.id.tv_car_mileage_list);
                    holder.onTheYear = convertView.findViewById(R.id.tv_car_ontheyear_list);
                    holder.price = convertView.findViewById(R.id.tv_car_price_list);
                    holder.city = convertView.findViewById(R.id.tv_car_city_list);
                    holder.businessPerson = convertView.findViewById(R.id.tv_car_business_person_list);
                    holder.publishTime = convertView.findViewById(R.id.tv_car_publish_time_list);
                    holder.itemLayout = convertView.findViewById(R.id.re_lay_item);
                    holder.citySplit = convertView.findViewById(R.id.v_city_split);
                    holder.labelContainer = convertView.findViewById(R.id.layout_car_label_container);
                    holder.remotePromotion = convertView.findViewById(R.id.txt_car_list_remote_promotion);
                    holder.cyderixAuthMark = convertView.findViewById(R.id.img_car_list_cyderix_auth_mark);
                    holder.loanMark = convertView.findViewById(R.id.txt_car_list_loan_mark);
                    holder.downPayment = convertView.findViewById(R.id.txt_car_list_down_payment);
                    holder.festivalCyderixAuth = convertView.findViewById(R.id.img_car_list_festival_cyderix_auth);
                    holder.festival11ActMark = convertView.findViewById(R.id.img_car_list_festival_11_act_mark);
                    convertView.setTag(holder);
                } else {
                    holder = (ListItemHolder) convertView.getTag();
                }

                // Called on every bind, so a row scrolled back into view reports again. Any
                // deduplication is left to the manager.
                if (null != mCarExposureManager) {
                    mCarExposureManager.recordExposure(model.getBlockTag(), position, String.valueOf(model.getUcarID()));
                }

                initValue(holder, model, position);
                break;
            }
            case 1: {
                if (null == convertView) {
                    // No holder is kept for this row. The divider is looked up on each bind.
                    convertView = View.inflate(parent.getContext(), R.layout.car_list_nearby_item, null);
                }

                View topDivider = convertView.findViewById(R.id.view_car_list_nearby_item_top_divider);
                // The top divider appears only when this row is the very first item in the list.
                topDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                CarListQuickScreenView carListQuickScreenView;
                if (null == convertView) {
                    // The listener is set once, when the widget is created. The widget is its own
                    // tag so the recycle branch can get it back with a cast.
                    carListQuickScreenView = new CarListQuickScreenView(context);
                    carListQuickScreenView.setQuickScreenListener(onQuickScreenListener, false);

                    carListQuickScreenView.setTag(carListQuickScreenView);
                    convertView = carListQuickScreenView;
                } else {
                    carListQuickScreenView = (CarListQuickScreenView) convertView.getTag();
                }

                // The current search items are pushed on every bind, which is how setSearchList
                // takes effect after a refresh.
                carListQuickScreenView.setData(searchItemList);
                break;
            }
            case 3: {

                CarListCarSeriesView carListCarSeriesView;
                if (null == convertView) {
                    // Same create-once, push-data-every-bind pattern as the quick-screen widget.
                    carListCarSeriesView = new CarListCarSeriesView(context);
                    carListCarSeriesView.setQuickScreenListener(onQuickScreenListener, false);

                    carListCarSeriesView.setTag(carListCarSeriesView);
                    convertView = carListCarSeriesView;
                } else {
                    carListCarSeriesView = (CarListCarSeriesView) convertView.getTag();
                }

                carListCarSeriesView.setData(searchItemList);
                break;
            }
            case 4: {
                CarListCarYearView carListCarYearView;
                if (null == convertView) {
                    // Same pattern again, for the year widget.
                    carListCarYearView = new CarListCarYearView(context);
                    carListCarYearView.setQuickScreenListener(onQuickScreenListener, false);

                    carListCarYearView.setTag(carListCarYearView);
                    convertView = carListCarYearView;
                } else {
                    carListCarYearView = (CarListCarYearView) convertView.getTag();
                }

                carListCarYearView.setData(searchItemList);
                break;
            }
            case 5: {
                if (null == convertView) {
                    holder = new ListItemHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.car_list_ad_item, null);
                    holder.image = convertView.findViewById(R.id.car_list_ad_image);
                    holder.adClose = convertView.findViewById(R.id.car_list_ad_close);
                    convertView.setTag(holder);
                } else {
                    holder = (ListItemHolder) convertView.getTag();
                }
                // The same placeholder, empty and failure drawables are used as for car-row
                // images.
                ImageLoader.getInstance().displayImage(model.getImageURL(), holder.image, (DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure)).build());
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context, "carlist_banner");
                        // UrlRouter gets the URL first. Only when it reports the URL as not
                        // handled does the generic web screen open it.
                        if (!UrlRouter.handleUrl(model.getCarDetailUrl(), context)) {
                            CommonWebActivity.startActivity(context, model.getCarDetailUrl());
                        }
                    }
                });
                holder.adClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the index captured when this row was bound, and records the
                        // closed state in BuyCarListManager before rebinding the list.
                        list.remove(position);
                        MobclickAgent.onEvent(context, "carlist_banner_close");
                        BuyCarListManager.getInstance().setAdClosed(true);
                        notifyDataSetChanged();
                    }
                });
                break;
            }
        }
        return convertView;
    }

    /**
     * Fills a type-0 row. Every view is set on both sides of each branch, so a recycled row never
     * keeps text, colour or visibility from the car it showed before.
     */
    private void initValue(ListItemHolder viewHolder, final CarListModel model, int position) {
        model.getCarService();
        String carName = model.getCarName();
        String shopName = model.getBrandName();
        // The app-wide image mode flag picks between the model's SG image URL and its normal image
        // URL.
        String imageUrl = CyderixApplicationLike.getCyderixInstance().ismIs2gPic() ? model.getSGImgs() : model.getImageURL();
        String kilometer = model.getDrivingMileage();
        String onTheYear = model.getBuyCarDate_New();
        String price = model.getDisPlayPrice();
        String city = model.getCityName();
        // The city id is turned into a string so it can be compared with the string returned by
        // RequestParams.getCurrentCityId.
        String cityId = model.getCityID() + "";
        int carSource = model.getCarSource1l();
        String publishText = model.getCarPublishTime();
        String shortPublishText = model.getCarShortPublishTime();
        // Publish time shows only when the flag is exactly 1. The short text wins; otherwise the
        // formatted relative time gets 前 appended; if both are empty the field is cleared.
        if (1 == model.getShowPublisTime()) {
            if (!StringUtils.isEmpty((CharSequence) shortPublishText)) {
                viewHolder.publishTime.setText(shortPublishText);
            } else {
                String relativeTime = StringUtils.formatPublishTime(publishText);
                if (!StringUtils.isEmpty((CharSequence) relativeTime)) {
                    relativeTime += "前";
                    viewHolder.publishTime.setText(relativeTime);
                } else {
                    viewHolder.publishTime.setText("");
                }
            }
        } else {
            viewHolder.publishTime.setText("");
        }

        // Source 2 hides the publisher label. Any other source value shows 个人.
        if (carSource == 2) {
            viewHolder.businessPerson.setVisibility(View.GONE);
        } else {
            viewHolder.businessPerson.setVisibility(View.VISIBLE);
            viewHolder.businessPerson.setText("个人");
        }

        viewHolder.labelContainer.setUCarLabelList(model.getUCarLabelList());

        // The city label is hidden for cars in the user's current city and shown for cars
        // elsewhere.
        if (RequestParams.getCurrentCityId().equals(cityId)) {
            viewHolder.city.setVisibility(View.GONE);
        } else {
            //显示城市
            viewHolder.city.setText(city);
            viewHolder.city.setVisibility(View.VISIBLE);
        }
        //显示分割线
        if (carSource == 1 && !RequestParams.getCurrentCityId().equals(cityId)) {
            viewHolder.citySplit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.citySplit.setVisibility(View.GONE);
        }
        /**价格*/
        price = StringUtils.formatPrice(price);
        viewHolder.price.setText(price + "万");
        /**车名*/
        if (StringUtils.isEmpty((CharSequence) shopName)) {
            shopName = "";
        }
        viewHolder.carName.setText(shopName + " " + carName);
        /**公里*/
        kilometer = StringUtils.formatMileage(kilometer);
        viewHolder.mileage.setText(kilometer);
        if (!StringUtils.isEmpty((CharSequence) onTheYear)) {
            viewHolder.onTheYear.setText(onTheYear);
        } else {
            viewHolder.onTheYear.setText("");
        }
        /**加载图片*/
        if (!imageUrl.equals(viewHolder.image.getTag())) {
            ImageLoader.getInstance().displayImage(imageUrl, viewHolder.image, (DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure)).build());
            viewHolder.image.setTag(imageUrl);
        }

        final String ucarID = model.getUcarID() + "";
        // Read cars get deep grey for name, price and down payment. Unread cars get the title grey
        // for the name and orange for the two amounts.
        if (CarBiz.getInstance().isRead(model.getUcarID())) {
            viewHolder.carName.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
            viewHolder.downPayment.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
        } else {
            viewHolder.carName.setTextColor(context.getResources().getColor(R.color.grey_title));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.orange4));
            viewHolder.downPayment.setTextColor(context.getResources().getColor(R.color.orange4));
        }

        // Set again on every bind, so the listener always holds this row's current model and
        // position.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mAvoidMultiClickUtil.isRapidClick()) {
                    return;
                }

                setCarDetailClickEvent(model, position);

                // Only the first tap persists the read flag and a browse record. The refresh then
                // repaints the row in read colours.
                if (model.getIsRead() == 0) {
                    model.setIsRead(1);
                    CarBiz.getInstance().updateIsRead(model);
                    CarBiz.getInstance().insertBrowseBean(model.getUcarID());
                    notifyDataSetChanged();
                }

                String cpwt = model.getCpwt();

                // The cpwt value is reported together with the client id only when the model
                // carries one.
                if (!StringUtils.isEmpty((CharSequence) cpwt)) {
                    NetRequestManager.getInstance().reportCpwt(cpwt, AppPreferences.getClientId());
                }

                // Certified cars (IsCyderixAuthCar "1") open the certificate page; all others open
                // the normal detail page.
                if ("1".equals(model.getIsCyderixAuthCar())) {
                    // The id went through a string and is parsed back to an int for the
                    // certificate screen.
                    CarDetailsCertificateActivity.startActivity(context, Integer.valueOf(ucarID));
                } else {
                    //跳转车详情
                    if (null != carListParameters) {
                        CarDetailContainerActivity.Companion.start(context, String.valueOf(Integer.valueOf(ucarID)), "", null);
                    } else {
                        CarDetailContainerActivity.Companion.start(context, String.valueOf(Integer.valueOf(ucarID)), "", null);
                    }
                }

                // The external callback runs after tracking and navigation have started.
                if (itemClickListener != null) {
                    itemClickListener.itemClick();
                }
            }
        });

        // The remote-promotion label shows only when IsOffSiteCPC equals 1.
        viewHolder.remotePromotion.setVisibility(model.getIsOffSiteCPC() == 1 ? View.VISIBLE : View.GONE);

        // During an activity (IsActivity "1") the festival mark always shows, and the festival
        // certified badge shows only for certified cars. Otherwise both are hidden.
        if ("1".equals(model.getIsActivity())) {
            viewHolder.festivalCyderixAuth.setVisibility("1".equals(model.getIsCyderixAuthCar()) ? View.VISIBLE : View.GONE);
            viewHolder.festival11ActMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.festival11ActMark.setVisibility(View.GONE);
            viewHolder.festivalCyderixAuth.setVisibility(View.GONE);
        }

        // For certified cars the plain badge needs IsActivity to be exactly "0". If IsActivity is
        // any value other than "1" or "0", no certified badge of either kind appears.
        if ("1".equals(model.getIsCyderixAuthCar())) {
            viewHolder.cyderixAuthMark.setVisibility("0".equals(model.getIsActivity()) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(model.getDailyPayments())) {
                viewHolder.loanMark.setVisibility(View.VISIBLE);
                viewHolder.loanMark.setText(model.getDailyPayments());
            } else {
                viewHolder.loanMark.setVisibility(View.GONE);
            }
            // Down payment shows for every certified car whose store arranges loans (with it its 首付 … 万). Loan
            // text shows only when the daily payment text is non-empty.
            viewHolder.downPayment.setVisibility(TextUtils.isEmpty(model.getDownPayment()) ? View.GONE : View.VISIBLE);
            viewHolder.downPayment.setText(model.getDownPayment());
        } else {
            // Non-certified cars show none of the badge, loan or down-payment views.
            viewHolder.cyderixAuthMark.setVisibility(View.GONE);
            viewHolder.loanMark.setVisibility(View.GONE);
            viewHolder.downPayment.setVisibility(View.GONE);
        }
    }

    public void setPageId(int pageId) {
        mPageId = pageId;
    }

    public void setCarListParameters(CarListByAnyParametersModel carListByAnyParametersModel) {
        this.carListParameters = carListByAnyParametersModel;
    }

    public void setIsCarListFlag(boolean isCarListFlag) {
        mIsCarListFlag = isCarListFlag;
    }

    public void setYcEvent(String ycEvent) {
        this.mYcEvent = ycEvent;
    }

    /**
     * Three independent tracking sinks, each guarded separately: the carlist_cars event, the
     * exposure click, and the page-flow plus cardetail event.
     */
    private void setCarDetailClickEvent(CarListModel carListModel, int position) {
        if (mIsCarListFlag) {
            Map<String, String> carListItemClickEvent = new HashMap<>();
            carListItemClickEvent.put("isCertified value", "1".equals(carListModel.getIsCyderixAuthCar()) ? "淘车认证车" : "普通车源");
            MobclickAgent.onEvent(context, "carlist_cars", carListItemClickEvent);
        }

        if (null != mCarExposureManager) {
            mCarExposureManager.recordClick(carListModel.getBlockTag(), position, String.valueOf(carListModel.getUcarID()));
        }

        if (!TextUtils.isEmpty(mYcEvent)) {
            String carId = String.valueOf(carListModel.getUcarID());

            // The page flow is set before the event is sent, so the cardetail event follows the
            // flow just recorded.
            EventTracker.setPageFlow(mYcEvent, new String[] {"cardetail"});

            // load carries the list position, so a tap on the fourth row sends "3", along with the
            // page name and the car id.
            EventTracker.event("cardetail").put("sname", mYcEvent).put("ucarid", carId).put("load", String.valueOf(position)).send();
        }
    }

    /**
     * Type-5 rows fill only image and adClose, and type-0 rows never fill adClose. Recycling by
     * type keeps each holder with its own layout.
     */
    static class ListItemHolder {
        private ImageView image;
        private TextView  carName;
        private TextView  mileage;
        private TextView  onTheYear;
        private TextView  price;
        private TextView  city;
        private TextView  businessPerson;
        private TextView  publishTime;
        private RelativeLayout itemLayout;
        private View      citySplit;
        private LayoutCarLabelContainer labelContainer;
        private TextView remotePromotion;
        private ImageView cyderixAuthMark;
        private TextView loanMark;
        private TextView downPayment;
        private View     adClose;
        private ImageView festivalCyderixAuth;
        private ImageView festival11ActMark;
    }

    /**
     * Notified after a car row's tracking and navigation have run.
     */
    public interface ItemClickListener {
        void itemClick();
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
