/*
 * Builds the multi-step "sell car online" screen: it inflates one layout, resolves the
 * SellCarModel being edited, and hands that same model to three page models (photo, info, intro)
 * whose views are stacked in a flipper. The `page` field and change_ui keep the header tabs,
 * background and left button in step with the current step. The back key and left button both step
 * back one page, and only the left button finishes the activity from the first page.
 * setInitAllView reloads the model from storage and pushes it to every page model, and saveData
 * writes it out only while it is still a newly created draft.
 */
package com.lorvalix.app.sell.ui.model;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.sell.dao.SellCarDao;
import com.lorvalix.app.sell.ui.SellCarBaoActivity;
import com.lorvalix.app.sell.ui.SellCarFlowActivity;
import com.lorvalix.app.util.ModelChangeUtil;
import com.lorvalix.app.util.SellUtil;
import com.lorvalix.app.widget.AnimationViewTopDownFlipper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SellCarMainUiModel {

    private BaseActivity mActivity;

    private Context mContext;

    private AnimationViewTopDownFlipper mPager;

    private TextView mPhotoTextView;

    private TextView mInfoTextView;

    private TextView mIntroTextView;

    private TextView mActionBarTitle;

    private Button mLeftImageButton;

    private Button mLeftImageButton02;

    private Button mRightButton;

    private View mSellCarView;

    private PhotoCarUiModel mPhotoCarUiModel;

    private InfoCarUiModel mInfoCarUiModel;

    private IntroCarUiModel mIntroCarUiModel;

    private int page = 0;
    public static final int PHOTO_PAGE = 0;
    public static final int INFO_PAGE = 1;
    public static final int INTRO_PAGE = 2;

    private SellCarModel mSellCarModel;

    /**
     * Read from the TYPE extra: 0 means load or create a local draft, and any other value means
     * the model comes from the "data" extra; only 1 changes the first-page left button label.
     */
    private int mType;

    private String up;

    private LinearLayout mTitleLinearLayout;

    public static final String TYPE = "type";

    /**
     * The steps are ordered: the model must exist before the page models are built with it, and
     * initUi (through initTitle) must find the buttons and pager before initData and setListener
     * use them.
     */
    public SellCarMainUiModel(Context context, BaseActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
        mSellCarView = LayoutInflater.from(context)
                .inflate(R.layout.sell_car_main, null);

        initModel();
        mPhotoCarUiModel = new PhotoCarUiModel(context, activity, mSellCarModel, this);
        mInfoCarUiModel = new InfoCarUiModel(context, activity, mSellCarModel, this);
        mIntroCarUiModel = new IntroCarUiModel(context, activity, mSellCarModel, this);

        initUi();
        initData();
        setListener();
    }

    private void initModel() {
        if (mActivity != null) {
            Intent intent = mActivity.getIntent();
            if (intent != null) {
                mType = intent.getIntExtra(TYPE, 0);
                // If the activity or intent is null, or the "data" extra is absent, mSellCarModel
                // stays null and initData adds no pages.
                if (mType == 0) {
                    initSellModel();
                } else {
                    mSellCarModel = (SellCarModel) intent.getSerializableExtra("data");
                }
            }
        }
    }

    private void initUi() {
        initTitle();

        mTitleLinearLayout = (LinearLayout) mSellCarView.findViewById(R.id.linear);
        mPhotoTextView = (TextView) mSellCarView.findViewById(R.id.upload_photo);
        mInfoTextView = (TextView) mSellCarView.findViewById(R.id.car_info);
        mIntroTextView = (TextView) mSellCarView.findViewById(R.id.car_intro);

        mPager = (AnimationViewTopDownFlipper) mSellCarView
                .findViewById(R.id.common_price_commont_catype_tabpager);
    }

    private void initData() {
        if (mSellCarModel != null) {
            // The label set here is replaced or hidden by the change_ui(0) call below.
            up = mActivity.getIntent().getStringExtra("up");
            mLeftImageButton.setText(up);
            View mPhotoSellCarView = mPhotoCarUiModel.getView();
            View mInfoCarView = mInfoCarUiModel.getRootView();
            View mIntroCarView = mIntroCarUiModel.getView();

            // The insert positions match PHOTO_PAGE, INFO_PAGE and INTRO_PAGE, so the flipper's
            // child index equals `page`.
            mPager.addView(mPhotoSellCarView, 0);
            mPager.addView(mInfoCarView, 1);
            mPager.addView(mIntroCarView, 2);
            change_ui(0);
        }
    }

    private void setListener() {
        this.mLeftImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                leftAction();
            }
        });

        this.mLeftImageButton02.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, SellCarBaoActivity.class));
            }
        });

        this.mRightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logs an analytics event, then opens the flow screen with the drawable ids from
                // getRes as an integer list extra.
                MobclickAgent.onEvent(mContext, "网上卖-卖车流程");
                Intent intent = new Intent(mContext, SellCarFlowActivity.class);
                intent.putIntegerArrayListExtra("flow_images",
                        SellCarMainUiModel.this.getRes());
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * Returns a new list of five drawable ids in display order on each call.
     */
    private ArrayList<Integer> getRes() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();
        mArrayList.add(R.drawable.sell_net_01);
        mArrayList.add(R.drawable.sell_net_02);
        mArrayList.add(R.drawable.sell_net_03);
        mArrayList.add(R.drawable.sell_net_04);
        mArrayList.add(R.drawable.sell_net_05);
        return mArrayList;
    }

    private void initTitle() {

        mActionBarTitle = (TextView) mSellCarView
                .findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (Button) mSellCarView.findViewById(R.id.action_bar_left_btn_01);
        mLeftImageButton02 = (Button) mSellCarView.findViewById(R.id.action_bar_left_btn_02);
        mRightButton = (Button) mSellCarView.findViewById(R.id.action_bar_right_btn);

        mActionBarTitle.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.sell_car_net_sellcar);

        this.mLeftImageButton.setVisibility(View.VISIBLE);
        this.mLeftImageButton02.setVisibility(View.GONE);

        this.mRightButton.setVisibility(View.VISIBLE);
        this.mRightButton.setText(R.string.sell_car_flow_intro);

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPhotoCarUiModel.onActivityResult(requestCode, resultCode, data);
        mInfoCarUiModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the model from storage rather than keeping the current instance. When a new draft
     * had to be created, initPage rewinds the flipper to the photo page before every page redraws
     * from the shared model.
     */
    public void setInitAllView() {
        boolean frist = initSellModel();
        setSellCarModel(mSellCarModel);
        if (frist) {
            initPage();
        }
        mPhotoCarUiModel.setViewData();
        mInfoCarUiModel.fillFromCarModel();
        mIntroCarUiModel.setViewData();
    }

    public void saveData() {
        // -9 is the status initSellModel gives a freshly created model, so only an unsaved draft
        // is inserted, keyed by its ucarid.
        if (mSellCarModel.getOpenStatus() == -9) {
            SellCarDao.getInstance(mContext)._doAddSellCarItemToDB(mSellCarModel,
                    mSellCarModel.getUcarid());
        }
    }

    // Returns true when no stored model was found and a new one was created.
    private boolean initSellModel() {
        boolean frist = false;
        // A null or empty cursor leads to a new model with a random ucarid. Otherwise the first
        // row is converted, and the cursor is closed in both cases.
        Cursor mCursorS = SellUtil.getInitCursor(mContext);
        mSellCarModel = new SellCarModel();
        if (mCursorS != null && mCursorS.moveToFirst()) {
            mSellCarModel = ModelChangeUtil.getSellCarModel(mCursorS);
        } else {
            frist = true;
            mSellCarModel.setUcarid(SellUtil.getRandomUcarid(mContext));
            mSellCarModel.setOpenStatus(-9);
        }
        if ((mCursorS != null) && !mCursorS.isClosed()) {
            mCursorS.close();
        }
        return frist;
    }

    public AnimationViewTopDownFlipper getmPager() {
        return mPager;
    }

    /** Asks again for the buy-car city's help-to-sale stores (the shell calls it once it has located the city). */
    public void requestReleaseAuth() {
        mInfoCarUiModel.requestReleaseAuth();
    }

    /**
     * Back on the info or intro page moves one step back and consumes the key. On the photo page
     * it returns false, so the activity handles back itself.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (this.page == INFO_PAGE) {
                change_ui(0);
                mInfoCarUiModel.goPrevStep();

                return true;
            }
            if (this.page == INTRO_PAGE) {
                change_ui(1);
                mIntroCarUiModel.doBack();
                return true;
            }

        }
        return false;
    }

    public void onDestroy() {
        mPhotoCarUiModel.onDestroy();
    }

    private void setSellCarModel(SellCarModel sellCarModel) {
        this.mSellCarModel = sellCarModel;
        mPhotoCarUiModel.setSellCarModel(sellCarModel);
        mInfoCarUiModel.setCarModel(sellCarModel);
        mIntroCarUiModel.setSellCarModel(sellCarModel);
    }

    /**
     * It steps back like the back key, but on the photo page it finishes the activity.
     */
    private void leftAction() {
        if (this.page == INFO_PAGE) {
            change_ui(0);
            mInfoCarUiModel.goPrevStep();
        } else if (this.page == INTRO_PAGE) {
            change_ui(1);
            mIntroCarUiModel.doBack();
        } else {
            mActivity.finish();
        }
    }

    /**
     * Only updates `page`, the tab selection, the title background and the left buttons; it never
     * flips mPager. Every tab and button is reset first. For example, curr=1 selects the info tab,
     * shows title 2 and labels the left button with the upload-photo text. A value outside 0..2
     * leaves every tab unselected.
     */
    public void change_ui(int curr) {
        this.page = curr;
        mPhotoTextView.setSelected(false);
        mInfoTextView.setSelected(false);
        mIntroTextView.setSelected(false);

        mLeftImageButton.setVisibility(View.VISIBLE);
        mLeftImageButton02.setVisibility(View.GONE);
        if (curr == 0) {
            mPhotoTextView.setSelected(true);
            mTitleLinearLayout.setBackgroundResource(R.drawable.sell_car_title_1);
            // For type 1 the first button stays; otherwise it is swapped for the second button,
            // which opens SellCarBaoActivity.
            if (mType == 1) {
                mLeftImageButton.setText(R.string.car_detail);
            } else {
                mLeftImageButton02.setVisibility(View.VISIBLE);
                mLeftImageButton.setVisibility(View.GONE);
                mLeftImageButton02.setText(R.string.more_maiche);
            }
        } else if (curr == 1) {
            mInfoTextView.setSelected(true);
            mTitleLinearLayout.setBackgroundResource(R.drawable.sell_car_title_2);
            mLeftImageButton.setText(R.string.upload_photo);
        } else if (curr == 2) {
            mIntroTextView.setSelected(true);
            mTitleLinearLayout.setBackgroundResource(R.drawable.sell_car_title_3);
            mLeftImageButton.setText(R.string.car_info);
        }
    }

    /**
     * Uses the pager index equal to `page`. From INTRO_PAGE (index 2) two showPrevious calls reach
     * index 0, and from INFO_PAGE one call does.
     */
    private void initPage() {
        if (this.page == INTRO_PAGE) {
            change_ui(0);
            mPager.showPrevious();
            mPager.showPrevious();
        } else if (this.page == INFO_PAGE) {
            change_ui(0);
            mPager.showPrevious();
        }
    }

    public View getView() {
        return mSellCarView;
    }
}
