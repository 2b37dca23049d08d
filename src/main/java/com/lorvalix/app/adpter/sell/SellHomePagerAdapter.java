/*
 * Shows the seller's cars as ViewPager pages. Positions 0 to 4 bind a car's name, price,
 * registration date, mileage, photo and an open-status badge. Any position from 5 up shows a page
 * with a single button that opens ReleaseCarListActivity for a result. Taps on a car page go
 * through CarItemClickListener: the info area opens the car details, the retry text re-releases
 * the car, and the share area runs shareCar. shareCar only opens the style picker for statuses 1
 * and 4, and shows a hint toast for most others.
 */
package com.lorvalix.app.adpter.sell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.SellCarModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.sell.ReleaseCarListActivity;
import com.lorvalix.app.activity.sell.ShareStyleSelectActivity;
import com.lorvalix.app.common.AppCache;
import com.lorvalix.app.util.AsyncIconLoader;
import app.util3.CarDetailNavigator;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.EmptyViewFactory;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SellHomePagerAdapter extends PagerAdapter {
	/**
	 * Passed to AsyncIconLoader as 400 and 300 for photos that are not loaded through ImageLoader.
	 */
	private static final int MHEIGHT_PHOTO = 300;
	private static final int MWITH_PHOTO = 400;
	private Activity context;
	private LayoutInflater inflater;
	List<SellCarModel> list;
	private AsyncIconLoader mAsyncIconLoader;

	public SellHomePagerAdapter(Activity context, List<SellCarModel> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
		mAsyncIconLoader = new AsyncIconLoader(MWITH_PHOTO, MHEIGHT_PHOTO);
	}

	/**
	 * Replaces the list reference and refreshes. Because getItemPosition returns POSITION_NONE,
	 * every page is destroyed and rebuilt from the new list.
	 */
	public void changeList(List<SellCarModel> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.sell_home_pager_item, container,
				false);
		// The default layout inflated above is discarded here. Pages from index 5 on never read
		// the list, so even a list longer than 5 shows the button page at 5 and beyond.
		if (position >= 5) {
			view = inflater.inflate(R.layout.sell_home_pager_six_item,
					container, false);

			Button bt = (Button) view.findViewById(R.id.valuation_car_tv);
			bt.setOnClickListener(mOnclick);
		} else {
			SellPagerViewHolder holder = new SellPagerViewHolder();
			holder.statusText = (TextView) view
					.findViewById(R.id.tv_sell_status);
			holder.brandText = (TextView) view
					.findViewById(R.id.tv_sell_car_brand);
			holder.priceText = (TextView) view
					.findViewById(R.id.tv_sell_car_price);
			holder.onLicenseText = (TextView) view
					.findViewById(R.id.tv_sell_car_ontheyear);
			holder.mileageText = (TextView) view
					.findViewById(R.id.tv_sell_car_mileage);
			holder.retryText = (TextView) view.findViewById(R.id.tv_sell_retry);
			holder.carPicView = (ImageView) view
					.findViewById(R.id.iv_sell_car_pic);

			// 分享参数
			holder.shareLayout = (LinearLayout) view
					.findViewById(R.id.li_lay_sell_car_share);
			holder.shareTipText = (TextView) view
					.findViewById(R.id.tv_sell_car_share_tip);
			holder.infoLayout = (LinearLayout) view
					.findViewById(R.id.li_lay_sell_car_info);

			holder.percentLayout = (LinearLayout) view
					.findViewById(R.id.li_lay_sell_percent);
			holder.progressBar = (ProgressBar) view
					.findViewById(R.id.pro_bar_sell_percent);
			holder.percentText = (TextView) view
					.findViewById(R.id.tv_sell_percent);

			// The model and position are captured per page, and all three tappable areas share
			// that page's state through separate listener instances.
			SellCarModel sellModel = list.get(position);
			setPagerData(holder, sellModel);

			holder.infoLayout
					.setOnClickListener(new CarItemClickListener(sellModel,
							position));
			holder.retryText.setOnClickListener(new CarItemClickListener(
					sellModel, position));
			holder.shareLayout.setOnClickListener(new CarItemClickListener(
					sellModel, position));
		}
		((ViewPager) container).addView(view, 0);
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The keys returned by instantiateItem are the page views, so identity comparison is
		// enough.
		return arg0 == arg1;
	}

	@Override
	public int getItemPosition(Object object) {
		// Marks every existing page as changed, forcing a full rebuild on notifyDataSetChanged.
		return POSITION_NONE;
	}

	private void setPagerData(SellPagerViewHolder holder, SellCarModel sellModel) {
		// Binds text and photo, then resets the retry, progress and share views to their defaults.
		// The status chain below may then override those defaults.
		String car_name = sellModel.getCar_name();
		String car_mileage = sellModel.getCar_mileage();
		String car_reg = sellModel.getCar_reg();
		String on_license_plate = car_reg;
		String car_price = sellModel.getCar_price();
		String car_photo_01 = sellModel.getCar_photo_01();
		int open_status_id = sellModel.getOpenStatus();
		int statusTxtInt = -1;
		int statusBgDrawableInt = R.drawable.tc_sell_car_statu_bg;

		holder.brandText.setText(StringUtils.formatCarName(car_name));
		on_license_plate = StringUtils.formatRegisterDate(on_license_plate);
		holder.onLicenseText.setText(on_license_plate
				+ context.getString(R.string.on_license_plate1));
		holder.brandText.setText(StringUtils.formatCarName(car_name));
		holder.mileageText
				.setText(StringUtils.formatMileage(car_mileage));
		if (!StringUtils.isEmpty((CharSequence) car_price)) {
			// Removes only a trailing ".00". For example, "12.00" becomes "12" while "12.50" is
			// kept, and the result goes into the sell_car_item_price_value format.
			car_price = car_price.endsWith(".00") ? car_price.substring(0,
					car_price.lastIndexOf(".")) : car_price;
			holder.priceText.setText(String.format(
					context.getResources().getString(
							R.string.sell_car_item_price_value), car_price));
		} else {
			holder.priceText.setText("");
		}

		// Empty values and http or https URLs use ImageLoader with loading, empty and failure
		// drawables. Any other value goes to EmptyViewFactory with the size-bound AsyncIconLoader.
		if (StringUtils.isEmpty((CharSequence) car_photo_01)
				|| car_photo_01.startsWith("http://")
				|| car_photo_01.startsWith("https://")) {

			ImageLoader.getInstance().displayImage(
					car_photo_01,
					holder.carPicView,

					DisplayOptionsUtil
							.createOptionsBuilder(R.drawable.default_image,
									R.drawable.pic_null,
									R.drawable.pic_failure).build());
		} else {
			EmptyViewFactory.loadImage(context, mAsyncIconLoader, holder.carPicView,
					car_photo_01, false);
		}

		holder.retryText.setVisibility(View.GONE);
		holder.percentLayout.setVisibility(View.GONE);

		holder.shareLayout.setVisibility(View.VISIBLE);
		holder.shareTipText.setText(R.string.s_share_car_tip);

		// Chooses the badge text and background from the open status. The gray default background
		// stays unless a branch sets the orange one. Statuses 1 and 4 also log an analytics event
		// on every bind, and -11 swaps the share area for the retry text.
		if (open_status_id == 0 || open_status_id == 9) {
			// 已删除
			statusTxtInt = R.string.sell_car_open_delete;

		} else if (open_status_id == 2) {
			statusTxtInt = R.string.sell_car_open_down_shelf;
			statusBgDrawableInt = R.drawable.tc_sell_car_statu_orange_bg;

		} else if ((open_status_id == -1) || (open_status_id == 6)
				|| (open_status_id == -3)) {
			statusTxtInt = R.string.sell_car_open_no_pass;

		} else if (open_status_id == 1) {
			MobclickAgent.onEvent(context, "sell_sharesellingcar");
			statusTxtInt = R.string.sell_car_open_pass;
			statusBgDrawableInt = R.drawable.tc_sell_car_statu_orange_bg;

		} else if (open_status_id == 4) {
			MobclickAgent.onEvent(context, "sell_sharesoldcar");
			statusTxtInt = R.string.sell_car_open_sale;
			statusBgDrawableInt = R.drawable.tc_sell_car_statu_orange_bg;
			int ucarid = sellModel.getUcarid();
			// Derives the shown percentage from the car id. For example, ucarid 1234 gives 1234 %
			// 10 + 90 = 94, so the tip reads 94%.
			int radomRate = ucarid % 10 + 90;
			holder.shareTipText.setText("成交效率超过" + radomRate + "%的车主，分享成果");

		} else if (open_status_id == -11) {
			statusTxtInt = R.string.sell_car_open_error;
			holder.retryText.setVisibility(View.VISIBLE);
			holder.shareLayout.setVisibility(View.GONE);

		} else if (open_status_id == -10) {
			statusTxtInt = R.string.sell_open_progress;
		} else if (open_status_id == 7) {
			statusTxtInt = R.string.sell_car_open_review;
		} else if (open_status_id == 3) {
			statusTxtInt = R.string.sell_car_open_examine;
		} else if (open_status_id == 5) {
			statusTxtInt = R.string.sell_car_open_out_time;
			holder.retryText.setText("删除");
		}
		holder.statusText.setText(statusTxtInt);
		holder.statusText.setBackgroundResource(statusBgDrawableInt);

		// Status -10 shows upload progress from the shared AppCache counters. For example, 30 of
		// 120 gives (30/120)*100 = 25, and float math avoids integer division truncating to 0.
		if (open_status_id == -10) {
			int received = (int) ((float) AppCache.uploadProgress
					/ (float) AppCache.uploadTotal * 100);
			holder.progressBar.setProgress(received);
			holder.percentText.setText(received + "%");
			holder.percentLayout.setVisibility(View.VISIBLE);
			// A finished upload still in status -10 is shown as 97% instead of 100%, while the bar
			// itself is set to 100.
			if (received == 100) {
				holder.percentText.setText("97%");
			}
		}
	}

	View.OnClickListener mOnclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.valuation_car_tv:
				MobclickAgent.onEvent(context, "sell_morecars");
				// Opens the release list for a result with request code 0x17, which the hosting
				// activity receives in onActivityResult.
				startIntentForResult(ReleaseCarListActivity.class, 0x17);
				break;
			default:
				break;
			}
		}
	};

	public void startIntent(Class<?> cls) {
		Intent intent = new Intent(context, cls);
		context.startActivity(intent);
	}

	public void startIntent(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Requires the Activity passed to the constructor to be a FragmentActivity, because the cast
	 * fails otherwise.
	 */
	public void startIntentForResult(Class<?> cls, int requestCode) {
		Intent intent = new Intent(context, cls);
		((FragmentActivity) context).startActivityForResult(intent,
				requestCode);
	}

	/**
	 * 分享车辆
	 */
	public void shareCar(SellCarModel carModel, int position) {
		// The share event is tracked for every tap, before the status check. Statuses 2 and the
		// failed ones (-1, 6, -3) show a toast and stop. For statuses 1 and 4, a second event is
		// sent with the page position and car id, and then the style picker opens with the car's
		// id, price, series, registration address and status as text.
		EventTracker.trackEvent("sellcarpage_share");
		int open_status = carModel.getOpenStatus();
		if (open_status == 2) {
			// 下架
			ToastUtil.show(R.string.s_share_please_up_car);

		} else if ((open_status == -1) || (open_status == 6)
				|| (open_status == -3)) {
			// 未通过
			ToastUtil.show(R.string.s_share_please_pass_check);

		} else {
			if (open_status == 1 || open_status == 4) {
				// 通过
				EventTracker.create().put("name", "cardetailintra")
						.put("clicktype", "sellcarpage_share_" + position)
						.put("ucarid", carModel.getUcarid()).send();

				ShareStyleSelectActivity.startIntent(context,
						carModel.getUcarid(), carModel.getCar_price(),
						carModel.getSeriesName(),
						carModel.getCar_reg_address(),
						carModel.getOpenStatus() + "");

			} else if (open_status == 7) {
				// 审核中
				ToastUtil.show(R.string.s_share_please_pass_check);

			} else if (open_status == 3) {
				// 待审核
				ToastUtil.show(R.string.s_share_please_pass_check);

			} else if (open_status == 5) {
				// 已超时
				ToastUtil.show(R.string.s_share_please_out_time);

			}
		}
	}

	/**
	 * Holds the model and pager position captured when the page was built, and dispatches on the
	 * tapped view's id.
	 */
	class CarItemClickListener implements View.OnClickListener {

		SellCarModel carModel;
		private int position;

		public CarItemClickListener(SellCarModel carModel, int position) {
			this.carModel = carModel;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.li_lay_sell_car_info:
				CarDetailNavigator.openCarInfo(context, carModel, true);
				break;

			case R.id.tv_sell_retry:
				// Cars in status 5 are not re-released from the retry text.
				if (carModel.getOpenStatus() != 5) {
					CarDetailNavigator.retryRelease(context, carModel, null);
				}
				break;

			case R.id.li_lay_sell_car_share:
				// 分享车辆
				shareCar(carModel, position);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Built per page in instantiateItem and used only during binding. It is not kept on the view,
	 * since pages are not recycled.
	 */
	static class SellPagerViewHolder {
		TextView statusText;
		TextView brandText;
		TextView priceText;
		TextView onLicenseText;
		TextView mileageText;
		TextView retryText;
		ImageView carPicView;
		TextView shareTipText;

		LinearLayout shareLayout;
		LinearLayout infoLayout;
		LinearLayout percentLayout;
		ProgressBar progressBar;
		TextView percentText;
	}
}
