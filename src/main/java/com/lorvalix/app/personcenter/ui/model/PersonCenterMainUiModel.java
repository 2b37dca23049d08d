package com.lorvalix.app.personcenter.ui.model;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.answer.control.MyAnswerDataControl;
import com.lorvalix.app.answer.ui.MyAnswerListActivity;
import com.lorvalix.app.buy.ui.BrowseCarContactHistoryListActivity;
import com.lorvalix.app.common.ui.PrivilegeCarActivity;
import com.lorvalix.app.common.ui.CollectCarActivity;
import com.lorvalix.app.chanagecar.ui.MyApplyCarActivity;
import com.lorvalix.app.common.ui.CollectDealerActivity;
import com.lorvalix.app.db.table.MyAnswerItem;
import com.lorvalix.app.home.MainActivity;
import com.lorvalix.app.listener.OnNewVersionListener;
import com.lorvalix.app.more.ui.SettingActivity;
import com.lorvalix.app.push.recomment.PushRecommentControl;
import com.lorvalix.app.personcenter.ui.BrowseHistoryActivity;
import com.lorvalix.app.personcenter.ui.PushRecommentActivity;
import com.lorvalix.app.activity.sell.ReleaseCarListActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Builds the person-center page and owns its cursor, observer, push and new-version listeners until
 * onDestory.
 */
public class PersonCenterMainUiModel {

	private Context mContext;
	private TextView mPushRecommendTextView;
	private TextView mMyPrivilegeTextView;
	private TextView mOpenedTextView;
	private TextView myConsultTextView;
	private TextView mChangeNewCarTextView;
	private TextView mChangeNewsCollectTextView;
	private TextView mCarCollectTextView;
	private TextView mDealerCollectTextView;
	private View mPersonView;
	private Button mSettingButton;
	private TextView mBrowseTextView;
	private TextView mLineTextView;
	private TextView mActionBarTitle;
	private TextView mSmallTextView;
	private ImageView mNewVersionImageView;
	private Cursor mMyAnswerCursor;
	private MainActivity mActivity;
	private ImageView mPushWarnImageView;

	/**
	 * initUi must run first: initData and setListener both dereference the views it looks up, and
	 * initData may call setSmallCount.
	 */
	public PersonCenterMainUiModel(Context context, MainActivity activity) {
		mContext = context;
		mActivity = activity;
		// Inflated with no parent; getView hands it to the caller to attach.
		mPersonView = LayoutInflater.from(context).inflate(R.layout.personcenter_main_layout, null);
		initUi();
		initData();
		setListener();
	}

