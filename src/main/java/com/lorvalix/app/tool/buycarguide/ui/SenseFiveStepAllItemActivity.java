/*
 * Lists the guide articles of one type, whose id and display name arrive as intent extras.
 * initData creates the read-state store, sets the title and sends the GetGuideList request. On
 * success, the callback fills mList and a new adapter from the first data entry. On failure it
 * shows an error layout, and tapping that layout sends the same request again. Tapping a row marks
 * the article read in the local store if needed, opens its detail page in the web activity and
 * sends a tracking event.
 */
package com.lorvalix.app.tool.buycarguide.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvadex.commonlib.net.ApiRequest;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.netModel.GetGuideListModel;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.db.biz.ArticleInfoBiz;
import com.lorvalix.app.tool.buycarguide.adater.SenseFiveStepAllItemAdapter;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SenseFiveStepAllItemActivity extends BaseActivity {

	public static final String TYPE_ID = "type_id";

	public static final String TYPE_NAME = "type_name";

	private ListView mListView;
	private SenseFiveStepAllItemAdapter mAdapter;

	/**
	 * Set only by a successful response; row clicks index into it, and the adapter is handed the
	 * same reference.
	 */
	private List<SenseArticleModel> mList;

	private ArticleInfoBiz articleBiz;
	private String mTypeId;
	private String mTypeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.sense_second_car_sense_child);
		addLeftBtn(1012, null);
		initView();
		initListener();
		// initData runs last because the request callback sets the adapter on the list view found
		// in initView.
		initData();
	}

	private void initView() {
		mListView = (ListView) getView(R.id.main_listview);
	}

	private void initListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				MobclickAgent.onEvent(SenseFiveStepAllItemActivity.this, "买车五步走-文章点击量");
				SenseArticleModel article = mList.get(position);
				
				// Only an unread article is saved, with its read flag set to "1", and the adapter
				// is refreshed so the row can show the change; already-read articles skip the
				// database write.
				if (!articleBiz.hasReaded(article.getAid())) {
					article.setReaded("1");
					List<SenseArticleModel> articles = new ArrayList<SenseArticleModel>();
					articles.add(article);
					articleBiz.saveArticleInfo(articles);

					mAdapter.notifyDataSetChanged();
				}

				Intent intent = new Intent();
				intent.setAction("com.lorvalix.app.GetArticleDetail");
				intent.putExtra("right_btn_style", 6);
				intent.putExtra("aticle_type", 1002);
				intent.putExtra("articleinfo", article);

				NewsWebAcitivity.startIntent(SenseFiveStepAllItemActivity.this,
						intent);

				// Sends the tapped row's position as load, together with the article id and this
				// list's page name.
				EventTracker.getInstance().putString("name", "articledetail").putString("sname", "articlelistpage_strategy").putString("activityid", article.getAid()).putInt("load", position).send();
				
			}

		});
	}

	private void initData() {
		articleBiz = new ArticleInfoBiz();

		mTypeId = getIntent().getStringExtra(TYPE_ID);
		mTypeName = getIntent().getStringExtra(TYPE_NAME);
		addCenter(1031, mTypeName);

		reqGuideList(mTypeId);

	}

	@Override
	public void onLeftBtnClick() {
		this.finish();
	}

	@Override
	public void onErrorClick(View view) {
		super.onErrorClick(view);

		// Retry reuses the type id read in initData, clearing the error view before the loading
		// indicator shows again.
		hideErrorLayout();
		reqGuideList(mTypeId);
	}

	/**
	 * 按类型请求指南文章列表
	 * @param type
	 */
	private void reqGuideList(String type) {
		ApiRequest reqTask = new ApiRequest();
		reqTask.setMethod(0);
		reqTask.setApiMethod("GetGuideList");
		reqTask.setResultClass(GetGuideListModel.class);
		ContentValues requestValues = new ContentValues();
		requestValues.put("type", type);
		reqTask.setParams(requestValues);
		reqTask.execute(reqGuideListCallBack);

		showLoading();
	}

	VolleyReqTask.ReqCallBack<GetGuideListModel> reqGuideListCallBack = new VolleyReqTask.ReqCallBack<GetGuideListModel>() {

		@Override
		public void onSuccess(GetGuideListModel resultModel) {
			handleGuideList(resultModel);
		}

		@Override
		public void onFailure(GetGuideListModel resultModel) {
			showError(resultModel);
		}

		void showError(GetGuideListModel m) {
			showErrorLayout(m, R.drawable.pic_null);
			ToastUtil.show(m.getMsg());
		}

		void handleGuideList(GetGuideListModel m) {

			hideLoading();

			// A missing or empty data list, or a null first entry, leaves the current list and
			// adapter unchanged; only the first entry's item list is ever shown.
			if (m.getData() != null && !m.getData().isEmpty() && m.getData().get(0) != null) {
				mList = m.getData().get(0).getItemList();

				mAdapter = new SenseFiveStepAllItemAdapter(
						SenseFiveStepAllItemActivity.this, mList);
				mListView.setAdapter(mAdapter);
			}

		}
	};
	
	public static void startIntent(Context context, Intent intent) {
		// setFlags replaces any flags already on the intent; CLEAR_TOP brings back an existing
		// instance of this activity in the task by clearing the activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(context, SenseFiveStepAllItemActivity.class);
		context.startActivity(intent);
	}
}
