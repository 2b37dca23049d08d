/*
 * Shows recommended car series in a grid, four at a time, and lets the new user open the car list
 * for one of them. 200 ms after the view is created it requests the list and shows a loading
 * layout. On success it copies all items into mSerialAllList and fills mCurrentShowList with the
 * first page. The refresh control then steps through later pages and wraps back to the first. A
 * failed request or an empty body inflates a network-error view from a ViewStub, whose retry
 * button repeats the request. Tapping an item marks the guide finished, opens CarListAllActivity
 * with that brand and series, and finishes the host activity.
 */
package com.lorvalix.app.fragment.welcome;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.PageConditionModel;
import com.ralvadex.netlib.netModel.GetRecommendSerialListModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.adpter.welcome.OtherUserRecommendAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人引导-看别人都怎么买车的
 */
public class OtherUserRecommendFragment extends Fragment {

    private RelativeLayout vLayoutLoading;
    private ImageView vImgBack;
    private GridView vGvOtherUserRecommendData;
    private TextView vTxtOtherUserRecommendRefresh;
    private LinearLayout vLayoutOtherUserRecommendRefresh;
    private ImageView vImgOtherUserRecommendRefreshIcon;
    private ViewStub vViewStubLayoutNetworkError;
    private View vViewNetworkError;

    /**
     * Index of the next page to show, not of the page on screen; getCurrentShowList increments it
     * after copying a page.
     */
    private int mPageIndex = 0;
    private int mPageSize = 4;
    private OtherUserRecommendAdapter mOtherUserRecommendAdapter = null;
    /**
     * Every item from the last successful response, the source that each page of four is cut from.
     */
    private List<PageConditionModel> mSerialAllList = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter in initView, so it must be cleared and
     * refilled in place rather than replaced.
     */
    private List<PageConditionModel> mCurrentShowList = new ArrayList<>();
    private View.OnClickListener mOnClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists are emptied for this instance before any request fills them.
        mSerialAllList.clear();
        mCurrentShowList.clear();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_user_recommend, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        initEvent();

