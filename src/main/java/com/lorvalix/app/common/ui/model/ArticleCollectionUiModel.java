/*
 * Builds the collected-articles page. It inflates a list layout, fills a CollectArticleAdapter
 * from ArticleInfoBiz.queryArticleList, and reacts to taps and to check-box changes. mList is
 * shared by the adapter and the tap listener, so loadData replaces both together. The host
 * CollectCarActivity drives edit mode through selectAll, unselectAll, cancelEdit and
 * deleteSelected. The adapter's check callback keeps the activity's delete button label and
 * enabled state in step with the number of checked rows.
 */
package com.lorvalix.app.common.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.lorvalix.app.R;
import com.lorvalix.app.common.adapter.CollectArticleAdapter;
import com.lorvalix.app.common.ui.CollectCarActivity;
import com.lorvalix.app.db.biz.ArticleInfoBiz;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的文章 ui model: the collected articles, most recently changed first. A tap opens the
 * article; in edit mode the rows show their check boxes and the delete button counts the checked
 * ones.
 */
public class ArticleCollectionUiModel {

	private Context mContext;
	private CollectCarActivity mActivity;
	private View mView;
	private ListView mListView;
	private CollectArticleAdapter mAdapter;
	private List<SenseArticleModel> mList = new ArrayList<SenseArticleModel>();
	private final ArticleInfoBiz mArticleInfoBiz = new ArticleInfoBiz();

	public ArticleCollectionUiModel(Context context, CollectCarActivity activity) {
		mContext = context;
		mActivity = activity;
		mView = LayoutInflater.from(context).inflate(R.layout.collect_car_list, null);
		mListView = (ListView) mView.findViewById(R.id.main_listview);
		mListView.setEmptyView(Util.getEmptyTxtAndView(mContext, mListView, R.string.no_article_warn));
		// The callback can fire before the assignment completes only if the adapter calls it from
		// its constructor. It reads mAdapter, which is set once the constructor returns.
		mAdapter = new CollectArticleAdapter(mContext, mList, new CollectArticleAdapter.OnStateChangeCallBack() {
			@Override
			public void onStateChange(List<SenseArticleModel> checkedList) {
				// Outside edit mode, check changes leave the delete button untouched.
				if (!mAdapter.isShowEditView()) {
					return;
				}
				int count = checkedList.size();
				mActivity.getDeleteButton().setEnabled(count > 0);
				// With 3 checked articles the button is enabled and shows delete_count formatted
				// with 3. With none it is disabled and shows the plain delete text.
				mActivity.getDeleteButton().setText(count > 0
						? String.format(mContext.getString(R.string.delete_count), count)
						: mContext.getString(R.string.delete));
			}
		});
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// In edit mode a tap opens nothing.
				if (mAdapter.isShowEditView()) {
					return;
				}
				Intent intent = new Intent();
				// position indexes mList, the same list the adapter was last given, so the extra
				// is the tapped row's article.
				intent.putExtra(NewsWebAcitivity.ARTICLE_INFO, mList.get(position));
				NewsWebAcitivity.startIntent(mActivity, intent);
			}
		});
		loadData();
	}

	public View createView() {
		return mView;
	}

	/** Reads the collected articles again. */
	public void loadData() {
		// Replaces mList with a fresh query result and hands the same list to the adapter, so the
		// adapter and the tap listener index identical data. The constructor calls this only after
		// mAdapter exists.
		mList = mArticleInfoBiz.queryArticleList();
		mAdapter.setList(mList);
		mAdapter.notifyDataSetChanged();
	}

	public void reloadData() {
		loadData();
	}

	public void cancelEdit() {
		mAdapter.hideEditView();
	}

	public void selectAll() {
		mAdapter.showEditView(true);
	}

	public void unselectAll() {
		mAdapter.showEditView(false);
	}

	/** Removes the checked articles from the collection and leaves edit mode. */
	public void deleteSelected() {
		List<String> aids = new ArrayList<String>();
		// Article ids are collected before reloading, because loadData replaces the list the
		// checked models came from.
		for (SenseArticleModel model : mAdapter.getCheckedList()) {
			aids.add(model.getAid());
		}
		mArticleInfoBiz.batchDeleteArticleInfo(aids);
		loadData();
		// Edit mode ends after the reload, so the rows redraw without check boxes over the new
		// data.
		mAdapter.hideEditView();
	}
}
