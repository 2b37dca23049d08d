/*
 * Shows a new-car review screen, with a summary header (star rating, score, count text, good and
 * bad points) above a paged list of review rows. onCreate builds the views, reads the brand, car
 * and ucar ids from the intent, then requests the summary. The summary callback fills the header
 * and replaces mItems. Load-more requests further pages through a second callback that merges them
 * into mItems. Both callbacks share mItems, page and the list's refresh and load-more flags, and
 * they switch between the loading and error layouts.
 */
package com.lorvalix.app.activity.cardetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.DiscussItemModel;
import com.ralvadex.netlib.netModel.GetNewCarDiscussListModel;
import com.ralvadex.netlib.netModel.GetNewCarDiscussModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.KouBeiDetailActivity;
import com.lorvalix.app.common.ui.KouBeiReportActivity;
import com.lorvalix.app.tool.buycarguide.adater.KouBeiBaseAdapter;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.XListView;

import java.util.List;

public class NewCarKouBeiActvity extends BaseActivity {

    /**
     * Index of the last list page requested. Pull-to-refresh resets it to 0, load-more increments
     * it before each request, and a failed load-more steps it back.
     */
    private int page = 0;
    /**
     * The three ids come from intent extras and stay 0 when an extra is absent. The report entry
     * opens only when all three are positive.
     */
    private int mUcarId = 0;
    private int mBrandId = 0;
    private int mCarId = 0;

    private TextView mTvCount;
    private TextView mTvScore;
    private RatingBar mRBarStar;

    private TextView mTvMeritsFaults;
    private TextView mTvMerits;
    private TextView mTvFaults;

    private View mViewHeader;

    private XListView mLvKouBei;

    private ViewGroup mLayoutMeritsFaults;

    private KouBeiBaseAdapter mAdapter;

    private View vLoading, vError;

