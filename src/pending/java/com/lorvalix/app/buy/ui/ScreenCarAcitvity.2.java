package com.lorvalix.app.buy.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.buy.dao.ScreenHistoryDao;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.db.table.ScreenHistoryItem;
import com.lorvalix.app.util.CityUtil;
import com.lorvalix.app.util.KeyboardUtil;
import com.lorvalix.app.util.Util;

public class ScreenCarAcitvity extends BaseActivity {
    
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;
    private CarListByAnyParametersModel mCarListByAnyParametersModel;
    
    private TextView mMileSelectTextView;
    private TextView mHistoryTextView;
    private TextView mBrandSelectTextView;
    private TextView mAgeSelectTextView;
    private TextView mRankSelectTextView;
    private TextView mPriceSelectTextView;
    private TextView mDisplacementSelectTextView;
    private TextView mGearboxSelectTextView;
    private TextView mHotRecommendTextView;
    private TextView mCarPicVideoTextView;
    private TextView mCarCountryTextView;
    private TextView mCarColorTextView;
    private TextView mCarSourceTextView;
    private TextView mCarGuaranteeTextView;
    private TextView mResetTextView;   
    private EditText mLowestPriceEditText;
    private EditText mHighestPriceEditText;    
    private EditText mLowestMileEditText;
    private EditText mHighestMileEditText;
    
    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;
    
    private ScreenHistoryDao mScreenHistoryDao;
    
    private Animation mSlideLeftOut;
    private Animation mSlideRightIn;
    
    /**
     * 里程输入框的完成监听
     */
    private KeyboardUtil.ListenerDone mMileListenerDone = new KeyboardUtil.ListenerDone() {
        
        @Override
        public void onDone() {
        	// Both bounds filled. Both are parsed before the model is touched, so text that is not
        	// a number or is out of int range leaves the model unchanged; the catch swallows the
        	// error.
        	if(!Util.isNull(mLowestMileEditText.getText().toString()) && !Util.isNull(mHighestMileEditText.getText().toString())) {
        		try {
        			int lpMile = Integer.parseInt(mLowestMileEditText.getText().toString());
        			int hpMile = Integer.parseInt(mHighestMileEditText.getText().toString());
        			// A reversed range is swapped and written back to both fields so they show the
        			// stored order. For example, 10 and 2 become 2 and 10, and the label reads
        			// "2-10万公里".
        			if(lpMile > hpMile) {
        				mBuyCarCommonParamsModel.setLpMile(hpMile);
        				mBuyCarCommonParamsModel.setHpMile(lpMile);
        				mLowestMileEditText.setText(mBuyCarCommonParamsModel.getLpMile() + "");
        				mHighestMileEditText.setText(mBuyCarCommonParamsModel.getHpMile() + "");
        			} else {
        				mBuyCarCommonParamsModel.setLpMile(lpMile);
        				mBuyCarCommonParamsModel.setHpMile(hpMile);
        			}
        			// -1 marks a typed custom range rather than a preset. The adapter is given the
        			// same id so its selection matches the model.
        			mBuyCarCommonParamsModel.setMileId(-1);
					mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "-" + mBuyCarCommonParamsModel.getHpMile() + "万公里");
					asyncSearchResultDataForRefresh();
					if (mGenerAdapter != null) {
						mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
					}
					// The reset button only animates in when it is hidden, so repeated edits do
					// not replay the slide.
					if(mResetTextView.getVisibility() != View.VISIBLE) {
		                mResetTextView.startAnimation(mSlideRightIn);
		                mResetTextView.setVisibility(View.VISIBLE);
		            }
					// The mile label goes first here, while the price listener passes the price
					// label first.
					setTextColor(mMileSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mPriceSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
				} catch (Exception e) {
				}
        	} else if (Util.isNull(mLowestMileEditText.getText().toString()) && Util.isNull(mHighestMileEditText.getText().toString())) {
        		mBuyCarCommonParamsModel.setLpMile(0);
        		mBuyCarCommonParamsModel.setHpMile(0);
        		asyncSearchResultDataForRefresh();
        		mMileSelectTextView.setText(R.string.screen_car_mile);
            	if (mGenerAdapter != null) {
    				mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
    			}
			} else {
				if(!Util.isNull(mLowestMileEditText.getText().toString())) {
					try {
						mBuyCarCommonParamsModel.setLpMile(Integer.parseInt(mLowestMileEditText.getText().toString()));
						mBuyCarCommonParamsModel.setMileId(-1);
						// For example, a low bound of 5 shows "5万公里以上".
						mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "万公里以上");
						// Each filled bound triggers its own refresh, so a successful parse in
						// this branch starts one request.
						asyncSearchResultDataForRefresh();
						if (mGenerAdapter != null) {
    						mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
    					}
					} catch (Exception e) {
					}
				}
				if(!Util.isNull(mHighestMileEditText.getText().toString())) {
					try {
						mBuyCarCommonParamsModel.setHpMile(Integer.parseInt(mHighestMileEditText.getText().toString()));
						mBuyCarCommonParamsModel.setMileId(-1);
						// For example, a high bound of 8 shows "8万公里以下".
						mMileSelectTextView.setText(mBuyCarCommonParamsModel.getHpMile() + "万公里以下");
						asyncSearchResultDataForRefresh();
						if (mGenerAdapter != null) {
    						mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
    					}
					} catch (Exception e) {
					}
				}
				if(mResetTextView.getVisibility() != View.VISIBLE) {
	                mResetTextView.startAnimation(mSlideRightIn);
	                mResetTextView.setVisibility(View.VISIBLE);
	            }
				setTextColor(mMileSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mPriceSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
			}
        }
    };
    