	private void setListener() {
		mPushRecommendTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mActivity, PushRecommentActivity.class);
				mActivity.startActivity(intent);
			}
		});

		mMyPrivilegeTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(mActivity, "换购报名记录");
				Intent intent = new Intent(mActivity, PrivilegeCarActivity.class);
				mActivity.startActivity(intent);
			}
		});
		mOpenedTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(mActivity, "已发布的车源");
				Intent intent = new Intent(mActivity, ReleaseCarListActivity.class);
				// Passes this page's title under "up"; request code 23 is matched in
				// onActivityResult.
				intent.putExtra("up", mContext.getString(R.string.person_center));
				mActivity.startActivityForResult(intent, 23);
			}
		});
		myConsultTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(mActivity, "我的咨询");
				Intent intent = new Intent(mActivity, MyAnswerListActivity.class);
				intent.putExtra("up", mContext.getString(R.string.person_center));
				mActivity.startActivityForResult(intent, 22);
			}
		});
		mChangeNewCarTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(mActivity, "置换报名记录");
				Intent intent = new Intent(mActivity, MyApplyCarActivity.class);
				mActivity.startActivity(intent);
			}
		});
		mChangeNewsCollectTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(mActivity, "置换新闻收藏");
				Intent intent = new Intent(mActivity, CollectCarActivity.class);
				intent.putExtra(CollectCarActivity.TAB, CollectCarActivity.ARTICLE_COLLECTION);
				mActivity.startActivity(intent);
			}
		});
		mCarCollectTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "我的车源收藏");
				Intent intent = new Intent(mActivity, com.lorvalix.app.common.ui.CollectCarActivity.class);
				mActivity.startActivity(intent);
			}
		});
		mDealerCollectTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "经销商收藏");
				Intent intent = new Intent(mActivity, CollectDealerActivity.class);
				mActivity.startActivity(intent);
			}
		});
		mSettingButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mActivity, SettingActivity.class));
			}
		});
		mBrowseTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mActivity, BrowseHistoryActivity.class));
			}
		});
		mLineTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mActivity, BrowseCarContactHistoryListActivity.class));
			}
		});
	}

	private void initData() {

		// Sets the push dot from the stored flag once; later changes arrive through the listener
		// registered next.
		if(CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().readIsHavePushCarSourceSharedPreferences()){
			mPushWarnImageView.setVisibility(View.VISIBLE);
		}else{
			mPushWarnImageView.setVisibility(View.GONE);
		}
		CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().register(mPushCarSourceListener);


		mActionBarTitle.setText(R.string.person_center);
		// notifyForDescendants is true, so changes on child URIs of the answer table also refresh
		// the badge.
		mContext.getContentResolver().registerContentObserver(MyAnswerItem.getContentUri(), true, mMyAnswerItemContentObserver);
		// The badge counts answers that are both unread and not deleted.
		mMyAnswerCursor = mActivity.getContentResolver().query(MyAnswerItem.getContentUri(), null, "isread=0 and isdelete=0", null, null);
		// A null cursor leaves the badge as laid out, and the observer then does nothing.
		if(mMyAnswerCursor != null){
			setSmallCount(mMyAnswerCursor.getCount());
		}

		// Nothing here sets the new-version dot; it keeps its layout visibility until
		// onUpdateNewVersion fires.
		CyderixApplicationLike.getCyderixInstance().registerOnNewVersion(mOnNewVersion);

		// No listener is passed, so this class sees no direct result; the badge changes only
		// through the content observer.
		MyAnswerDataControl mControl = new MyAnswerDataControl(mContext);
		mControl.getAnswerList(null);

	}

	private PushRecommentControl.Listener mPushCarSourceListener = new PushRecommentControl.Listener() {
		@Override
		public void onChange() {
			if(CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().readIsHavePushCarSourceSharedPreferences()){
				mPushWarnImageView.setVisibility(View.VISIBLE);
			}else{
				mPushWarnImageView.setVisibility(View.GONE);
			}
		}
	};

	private OnNewVersionListener mOnNewVersion = new OnNewVersionListener(){
		public void onUpdateNewVersion() {
			if (CyderixApplicationLike.getCyderixInstance().ismIsHasNewVersion()){
				mNewVersionImageView.setVisibility(View.VISIBLE);
			}else{
				mNewVersionImageView.setVisibility(View.GONE);
			}
		}
	};
	/**
	 * new Handler() binds to the Looper of the thread that builds this model, so onChange runs
	 * there and may touch views only if that is the UI thread.
	 */
	private ContentObserver mMyAnswerItemContentObserver = new ContentObserver(new Handler()) {

		public void onChange(boolean arg0) {
			super.onChange(arg0);
			if(mMyAnswerCursor != null){
				// requery runs the same unread, not-deleted selection again, so the badge follows
				// rows the observer reports.
				mMyAnswerCursor.requery();
				setSmallCount(mMyAnswerCursor.getCount());
			}
		}
	};

	/**
	 * The hosting activity must forward its results here. Request codes 22 and 23 are the ones set
	 * in setListener; results with other codes are ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == mActivity.RESULT_OK) {
			if(requestCode == 22){
				//我的咨询返回
				mActivity.setCurrentItem(1);
				ViewPager pager = mActivity.getPager();
				// The pager's page is switched only when it has exactly two children, so index 1
				// always exists. Otherwise only the activity's current item changes.
				if (pager != null && pager.getChildCount() == 2) {
					pager.setCurrentItem(1);
				}
			} else if (requestCode == 23) {
				mActivity.setCurrentItem(2);
			}
		} else if(resultCode == 25 && requestCode==22){
			mContext.startActivity(new Intent(mActivity, SettingActivity.class));
		}
	}

	private void initUi() {
		mSettingButton = (Button) mPersonView.findViewById(R.id.action_bar_right_btn);
		mSettingButton.setVisibility(View.VISIBLE);
		mSettingButton.setText("设置");
		mActionBarTitle = (TextView) mPersonView.findViewById(R.id.action_bar_center_title_txtview);
		mBrowseTextView = (TextView) mPersonView.findViewById(R.id.browse_history);
		mLineTextView = (TextView) mPersonView.findViewById(R.id.line_history);

		mOpenedTextView = (TextView) mPersonView.findViewById(R.id.opened);
		myConsultTextView = (TextView) mPersonView.findViewById(R.id.myconsult);
		mPushRecommendTextView = (TextView) mPersonView.findViewById(R.id.personcenter_push_recomment);

		mChangeNewCarTextView = (TextView) mPersonView.findViewById(R.id.change_new_car);
		mChangeNewsCollectTextView = (TextView) mPersonView.findViewById(R.id.change_news_collect);
		mCarCollectTextView = (TextView) mPersonView.findViewById(R.id.car_collect);
		mDealerCollectTextView = (TextView) mPersonView.findViewById(R.id.dealer_collect);
		mMyPrivilegeTextView = (TextView) mPersonView.findViewById(R.id.my_privilege);

		mSmallTextView = (TextView) mPersonView.findViewById(R.id.small_img);

		mNewVersionImageView = (ImageView) mPersonView.findViewById(R.id.new_version);

		mLineTextView = (TextView)mPersonView.findViewById(R.id.line_history);
		mPushWarnImageView = (ImageView) mPersonView.findViewById(R.id.personcenter_push_recomment_img);
	}

	public View getView() {
		return mPersonView;
	}

	/**
	 * Zero or negative hides the badge; a positive count is shown as text, e.g. 3 shows "3".
	 */
	public void setSmallCount(int counts) {
		if(counts > 0){
			mSmallTextView.setVisibility(View.VISIBLE);
			mSmallTextView.setText(""+counts);
		}
		else{
			mSmallTextView.setVisibility(View.GONE);
		}

	}
	/**
	 * Unregisters the observer before closing the cursor, so no later onChange can requery a
	 * closed cursor. Call this once when the page goes away.
	 */
	public void onDestory(){
		CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().unRegister(mPushCarSourceListener);
		CyderixApplicationLike.getCyderixInstance().unregisterOnNewVersion(mOnNewVersion);
		mContext.getContentResolver().unregisterContentObserver(mMyAnswerItemContentObserver);
		if (mMyAnswerCursor != null) {
			mMyAnswerCursor.close();
		}
	}


}
