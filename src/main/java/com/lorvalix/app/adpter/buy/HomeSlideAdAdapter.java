/*
 * Feeds a looping image banner. Each page shows an ad image, an ad marker when IsAd is "1", and
 * opens the item's URL when tapped. With two or more items, getCount reports a large fixed count
 * and positions wrap around the real list by modulo, so the banner keeps scrolling; one item gives
 * a single page and none gives none. A tap first goes through the URL router and falls back to the
 * common web page.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DisplayOptionsUtil;
import app.util3.UrlRouter;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HomeSlideAdAdapter extends BaseAdapter {
	private List<SenseArticleModel> list;

	public HomeSlideAdAdapter(Context context, List<SenseArticleModel> list) {
		this.list = list;
	}

	public void changeList(List<SenseArticleModel> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		int size = 0;
		if (list == null || list.size() == 0) {
			size = 0;
		} else if (list.size() == 1) {
			size = 1;
		} else {
			// 10000 is a page count, not the number of items. getView maps each position back with
			// position % size.
			size = 10000;
		}
		return size;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_slide_ad_flow_item, null);
		}

		if (list.size() > 0) {
			final SenseArticleModel model;

			if (list.size() == 1) {
				model = list.get(position);
			} else {
				// Example: with 3 items, position 7 gives index 1.
				int index = position % (list.size());
				model = list.get(index);
			}
			final ImageView imvTopAd = (ImageView) view.findViewById(R.id.imv_home_top_ad);
			// Hidden first so a recycled page does not keep the previous marker. IsAd is trimmed
			// before the check, so " 1 " also shows it.
			imvTopAd.setVisibility(View.GONE);
			if(!StringUtils.isEmpty(model.getIsAd()) && model.getIsAd().trim().equals("1")){
				imvTopAd.setVisibility(View.VISIBLE);
			}
			// 广告图片
			ImageView imv = (ImageView) view.findViewById(R.id.imv_home_slide_ad);
			ImageLoader.getInstance().displayImage(model.getImage(), imv,
					DisplayOptionsUtil.getSingleImageOptionsBuilder(R.drawable.pic_null)
							.build());
			// One-based page number for analytics, e.g. position 7 with 3 items is page 2.
			final int pageNumber = position % (list.size()) + 1;

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					MobclickAgent.onEvent(parent.getContext(), "home_focusAD", "home_focusAD" + pageNumber);

					String url = model.getUrl();

					// When the router does not handle the URL, a web activity is started with the
					// URL in the "web_url" extra.
					if(!UrlRouter.handleUrl(url,parent.getContext())) {
						// 点击跳转到广告详细信息页面
						Bundle bundle = new Bundle();
						bundle.putString("web_url", url);
						Intent intent = new Intent(parent.getContext(), CommonWebActivity.class);
						intent.putExtra("web_url", url);

						parent.getContext().startActivity(intent);
					}
				}
			});
		}

		return view;
	}

}