    /**
     * 价格输入框的完成监听
     */
    private KeyboardUtil.ListenerDone mPriceListenerDone = new KeyboardUtil.ListenerDone() {
        
        @Override
        public void onDone() {
        	// This follows the mile listener rule for rule. A reversed pair is swapped, priceId
        	// becomes -1, and empty fields reset both bounds to 0.
        	if(!Util.isNull(mLowestPriceEditText.getText().toString()) && !Util.isNull(mHighestPriceEditText.getText().toString())) {
        		try {
    				int lpprice = Integer.parseInt(mLowestPriceEditText.getText().toString());
    				int hpprice = Integer.parseInt(mHighestPriceEditText.getText().toString());
    				if(lpprice > hpprice) {
    					mBuyCarCommonParamsModel.setLpPrice(hpprice);
        				mBuyCarCommonParamsModel.setHpPrice(lpprice);
        				mLowestPriceEditText.setText(mBuyCarCommonParamsModel.getLpPrice() + "");
        				mHighestPriceEditText.setText(mBuyCarCommonParamsModel.getHpPrice() + "");
        			} else {
        				mBuyCarCommonParamsModel.setLpPrice(lpprice);
        				mBuyCarCommonParamsModel.setHpPrice(hpprice);
        			}
					mBuyCarCommonParamsModel.setPriceId(-1);
					// For example, 3 and 15 show "3-15万".
					mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "-" + mBuyCarCommonParamsModel.getHpPrice() + "万");
					asyncSearchResultDataForRefresh();
					if (mGenerAdapter != null) {
						mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
					}
					if(mResetTextView.getVisibility() != View.VISIBLE) {
		                mResetTextView.startAnimation(mSlideRightIn);
		                mResetTextView.setVisibility(View.VISIBLE);
		            }
					setTextColor(mPriceSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
				} catch (Exception e) {
				}
        	} else if (Util.isNull(mLowestPriceEditText.getText().toString()) && Util.isNull(mHighestPriceEditText.getText().toString())) {
        		mBuyCarCommonParamsModel.setLpPrice(0);
        		mBuyCarCommonParamsModel.setHpPrice(0);
        		asyncSearchResultDataForRefresh();
        		mPriceSelectTextView.setText(R.string.screen_car_price);
            	if (mGenerAdapter != null) {
					mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
				}
			} else {    				
				if (!Util.isNull(mLowestPriceEditText.getText().toString())) {
					try {
						mBuyCarCommonParamsModel.setLpPrice(Integer.parseInt(mLowestPriceEditText.getText().toString()));
						mBuyCarCommonParamsModel.setPriceId(-1);
						// For example, a low bound of 5 shows "5万以上".
						mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "万以上");
						asyncSearchResultDataForRefresh();
						if (mGenerAdapter != null) {
							mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
						}
					} catch (Exception e) {
					}
				}
				if (!Util.isNull(mHighestPriceEditText.getText().toString())) {
					try {
						mBuyCarCommonParamsModel.setHpPrice(Integer.parseInt(mHighestPriceEditText.getText().toString()));
						mBuyCarCommonParamsModel.setPriceId(-1);
						mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getHpPrice() + "万以下");
						asyncSearchResultDataForRefresh();
						if (mGenerAdapter != null) {
							mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
						}
					} catch (Exception e) {
					}
				}
				if (mResetTextView.getVisibility() != View.VISIBLE) {
					mResetTextView.startAnimation(mSlideRightIn);
					mResetTextView.setVisibility(View.VISIBLE);
				}
				setTextColor(mPriceSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
			}
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.screen_car);
        mScreenHistoryDao = new ScreenHistoryDao(this, this);
        
        mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
        // A keyword is only set on the search model when the extra is present and non-empty.
        String keyWord = getIntent().getStringExtra("keyword");
        if(!Util.isNull(keyWord)) {
        	mCarListByAnyParametersModel.setKeyWord(keyWord);
        }
        // "screen_condition" may be missing from the intent, so a default model is created below
        // before initUi and initData run.
        mBuyCarCommonParamsModel = (BuyCarCommonParamsModel) getIntent().getSerializableExtra("screen_condition");
        mSlideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        mSlideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        if (null == mBuyCarCommonParamsModel) {
            mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
        }        
        initUi();
        initData();
        setListener();

        // The observer watches the screen history URI and its descendants, because the second
        // argument is true.
        getContentResolver().registerContentObserver(ScreenHistoryItem.getContentUri(), true, mScreenHistoryContentObserver);
    }

}
