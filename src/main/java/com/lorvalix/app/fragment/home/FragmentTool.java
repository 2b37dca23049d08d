/*
 * Shows a grid of tool entries that is built only when the fragment first creates its view, from a
 * default list when the tool item store is empty and otherwise from the stored tool items. A click
 * records analytics, recomputes whether the tool dot should show and broadcasts an update, then
 * opens a screen chosen by the item's source code, or a web page from its URL. A listener
 * registered with the push recommendation control when the view is built marks the recommend entry
 * as new whenever pushed car sources exist, and it is removed in onDestroy.
 */
package com.lorvalix.app.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.MoreItemListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.buy.PushRecommentActivity;
import com.lorvalix.app.activity.tool.promotion.PromotionSquareActivity;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.db.biz.ToolItemBiz;
import com.lorvalix.app.fragment.BaseFragment;
import com.lorvalix.app.more.adpter.MoreListAdapter;
import com.lorvalix.app.more.ui.MoveCityActivity;
import com.lorvalix.app.more.ui.VehcleActivity;
import com.lorvalix.app.push.recomment.PushRecommentControl;
import com.lorvalix.app.tool.buycarguide.ui.BuyCarSenseMainActivity;
import com.lorvalix.app.util.DefaultToolListLoader;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class FragmentTool extends BaseFragment {

    private GridView mMoreView;
    private ArrayList<MoreItemListModel> mItemList = new ArrayList<MoreItemListModel>();
    private MoreListAdapter mListAdapter ;

    public static final int POINTER_SETTING = 99;

    /**
     * Source codes are compared with each item's getSources(); any other non-empty code falls
     * through to opening the item's URL.
     */
    public static final String SOURCE_ACTIVITY = "1";
    public static final String SOURCE_GUIDE = "2";
    public static final String SOURCE_RECOMMEND = "3";
    public static final String SOURCE_STANDARD = "4";
    public static final String SOURCE_QUARY = "5";

    @Override
    protected String getTagName() {
        return "toolspage";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setup run only while mView is null, so a later call reuses the cached view
        // without reloading data or registering the listener again. initUi must come first because
        // initListener and initData both use mMoreView.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_tool, container, false);

            initTitleUi();
            addCenterTitle("工具");

            initUi();
            initListener();
            initData();

        }
        removeParentView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initData having created mListAdapter in onCreateView, and pushes the current
        // list back into it on every resume.
        mListAdapter.setAdapterData(mItemList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initUi.
        CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().removeListener(mPushCarSourceListener);
    }

    private void initUi() {
        // This list is replaced again in initData and only stays in use if loading the default
        // list throws.
        mItemList = new ArrayList<>();
        mMoreView = (GridView) mView.findViewById(R.id.more_view);

        CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().addListener(mPushCarSourceListener);
    }

    private void initData() {

        // A count below 1 means no stored tool items, so the default list is loaded. If loading
        // fails, the empty list from initUi stays in place and the grid shows no entries.
        if (ToolItemBiz.getInstance().queryCount() < 1) {
            try {
                mItemList = (ArrayList<MoreItemListModel>) DefaultToolListLoader.loadDefaultToolList(getActivity());
            } catch (Exception e) {
                // fall back to the empty list
            }
        } else {
            mItemList = (ArrayList<MoreItemListModel>) ToolItemBiz.getInstance().queryToolItemlList();
        }

        mListAdapter = new MoreListAdapter(mContext, mItemList);
        mMoreView.setAdapter(mListAdapter) ;
    }

    private void initListener() {
        mMoreView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //UMeng 事件
                String sources;
                MoreItemListModel item = (MoreItemListModel) parent.getAdapter().getItem(position);
                sources = item.getSources();
                MobclickAgent.onEvent(mContext, "tool_entry", item.getName());
                EventTracker.trackPosition("toolspage", position);

                if (parent.getAdapter() != null) {
                    // The dot is hidden first, and the loop below shows it again for any item
                    // labelled "1" whose getToolClickPosition(i) differs from i.
                    AppPreferences.saveToolClickPosition(position);
                    AppPreferences.setToolDotVisible(false);

                    // keep the tool dot if another labelled item has not been clicked yet
                    for (int i = 0; i < parent.getAdapter().getCount(); i++) {
                        String strLable = ((MoreItemListModel) parent.getAdapter().getItem(i)).getLable();
                        if (!StringUtils.isEmpty(strLable)&&strLable.equals("1")) {
                            if(AppPreferences.getToolClickPosition(i) != i){
                                AppPreferences.setToolDotVisible(true);
                            }
                        }
                    }
                    // Receivers of this action can refresh the tool dot after the visibility flag
                    // changes.
                    Intent intent = new Intent();
                    intent.setAction("com.lorvalix.app.TOOLDOT_UPDATE");
                    getActivity().sendBroadcast(intent);

                    // The clicked item's label is cleared only after the loop, so the loop still
                    // saw its old label.
                    item.setLable("0");
                }

                // Navigation needs a non-empty source code.
                if (sources != null && sources.length() > 0) {

                    // Opening promotions clears both the item's new flag and the stored promotion
                    // flag, then broadcasts before starting the screen with an empty bundle.
                    if (sources.equals(SOURCE_ACTIVITY)) {
                        item.setHasNew("0");
                        AppPreferences.setPromotionNew(false);

                        Intent intent = new Intent();
                        intent.setAction("com.lorvalix.app.TOOLDOT_UPDATE");
                        getActivity().sendBroadcast(intent);

                        Bundle bundle = new Bundle() ;
                        PromotionSquareActivity.startIntent(mContext, bundle);

                    } else if (sources.equals(SOURCE_GUIDE)) {
                        Intent intent = new Intent(getActivity(), BuyCarSenseMainActivity.class);
                        getActivity().startActivity(intent);

                    } else if (sources.equals(SOURCE_RECOMMEND)) {
                        // Only the item's new flag is cleared here; the listener below can set it
                        // to "1" again on the next change.
                        item.setHasNew("0");

                        Intent intent = new Intent();
                        intent.setAction("com.lorvalix.app.TOOLDOT_UPDATE");
                        getActivity().sendBroadcast(intent);

                        PushRecommentActivity.startIntent(getActivity(), 3);
                    } else if (sources.equals(SOURCE_STANDARD)) {
                        Intent intent = new Intent(getActivity(), MoveCityActivity.class);
                        getActivity().startActivity(intent);

                    } else if (sources.equals(SOURCE_QUARY)) {
                        Intent intent = new Intent(getActivity(), VehcleActivity.class);
                        getActivity().startActivity(intent);

                    }  else {
                        // An unknown code with an empty or null URL opens nothing.
                        String url = item.getUrl();
                        if (url != null && url.length() > 0) {
                            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                            intent.putExtra("web_url", url);
                            getActivity().startActivity(intent);
                        }
                    }

                }
            }
        });
    }

    /**
     * onChange can run before initData has created the adapter, because registration happens in
     * initUi, which is why mListAdapter is checked for null. For example, when pushed car sources
     * exist, every entry whose source is "3" gets hasNew "1", and the grid is redrawn.
     */
    public PushRecommentControl.Listener mPushCarSourceListener = new PushRecommentControl.Listener() {
        @Override
        public void onChange() {
            boolean bNewMsg = CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().isHavePushCarSource();

            if (mItemList != null) {
                for (int i = 0; i < mItemList.size(); i++) {
                    if (mItemList.get(i).getSources().equals(SOURCE_RECOMMEND)) {
                        mItemList.get(i).setHasNew(bNewMsg ? "1" : "0");
                    }
                }

                if (mListAdapter != null) {
                    mListAdapter.notifyDataSetChanged();
                }
            }

        }
    };

}
