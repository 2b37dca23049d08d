/*
 * Brand and series picker popup. It hosts a CarResourceByBrandMenuView as the sliding inner view,
 * plus a "guess what you like" recommendation grid revealed from a floating image. The constructor
 * inflates the layout, builds the adapter over mGuessLikeDataList, binds views and then wires
 * events. That list is the only data the grid reads and is refilled on each recommendation
 * response. Picks from the menu and from the grid both reach the outer listener, and dismiss
 * closes an open drawer before it closes the window.
 */
package com.lorvalix.app.widget.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.PageConditionModel;
import com.ralvadex.netlib.netModel.GetRecommendSerialListModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.welcome.OtherUserRecommendAdapter;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.widget.NewUserGuideTipView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CarResourceByBrandPopupWindow extends BaseCarResourcePopupWindow implements BrandChangeListener {

    // 控件
    private ImageView vImgBrandGuessLikeFloat;
    /**
     * Menu view that loads its own brand data; it is also the vInsideView animated by the base
     * class.
     */
    private CarResourceByBrandMenuView vCarResourceByBrandMenuView;
    private LinearLayout vLayoutBrandGuessLikeData;
    private TextView vTxtBrandGuessLikeReturn;
    private LinearLayout vLayoutBrandGuessLikeContainer;
    private ScrollView vScrollBrandGuessLikeDateParent;
    private GridView vGvBrandGuessLikeData;
    private RelativeLayout vLayoutLoading;
    private ViewStub vViewStubLayoutNetworkError;
    private ViewStub vViewStubLayoutNetworkEmpty;
    private View vViewNetworkError;
    private View vViewEmpty;
    private NewUserGuideTipView vViewClickGuessLikeTip;

    // 变量
    private OtherUserRecommendAdapter mBrandGuessLikeAdapter = null;
    /**
     * Shared with the adapter, so it is cleared and refilled in place and never replaced.
     */
    private List<PageConditionModel> mGuessLikeDataList = new ArrayList<PageConditionModel>();


    /**
     * Outer receiver of selections. While it is null, grid taps do not close the popup.
     */
    private BrandChangeListener mBrandChangeListener;

    public CarResourceByBrandPopupWindow(Context context) {
        onCreateView(context);
    }


    /**
     * initData must come before initView, because initView attaches the adapter that initData
     * creates.
     */
    private void onCreateView(Context context) {
        View contentView = View.inflate(context, getContentViewLayoutRes(), null);
        setContentView(contentView);
        initData();
        initView(contentView);
        initEvent();
    }

    private int getContentViewLayoutRes() {
        return R.layout.popup_window_car_resource_by_brand;
    }


    private void initData() {
        mBrandGuessLikeAdapter = new OtherUserRecommendAdapter(mGuessLikeDataList);
    }

    private void initView(View contentView) {
        vCarResourceByBrandMenuView = (CarResourceByBrandMenuView) contentView.findViewById(R.id.view_car_resource_by_brand);
        // Starts loading menu data as soon as the popup is built, before it is first shown.
        vCarResourceByBrandMenuView.showBrandCloseLayout();
        vCarResourceByBrandMenuView.startLoadData();
        vInsideView = vCarResourceByBrandMenuView;

        vLayoutBrandGuessLikeData = (LinearLayout) contentView.findViewById(R.id.layout_brand_guess_like_data);
        vTxtBrandGuessLikeReturn = (TextView) contentView.findViewById(R.id.txt_brand_guess_like_return);
        vLayoutLoading = (RelativeLayout) contentView.findViewById(R.id.layout_loading);
        vViewStubLayoutNetworkError = (ViewStub) contentView.findViewById(R.id.view_stub_brand_guess_like_error);
        vViewStubLayoutNetworkEmpty = (ViewStub) contentView.findViewById(R.id.view_stub_brand_guess_like_empty);
        vGvBrandGuessLikeData = (GridView) contentView.findViewById(R.id.gv_brand_guess_like_data);
        vGvBrandGuessLikeData.setAdapter(mBrandGuessLikeAdapter);
        vGvBrandGuessLikeData.setFocusable(true);
        vGvBrandGuessLikeData.setFocusableInTouchMode(true);
        vScrollBrandGuessLikeDateParent = (ScrollView) contentView.findViewById(R.id.scroll_brand_guess_like_data_parent);
        vLayoutBrandGuessLikeContainer = (LinearLayout) contentView.findViewById(R.id.layout_brand_guess_like_container);
        vImgBrandGuessLikeFloat = (ImageView) contentView.findViewById(R.id.img_brand_guess_like_float);

        vViewClickGuessLikeTip = (NewUserGuideTipView) contentView.findViewById(R.id.view_click_guess_like_tip);
        vViewClickGuessLikeTip.setMessage("让我们猜猜你的喜好？");
    }

    private void initEvent() {
        vCarResourceByBrandMenuView.setBrandChangeListener(this);
        // A tap sends the recommendation request and starts the reveal at once; the loading layout
        // covers the grid until the response arrives.
        vImgBrandGuessLikeFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqFavoriteSerialListData();
                animShowBrandGuessLikeListLayout(v);
                MobclickAgent.onEvent(vGvBrandGuessLikeData.getContext(), "carlist_brands_recommend");
                EventTracker.trackEvent("carlist_brands_recommend");
            }
        });
        // The close area uses dismissExt so the window closes even while the drawer is open.
        vCarResourceByBrandMenuView.getBrandCloseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissExt();
            }
        });
        //返回品牌车系列表
        vTxtBrandGuessLikeReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animHideBrandGuessLikeListLayout(vImgBrandGuessLikeFloat);
                MobclickAgent.onEvent(vGvBrandGuessLikeData.getContext(), "carlist_brands_recommend_back");
                EventTracker.trackEvent("carlist_brands_recommend_back");
            }
        });

        vGvBrandGuessLikeData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the shared list the adapter shows. Empty ids map to 0; other
                // values go through Integer.parseInt, which throws on non-numeric text. Main-brand
                // fields become the brand and brand fields become the series, and the pick is
                // reported with how 2.
                PageConditionModel selectModel = mGuessLikeDataList.get(position);
                BrandSelectedModel brandSelectedModel = new BrandSelectedModel();
                brandSelectedModel.setBrandId(TextUtils.isEmpty(selectModel.getMainBrandId())?0:Integer.parseInt(selectModel.getMainBrandId()));
                brandSelectedModel.setBrandName(selectModel.getMainBrandName());
                brandSelectedModel.setBrandPic(selectModel.getLogoImage());
                brandSelectedModel.setSerialsId(TextUtils.isEmpty(selectModel.getBrandId())?0:Integer.parseInt(selectModel.getBrandId()));
                brandSelectedModel.setSerialsNmae(selectModel.getBrandName());
                brandSelectedModel.setSerialsPicUrl(selectModel.getImage());
                if (mBrandChangeListener != null) {
                    mBrandChangeListener.onBrandChange(brandSelectedModel, 2);
                    dismiss();
                }
                // These analytics events fire whether or not a listener received the pick.
                MobclickAgent.onEvent(vGvBrandGuessLikeData.getContext(), "carlist_brands_recommend_select");
                EventTracker.trackEvent("carlist_brands_recommend_select");
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // 在布局显示后执行选中操作
        vCarResourceByBrandMenuView.post(new Runnable() {
            @Override
            public void run() {
                vCarResourceByBrandMenuView.selectionBrandSelectedItem();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        vCarResourceByBrandMenuView.post(new Runnable() {
            @Override
            public void run() {
                vCarResourceByBrandMenuView.selectionBrandSelectedItem();
            }
        });
    }

    /**
     * Only stores the ids in the menu; they are applied by the selection posted on the next show.
     */
    public void setCurrentSelectedId(int brandId, int serialId) {
        vCarResourceByBrandMenuView.setCurrentSelectedBrandId(brandId);
        vCarResourceByBrandMenuView.setCurrentSelectedSerialId(serialId);
    }

    @Override
    public void dismiss() {
        // The recommendation container is hidden on every call; drawDrawAnimatorFinish shows it
        // again after the next open animation.
        vLayoutBrandGuessLikeContainer.setVisibility(View.GONE);
        // An open drawer with an ordinary dismiss (back press, grid pick) closes only the drawer
        // and leaves the window up. dismissExt, or a closed drawer, closes the window, resets the
        // menu scroll and hides the recommendation panel.
        if (vCarResourceByBrandMenuView.isDrawerOpened() && mIsDismissInside) {
            vCarResourceByBrandMenuView.closeDrawer(true);
        } else {
            super.dismiss();
            vCarResourceByBrandMenuView.closeDrawer(false);
            vCarResourceByBrandMenuView.stopListScroll();
            vLayoutBrandGuessLikeData.setVisibility(View.GONE);
        }
        // Restores the default so the next plain dismiss is again treated as an inside request.
        mIsDismissInside = true;
    }

    private void animShowBrandGuessLikeListLayout(View view) {
        vLayoutBrandGuessLikeData.setVisibility(View.VISIBLE);

        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The reveal is centred on the tapped view in window coordinates. It starts at half the
        // view's height and grows to the centre's distance from the window origin. Example: a
        // centre at (900, 1600) on a 60px-high view runs the radius from 30 to about 1836.
        int cx = location[0] + view.getWidth() / 2;  //获取view的位置
        int cy = location[1] + view.getHeight() / 2;
        float startRadius = view.getHeight() / 2.0f;

        float endRadius = (float) Math.hypot(cx, cy);
        Animator animator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator = ViewAnimationUtils.createCircularReveal(vLayoutBrandGuessLikeData, cx, cy, startRadius, endRadius);
        } else {
            // Below Lollipop there is no circular reveal, so a fade from alpha 0 to 1 is used
            // instead.
            animator = ObjectAnimator.ofFloat(vLayoutBrandGuessLikeData, "alpha", 0, 1);
        }
        animator.setDuration(300).start();
    }

    /**
     * Reverses the reveal radii around the float image. The panel is set to GONE only in
     * onAnimationEnd, so it stays visible while shrinking.
     */
    private void animHideBrandGuessLikeListLayout(View view) {

        int[] location = new int[2];
        view.getLocationInWindow(location);
        int cx = location[0] + view.getWidth() / 2;
        int cy = location[1] + view.getHeight() / 2;
        float startRadius = view.getHeight() / 2.0f;
        float endRadius = (float) Math.hypot(cx, cy);
        Animator animator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator = ViewAnimationUtils.createCircularReveal(vLayoutBrandGuessLikeData, cx, cy, endRadius, startRadius);
        } else {
            animator = ObjectAnimator.ofFloat(vLayoutBrandGuessLikeData, "alpha", 1, 0);
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                vLayoutBrandGuessLikeData.setVisibility(View.GONE);
            }
        });
        animator.setDuration(300).start();
    }

    private void reqFavoriteSerialListData() {
        // Hides the empty and error views and shows the loading layout before every request,
        // including retries.
        showLoadingView();
        String cityId = RequestParams.getCityId();
        String provinceId = RequestParams.getCityId();
        final String carSystype = RequestParams.getCarSysType();
        NetRequestManager.getInstance().getRecommendSerialList(cityId, provinceId, carSystype, new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object reqtag) {
                handleRecommendFailure((GetRecommendSerialListModel) reqtag);
            }

            @Override
            public void onSuccess(Object response) {
                handleRecommendSuccess((GetRecommendSerialListModel) response);
            }

            public void handleRecommendSuccess(GetRecommendSerialListModel netModel) {
                vLayoutLoading.setVisibility(View.GONE);
                if (netModel != null && netModel.getData() != null) {
                    List<PageConditionModel> modelList = netModel.getData().getItemList();
                    // The list is cleared before the empty check, so an empty response also
                    // empties the grid; the adapter refresh runs in both cases.
                    mGuessLikeDataList.clear();
                    if (modelList == null || modelList.isEmpty()) {
                        showEmptyView();
                    } else {
                        mGuessLikeDataList.addAll(modelList);
                    }
                    mBrandGuessLikeAdapter.notifyDataSetChanged();
                    // Scrolls back to the top so new results start from their first row.
                    vScrollBrandGuessLikeDateParent.scrollTo(0, 0);       //滚动至顶部
                } else {
                    // A response with no data is handled like a failure.
                    showNetworkErrorView();
                }
            }

            public void handleRecommendFailure(GetRecommendSerialListModel response) {
                vLayoutLoading.setVisibility(View.GONE);
                showNetworkErrorView();
            }
        });
    }

    /**
     * Re-requests only while the recommendation panel is visible; otherwise nothing happens.
     */
    public void refreshGuessLikeData(){
        if (vLayoutBrandGuessLikeData.getVisibility() == View.VISIBLE) {
            reqFavoriteSerialListData();
        }
    }

    private void showLoadingView() {
        hideEmptyView();
        hideNetworkErrorView();
        vLayoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * A ViewStub can be inflated only once. The first call inflates it, which makes it visible,
     * and wires the retry button; later calls only toggle visibility.
     */
    private void showNetworkErrorView() {
        if (vViewNetworkError == null) {
            vViewNetworkError = vViewStubLayoutNetworkError.inflate();
            Button btnNetworkErrorRetry = (Button) vViewNetworkError.findViewById(R.id.btn_network_error_retry);
            btnNetworkErrorRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reqFavoriteSerialListData();
                }
            });
        } else {
            vViewNetworkError.setVisibility(View.VISIBLE);
        }
    }

    private void hideNetworkErrorView() {
        if (vViewNetworkError != null && vViewNetworkError.getVisibility() == View.VISIBLE) {
            vViewNetworkError.setVisibility(View.GONE);
        }
    }

    /**
     * Same inflate-once pattern as the error view, with no button to wire.
     */
    private void showEmptyView() {
        if (vViewEmpty == null) {
            vViewEmpty = vViewStubLayoutNetworkEmpty.inflate();
        } else {
            vViewEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (vViewEmpty != null && vViewEmpty.getVisibility() == View.VISIBLE) {
            vViewEmpty.setVisibility(View.GONE);
        }
    }

    public void setBrandChangeListener(BrandChangeListener brandChangeListener) {
        mBrandChangeListener = brandChangeListener;
    }

    /**
     * Relays menu selections outward. how 1 keeps the popup open; any other value closes it
     * through dismissExt, which skips the drawer-only close.
     */
    @Override
    public void onBrandChange(BrandSelectedModel brandSelectedModel, int how) {
        if (mBrandChangeListener != null) {
            mBrandChangeListener.onBrandChange(brandSelectedModel, how);
        }

        if (how != 1) {
            this.dismissExt();
        }
    }

    /**
     * Runs once the menu has slid in, so the recommendation container and its tip appear only
     * after the menu settles.
     */
    @Override
    protected void drawDrawAnimatorFinish() {
        vLayoutBrandGuessLikeContainer.setVisibility(View.VISIBLE);
        showClickGuessLikeTipView();
    }

    public void showClickGuessLikeTipView(){
        // The preference is cleared after the first display, so the tip is shown only while the
        // flag is still set; tapping the tip hides it.
        if(AppPreferences.isShowGuessLikeTip()){
            vViewClickGuessLikeTip.showDropTop(vImgBrandGuessLikeFloat,null,null);
            vViewClickGuessLikeTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vViewClickGuessLikeTip.setVisibility(View.GONE);
                }
            });
            AppPreferences.setShowGuessLikeTip(false);
        }
    }
}