    /**
     * Rows on screen. This is still null when the adapter is built, and it is replaced by the
     * server's list on each summary success.
     */
    private List<DiscussItemModel> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.kou_bei);
        addLeftBtn(1012, null);
        addCenter(1031, "新车口碑");
        // initUi must run first, because initData and setListener use the list, the header and the
        // loading and error views that it looks up.
        initUi();
        initData();
        setListener();
    }

    protected void initData() {
        if (getIntent() != null) {
            mUcarId = getIntent().getIntExtra("key_car_detail_ucar_id", 0);
            mBrandId = getIntent().getIntExtra("key_car_detail_brand_id", 0);
            mCarId = getIntent().getIntExtra("key_car_detail_car_id", 0);
        }
        // The header is added before the adapter is set. Together with the list's own leading
        // position, this puts the first review row at position 2, which the click handler relies
        // on.
        mLvKouBei.addHeaderView(mViewHeader);
        // mItems is null here, so the adapter starts empty until setList hands it the first
        // summary's rows.
        mAdapter = new KouBeiBaseAdapter(this, mItems);
        mLvKouBei.setAdapter(mAdapter);

        // This shows the loading layout and hides any earlier error before the first summary
        // request goes out.
        loadingVisible();
        NetRequestManager.getInstance().getNewCarDiscuss(mBrandId, mCarId, mUcarId, reqNewCarDiscussCallBack);
    }

    protected void initUi() {
        mViewHeader = LayoutInflater.from(this).inflate(R.layout.koubei_list_header, null);
        mTvCount = (TextView) mViewHeader.findViewById(R.id.kou_bei_tv_count);
        mTvScore = (TextView) mViewHeader.findViewById(R.id.kou_bei_tv_score);
        mRBarStar = (RatingBar) mViewHeader.findViewById(R.id.kou_bei_rb_star);

        mLvKouBei = (XListView) findViewById(R.id.kou_bei_list);

        mLayoutMeritsFaults = (ViewGroup) mViewHeader.findViewById(R.id.kou_bei_layout_judge);
        mTvMeritsFaults = (TextView) mViewHeader.findViewById(R.id.kou_bei_tv_merits_faults);
        mTvMerits = (TextView) mViewHeader.findViewById(R.id.kou_bei_tv_merits);
        mTvFaults = (TextView) mViewHeader.findViewById(R.id.kou_bei_tv_faults);
        // The combined merits/faults label is hidden in favour of the two separate good and bad
        // text views.
        mTvMeritsFaults.setVisibility(View.GONE);
        mTvMerits.setVisibility(View.VISIBLE);
        mTvFaults.setVisibility(View.VISIBLE);

        vLoading = findViewById(R.id.vLoadingLayout);
        vError = findViewById(R.id.vErrorLayout);
    }

    public void loadingGone() {
        vLoading.setVisibility(View.GONE);
    }

    public void loadingVisible() {
        // loadingVisible and errorVisible each hide the other layout, so through these methods
        // only one of them is shown at a time.
        errorGone();
        vLoading.setVisibility(View.VISIBLE);
    }

    public void errorGone() {
        vError.setVisibility(View.GONE);
    }

    public void errorVisible() {
        loadingGone();
        vError.setVisibility(View.VISIBLE);
    }

    protected void setListener() {
        mLvKouBei.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging and empties the shown rows, then reloads the summary
                // rather than page 0 of the list, so the header is refreshed as well.
                page = 0;
                if (mItems != null) {
                    mItems.clear();
                    mAdapter.setList(mItems);
                }
                NetRequestManager.getInstance().getNewCarDiscuss(mBrandId, mCarId, mUcarId, reqNewCarDiscussCallBack);
            }

            @Override
            public void onLoadMore() {
                // Page 0 is covered by the summary response, so the first load-more asks for page
                // 1, the next for page 2, and so on.
                page++;
                NetRequestManager.getInstance().getNewCarDiscussList(mBrandId, mCarId, page, reqNewCarDiscussListCallBack);
            }
        });
        vError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout retries the summary request with the loading layout
                // shown.
                loadingVisible();
                NetRequestManager.getInstance().getNewCarDiscuss(mBrandId, mCarId, mUcarId, reqNewCarDiscussCallBack);
            }
        });
        mLvKouBei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below 2 are not review rows. For example, position 2 maps to
                // mItems.get(0) and position 5 to mItems.get(3).
                if (position >= 2 && mItems != null) {
                    DiscussItemModel mNewCarGuideModel = mItems.get(position - 2);
                    if (mNewCarGuideModel != null) {
                        // 进入口碑详情
                        Intent intent = new Intent(NewCarKouBeiActvity.this, KouBeiDetailActivity.class);
                        intent.putExtra("guid", mNewCarGuideModel.getID());
                        intent.putExtra("carid", mCarId);
                        startActivity(intent);
                    }
                }
            }
        });
        mLayoutMeritsFaults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three ids must be positive; otherwise a toast is shown instead of opening
                // the report screen.
                if (mBrandId > 0 && mCarId > 0 && mUcarId > 0) {
                    Intent intent = new Intent(NewCarKouBeiActvity.this, KouBeiReportActivity.class);
                    intent.putExtra("brandid", mBrandId);
                    intent.putExtra("carid", mCarId);
                    intent.putExtra("ucarid", mUcarId);
                    startActivity(intent);
                } else {
                    ToastUtil.show("数据有误");
                }
            }
        });
    }

    VolleyReqTask.ReqCallBack<GetNewCarDiscussModel> reqNewCarDiscussCallBack = new VolleyReqTask.ReqCallBack<GetNewCarDiscussModel>() {
        @Override
        public void onFailure(GetNewCarDiscussModel baseModel) {
            handleFailure(baseModel);
        }

        @Override
        public void onSuccess(GetNewCarDiscussModel baseModel) {
            handleSuccess(baseModel);
        }

        public void handleSuccess(GetNewCarDiscussModel baseModel) {
            // The loading layout, the refresh spinner and the load-more state are reset before
            // checking the data. initViewData may then turn load-more off again.
            loadingGone();
            refreshComplete();
            if (baseModel != null && baseModel.getData() != null) {
                initViewData(baseModel);
            } else {
                // A response with no data is treated like a failure for display, but no toast is
                // shown.
                errorVisible();
            }
        }

        public void handleFailure(GetNewCarDiscussModel baseModel) {
            // This stops the refresh spinner, switches to the error layout and toasts the server
            // message.
            mLvKouBei.stopRefresh();
            errorVisible();
            ToastUtil.show(baseModel.getMsg());
        }
    };

    private void refreshComplete() {
        mLvKouBei.updateRefreshTime();
        mLvKouBei.stopRefresh();
        // This re-enables load-more on every success. initViewData and noMoreData can disable it
        // afterwards, so they must run after this.
        mLvKouBei.setPullLoadEnable(true);
    }

    /**
     * 初始化页面数据
     */
    private void initViewData(GetNewCarDiscussModel model) {
        if (model != null && model.getData() != null) {
            try {
                // The score arrives as a string. For example, "4.5" gives 4.5 stars, while an
                // unparsable or missing value gives 0 stars even though the text below still shows
                // the raw value followed by 分.
                mRBarStar.setRating(Float.parseFloat(model.getData().getScore()));
            } catch (Exception e) {
                mRBarStar.setRating(0);
            }
            mTvScore.setText(model.getData().getScore() + "分");
            mTvCount.setText(String.format("(%s)", model.getData().getDescription()));
            // An empty good-points or bad-points description shows 暂无数据 instead.
            mTvMerits.setText(TextUtils.isEmpty(model.getData().getGoodWordsDesc()) ? "暂无数据"
                    : model.getData().getGoodWordsDesc());
            mTvFaults.setText(TextUtils.isEmpty(model.getData().getBadWordsDesc()) ? "暂无数据"
                    : model.getData().getBadWordsDesc());
            // The server's list replaces the reference held here and is handed to the adapter.
            mItems = model.getData().getItemList();
            mAdapter.setList(mItems);
            try {
                // Load-more stays enabled only while the server reports more rows than are loaded;
                // pull-to-refresh stays enabled. For example, rowCount "25" with 10 items enables
                // load-more, and "10" with 10 items disables it. An unparsable count leaves them as
                // refreshComplete set them.
                int totalCount = Integer.parseInt(model.getData().getRowCount());
                mLvKouBei.setPullLoadEnable((mItems != null) && totalCount > mItems.size());
                mLvKouBei.setPullRefreshEnable(true);
            } catch (Exception e) {
            }
        }
    }

    VolleyReqTask.ReqCallBack<GetNewCarDiscussListModel> reqNewCarDiscussListCallBack = new VolleyReqTask.ReqCallBack<GetNewCarDiscussListModel>() {
        @Override
        public void onFailure(GetNewCarDiscussListModel baseModel) {
            handleFailure(baseModel);
        }

        @Override
        public void onSuccess(GetNewCarDiscussListModel baseModel) {
            handleSuccess(baseModel);
        }

        public void handleSuccess(GetNewCarDiscussListModel baseModel) {
            // A load-more success goes through the same reset as a summary success, re-enabling
            // load-more before noMoreData checks the page count.
            loadingGone();
            refreshComplete();
            if (baseModel != null && baseModel.getData() != null) {
                noMoreData(baseModel.getData().getPageIndex(), baseModel.getData().getPageCount());
            }
            if (baseModel != null && baseModel.getData() != null) {
                // margerList combines the current rows with the new page, and its result becomes
                // mItems.
                mItems = baseModel.margerList(mItems, baseModel.getData().getItemList());
            }
            // setList runs even when the response had no data, re-sending the current rows.
            mAdapter.setList(mItems);
        }

        // A failed load-more shows a toast, steps the page back and resets the footer. The items
        // already loaded stay on screen, unlike a summary failure, which switches to the error layout.
        public void handleFailure(GetNewCarDiscussListModel baseModel) {
            // page never goes below 0. For example, if page 2 fails, page drops to 1, so the next
            // load-more asks for page 2 again.
            if (page > 0) {
                page--;
            }
            mLvKouBei.setPullLoadEnable(true);
            ToastUtil.show(baseModel.getMsg());
        }
    };

    public void noMoreData(String currentPageIndex, String pageCount) {
        // A missing page index or page count leaves load-more as it is.
        if (TextUtils.isEmpty(pageCount) || TextUtils.isEmpty(currentPageIndex)) {
            return;
        }
        try {
            int mCurrentPage = Integer.parseInt(currentPageIndex);
            int mTotalPage = Integer.parseInt(pageCount);
            // This only ever disables load-more. For example, index "3" with count "3" disables
            // it, while "2" with "5" leaves it on. Unparsable numbers are ignored.
            if (mCurrentPage >= mTotalPage && mTotalPage >= 0) {
                mLvKouBei.setPullLoadEnable(false);
            }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * 开启新车口碑
     */
    public static void startIntent(Context context, Bundle bundle) {
        // The bundle should carry the key_car_detail_* int extras read in initData. A null bundle
        // starts the screen with all three ids at 0.
        Intent mIntent = new Intent();
        mIntent.setClass(context, NewCarKouBeiActvity.class);
        if (bundle != null) {
            mIntent.putExtras(bundle);
        }
        context.startActivity(mIntent);
    }
}