        // The request runs 200 ms after the view is created, posted on the grid.
        vGvOtherUserRecommendData.postDelayed(new Runnable() {
            @Override
            public void run() {
                reqSerialListData();
            }
        }, 200);
    }

    public void initView(View view) {
        vLayoutLoading = (RelativeLayout) view.findViewById(R.id.layout_loading);
        vImgBack = (ImageView) view.findViewById(R.id.img_back);
        vGvOtherUserRecommendData = (GridView) view.findViewById(R.id.gv_other_user_recommend_data);
        mOtherUserRecommendAdapter = new OtherUserRecommendAdapter(mCurrentShowList);
        vGvOtherUserRecommendData.setAdapter(mOtherUserRecommendAdapter);
        vTxtOtherUserRecommendRefresh = (TextView) view.findViewById(R.id.txt_other_user_recommend_refresh);
        vViewStubLayoutNetworkError = (ViewStub) view.findViewById(R.id.view_stub_layout_network_error);
        vImgOtherUserRecommendRefreshIcon = (ImageView) view.findViewById(R.id.img_other_user_recommend_refresh_icon);
        vLayoutOtherUserRecommendRefresh = (LinearLayout) view.findViewById(R.id.layout_other_user_recommend_refresh);
    }

    public void initEvent() {
        // The back image gets the host listener only if it was set before the view was created.
        if (mOnClickListener != null) {
            vImgBack.setOnClickListener(mOnClickListener);
        }
        vGvOtherUserRecommendData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PageConditionModel model = mCurrentShowList.get(position);
                BuyCarCommonParamsModel paramsModel = new BuyCarCommonParamsModel();
                // Brand and series ids arrive as strings and must be numeric; parseInt and valueOf
                // throw NumberFormatException otherwise.
                paramsModel.setBid(Integer.parseInt(model.getMainBrandId()));
                paramsModel.setBrandPic(model.getLogoImage());
                paramsModel.setBrandName(model.getMainBrandName());
                paramsModel.setSid(Integer.valueOf(model.getBrandId()));
                paramsModel.setSerialsName(model.getBrandName());
                Intent intent = new Intent(getActivity(), CarListAllActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("screen_condition", paramsModel);
                // Extras tell CarListAllActivity which guide entry opened it and that it should
                // show the guide hint with the given message.
                bundle.putInt("new_user_type", 1);
                bundle.putBoolean("is_show_new_user_guide", true);
                bundle.putString("new_user_message", "\u53ef\u968f\u65f6\u5207\u6362\u8f66\u578b");
                intent.putExtras(bundle);
                //标记该用户已经走完了新人引导流程
                AppPreferences.setNewUserGuideFinished(DeviceUtil.getDeviceId());
                AppPreferences.setNewUserIntention(false);

                //新人－看别人都怎么买车的－按钮-看车 模块－点击
                MobclickAgent.onEvent(getActivity(), "newuser_button3_go");
                EventTracker.onEvent("newuser_button3_go");

                startActivity(intent);
                // Closes the host activity so that back navigation from the car list does not
                // return to the guide.
                getActivity().finish();
            }
        });

        //看别人都怎么买车---换一批 Button－点击
        vTxtOtherUserRecommendRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrentShowList();
            }
        });


    }

    private void reqSerialListData() {

        vLayoutLoading.setVisibility(View.VISIBLE);
        String needBodyParams = RequestParams.getModuleParams();
        String carModuleParams = RequestParams.getModuleParams();
        String windowModuleParams = RequestParams.getWindowModuleParams();

        NetRequestManager.getInstance().getRecommendSerialList(needBodyParams, carModuleParams, windowModuleParams, new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object data) {
                onRecommendRequestFailed((GetRecommendSerialListModel) data);
            }

            @Override
            public void onSuccess(Object data) {
                loadRecommendList((GetRecommendSerialListModel) data);
            }

            public void loadRecommendList(GetRecommendSerialListModel model) {
                vLayoutLoading.setVisibility(View.GONE);
                // A null model or null data is treated as an error even though the request
                // reported success.
                if (model != null && model.getData() != null) {
                    List<PageConditionModel> modelList = model.getData().getItemList();
                    int pageCount = model.getData().getPageCount();
                    // Items are replaced and paging restarts only when the server reports at least
                    // one page; otherwise the earlier items stay.
                    if (pageCount > 0) {
                        mSerialAllList.clear();
                        mSerialAllList.addAll(modelList);
                        mPageIndex = 0;
                        getCurrentShowList();
                    }
                    // With one page or none the refresh bar is hidden but keeps its space in the
                    // layout, since there is nothing to switch to.
                    vLayoutOtherUserRecommendRefresh.setVisibility(pageCount <=1 ? View.INVISIBLE : View.VISIBLE);
                    hideNetworkErrorView();
                } else {
                    showNetworkErrorView();
                }
            }

            // The model passed on failure is not read; only the loading layout and the error view
            // change.
            public void onRecommendRequestFailed(GetRecommendSerialListModel model) {
                vLayoutLoading.setVisibility(View.GONE);
                showNetworkErrorView();
            }
        });
    }

    public void getCurrentShowList() {

        //新人－看别人都怎么买车的－按钮-换一批 模块－曝光
        MobclickAgent.onEvent(getContext(), "newuser_button3_change");

        // Wraps to the first page once the next start would pass the end. For example, with 10
        // items pages start at 0, 4 and 8, then 12 ≥ 10 resets to 0. With no items, 0 ≥ 0 also
        // resets and an empty page is shown.
        if (mPageIndex * mPageSize  >= mSerialAllList.size()) {
            mPageIndex = 0;
        }
        int startIndex = mPageIndex * mPageSize;
        int endIndex = (mPageIndex + 1) * mPageSize;
        // Clamps the last page, so with 10 items the third page holds only items 8 and 9.
        if (endIndex > mSerialAllList.size()) {
            endIndex = mSerialAllList.size();
        }
        mPageIndex++;
        mCurrentShowList.clear();
        for (int i = startIndex; i < endIndex; ++i) {
            mCurrentShowList.add(mSerialAllList.get(i));
        }
        // Runs on every page change, including the first page filled after loading.
        startRefreshAnimation();
        mOtherUserRecommendAdapter.notifyDataSetChanged();
    }

    private void showNetworkErrorView() {
        // 延迟加载, 首次加载显示
        if (vViewNetworkError == null && vViewStubLayoutNetworkError != null && vViewStubLayoutNetworkError.getParent() != null) {
            // Inflating replaces the stub in its parent, so getParent becomes null and later calls
            // take the else branch, which only shows the existing view.
            vViewNetworkError = vViewStubLayoutNetworkError.inflate();
            Button btnRetry = (Button) vViewNetworkError.findViewById(R.id.btn_network_error_retry);
            // Retry is wired only once, at inflation; a freshly inflated view is already visible
            // without a setVisibility call.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reqSerialListData();
                }
            });
        } else {
            vViewNetworkError.setVisibility(View.VISIBLE);
        }
    }


    private void hideNetworkErrorView() {
        // Does nothing before the first error, while the error view has never been inflated.
        if (vViewNetworkError != null&& vViewNetworkError.getVisibility() == View.VISIBLE) {
            vViewNetworkError.setVisibility(View.GONE);
        }
    }


    public void setOtherUserRecommendClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearData();
    }

    private void clearData() {
        // Resets paging to its defaults and drops the inflated error view, so a newly created view
        // with its own stub inflates a new one.
        mPageIndex = 0;
        mPageSize = 4;
        vViewNetworkError = null;
    }

    /**
     * 换一批图标的动画
     */
    private void startRefreshAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(vImgOtherUserRecommendRefreshIcon, "rotation", 0f, 180f);
        animator.setDuration(150);
        // One repeat in the default restart mode plays the 0→180 degree turn twice, 300 ms in all.
        animator.setRepeatCount(1);
        animator.start();
    }
}
