/*
 * Keeps two copies of one nearby-cars layout (one for related cities, one for similar series) in
 * step with the tab row in the container, so choosing a tab in any of the three rows selects it
 * everywhere. bindModel splits the incoming car list at the first environs car, picks which
 * content grids and tabs to show, and clones the model into cityModel and seriesModel tagged with
 * NEARBY_MARK. appendItems and mergeItems later grow those two models for whichever tab is
 * selected. matchesParameters checks a later response against that tab.
 */
package com.lorvalix.app.activity.buy.manager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.buy.CarListAllGridAdapter;
import com.lorvalix.app.adpter.buy.CarListAllListAdapter;
import com.lorvalix.app.adpter.buy.CarListNearbyContentAdapter;
import com.lorvalix.app.view.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部车源，附近车源切换展现
 */
public class CarListNearbyManager implements View.OnClickListener {

	private LinearLayout containerLayout;// 根布局

	private View cityItemView;
	private TextView cityTipText;
	private LinearLayout cityTabLayout;
	private FrameLayout cityContentLayout;

	private View seriesItemView;
	private TextView seriesTipText;
	private LinearLayout seriesTabLayout;
	private FrameLayout seriesContentLayout;

	public static final int TAB_CITY_INDEX = 0;
	public static final int TAB_SERIES_INDEX = 1;

	/**
	 * -1 means no nearby tab is active; appendItems ignores calls while it holds this value.
	 */
	private int selectedTab = -1;

	/**
	 * True only when both related cities and similar series exist, which is when bindModel shows
	 * the tab rows.
	 */
	private boolean tabsEnabled = true; // 是否激活相关车源

	/**
	 * Holds the items that come before the first environs car. Both merged lists start with these
	 * items.
	 */
	private List<CarListModel> nearbyItems = new ArrayList<CarListModel>(); // 无车源附加
																			// 平级车系列表
	private GetCarListModel cityModel = null;
	private GetCarListModel seriesModel = null;

	/**
	 * When false, bindModel returns at once and all bound state is left unchanged.
	 */
	private boolean dataEnabled = true;

	private CarListNearbyContentAdapter.OnNearbyItemClickListener itemClickListener;
	private OnNearbyTabClickListener tabClickListener;

	public static final String NEARBY_MARK = "-99"; // 附近车源标志

	public CarListNearbyManager(LinearLayout container,
			CarListAllListAdapter listAdapter, CarListAllGridAdapter gridAdapter) {
		// The container's tabs are wired before the two item views are inflated. Each row gets the
		// same click handling.
		containerLayout = container;
		setupTabClicks(containerLayout);
		inflateCityItem(container.getContext());
		inflateSeriesItem(container.getContext());
	}

	/**
	 * Both item views inflate the same layout, so the city and series copies have matching tab and
	 * content children.
	 */
	private View inflateCityItem(Context context) {
		cityItemView = View.inflate(context, R.layout.car_list_nearby_item,
				null);
		cityTipText = (TextView) cityItemView
				.findViewById(R.id.txt_car_list_nearby_item_tip);
		cityTabLayout = (LinearLayout) cityItemView
				.findViewById(R.id.layout_nearby_tab);
		setupTabClicks(cityTabLayout);
		cityContentLayout = (FrameLayout) cityItemView
				.findViewById(R.id.layout_nearby_content);
		return cityItemView;
	}

	private View inflateSeriesItem(Context context) {
		seriesItemView = View.inflate(context, R.layout.car_list_nearby_item,
				null);
		seriesTipText = (TextView) seriesItemView
				.findViewById(R.id.txt_car_list_nearby_item_tip);
		seriesTabLayout = (LinearLayout) seriesItemView
				.findViewById(R.id.layout_nearby_tab);
		setupTabClicks(seriesTabLayout);
		seriesContentLayout = (FrameLayout) seriesItemView
				.findViewById(R.id.layout_nearby_content);
		return seriesItemView;
	}

	/**
	 * Only RelativeLayout children become clickable tabs, but the tag is the raw child index, so
	 * other children still count. This is why the series tab is index 2 and not 1. The first child
	 * starts selected and disabled.
	 */
	private void setupTabClicks(LinearLayout tabsRoot) {
		if (tabsRoot != null) {
			int tabPos = 0;
			for (; tabPos < tabsRoot.getChildCount(); tabPos++) {
				View tabsChild = tabsRoot.getChildAt(tabPos);
				if (tabsChild instanceof RelativeLayout) {
					if (tabPos == 0) {
						tabsChild.setSelected(true);
						tabsChild.setEnabled(false);
					}
					tabsChild.setOnClickListener(this);
					tabsChild.setTag(tabPos);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {

		// The tag holds the child index set in setupTabClicks: 0 for city, 2 for series.
		int whichTab = (Integer) v.getTag();
		updateTabs(whichTab);

		// 改变切换状态
		switch (whichTab) {
		// Any index other than 0 or 2 leaves selectedTab unchanged, and the listener still gets
		// that value.
		case 0:
			selectedTab = TAB_CITY_INDEX;
			break;
		case 2:
			selectedTab = TAB_SERIES_INDEX;
			break;

		default:
			break;
		}

		if (null != tabClickListener) {
			// The two BuyCarListManager flags are cleared before the listener runs, so it sees
			// them as false.
			BuyCarListManager.getInstance().setShowPriceCut(false);
			BuyCarListManager.getInstance().setNewDeposit(false);
			tabClickListener.onTabClick(selectedTab);
		}
	}

	/**
	 * All rows are reset and all content hidden first, then the chosen index is selected and
	 * shown. This leaves exactly one active tab and grid in each row.
	 */
	private void updateTabs(int whichTab) {
		resetTabs(containerLayout);
		resetTabs(cityTabLayout);
		resetTabs(seriesTabLayout);
		hideContent(cityContentLayout);
		hideContent(seriesContentLayout);
		selectTab(containerLayout, whichTab);
		selectTab(cityTabLayout, whichTab);
		selectTab(seriesTabLayout, whichTab);
		showContent(cityContentLayout, whichTab);
		showContent(seriesContentLayout, whichTab);
	}

	private void resetTabs(LinearLayout tabsRoot) {
		if (tabsRoot != null) {
			int tabPos = 0;
			for (; tabPos < tabsRoot.getChildCount(); tabPos++) {
				View tabsChild = tabsRoot.getChildAt(tabPos);
				tabsChild.setSelected(false);
				tabsChild.setEnabled(true);
			}
		}
	}

	private void selectTab(LinearLayout tabsRoot, int whichTab) {
		if (tabsRoot != null) {
			// whichTab is used directly as a child index, so every row must have a child at 0 and
			// 2.
			tabsRoot.getChildAt(whichTab).setSelected(true);
			tabsRoot.getChildAt(whichTab).setEnabled(false);
		}
	}

	private void hideContent(FrameLayout contentRoot) {
		if (contentRoot != null) {
			int pos = 0;
			for (; pos < contentRoot.getChildCount(); pos++) {
				contentRoot.getChildAt(pos).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A content frame holds one grid per tab at 0 and 1, so tab index 2 is mapped to grid 1.
	 */
	private void showContent(FrameLayout contentRoot, int whichTab) {
		if (contentRoot != null) {
			if (whichTab == 2)
				whichTab = 1;
			contentRoot.getChildAt(whichTab).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * isCity 获取附近View
	 */
	public View getItemView(boolean isCity) {
		return isCity ? cityItemView : seriesItemView;
	}

	/**
	 * 获取固定文字的高度
	 */
	public int getTipHeight() {
		// Height is 0 until the view is laid out, so the series tip is tried when the city tip
		// gives 0.
		int tipHeight = 0;
		if (cityTipText != null)
			tipHeight = cityTipText.getHeight();
		if (tipHeight == 0 && seriesTipText != null) {
			tipHeight = seriesTipText.getHeight();
		}
		return tipHeight;
	}

	public boolean isTabsEnabled() {
		return tabsEnabled;
	}

	public int getSelectedTab() {
		return selectedTab;
	}

	public void setSelectedTab(int tab) {

		this.selectedTab = tab;
	}

	public void bindModel(GetCarListModel carListModel) {
		if (carListModel == null || carListModel.getData() == null
				|| !dataEnabled)
			return;
		nearbyItems.clear();

		// 绑定无车源列表
		List<CarListModel> itemList = carListModel.getData().getItems();
		// When the item list is null, the old selectedTab and tags are kept and binding goes on.
		if (itemList != null) {
			// 先清空选中车源
			selectedTab = -1;
			cityItemView.setTag(null);
			seriesItemView.setTag(null);
			boolean hasCar = false; // 是否有车源
			int pos = 0;
			for (; pos < itemList.size(); pos++) {
				// The loop stops at the first environs car. Every earlier item goes to
				// nearbyItems.
				if ("1".equals(itemList.get(pos).getIsEnvironsCar())) {
					// 记住位置+区别新增行间隔
					cityItemView.setTag(pos);
					// The series tag is half of pos rounded up: pos 5 gives 3, pos 4 gives 2.
					seriesItemView
							.setTag(pos % 2 == 0 ? pos / 2 : (pos / 2) + 1);
					hasCar = true;
					selectedTab = TAB_CITY_INDEX;
					break;
				} else {
					nearbyItems.add(itemList.get(pos));
				}
			}
			// With no environs car, nearbyItems keeps all items, selectedTab stays -1, and no
			// grids are bound.
			if (!hasCar) {
				return;
			}
		}

		// 绑定相关城市和平级车系
		List<GetCarListModel.RelateCity> relateCityList = carListModel.getData()
				.getRelateCityList();

		List<GetCarListModel.SimilarModel> similarModelList = carListModel.getData()
				.getSimilarModelList();

		CarListNearbyContentAdapter cityContentAdapter = null;
		CarListNearbyContentAdapter seriesContentAdapter = null;
		int whichTab = 0;

		// When both lists are filled, both tabs show and city is selected by default. The series
		// copy gets the whole list: nearbyItems plus the environs-added items.
		if ((relateCityList != null && !relateCityList.isEmpty())
				&& (similarModelList != null && !similarModelList.isEmpty())) {// 城市和车型都存在
			cityContentAdapter = new CarListNearbyContentAdapter(relateCityList);
			seriesContentAdapter = new CarListNearbyContentAdapter(
					similarModelList, 0);
			cityTabLayout.setVisibility(View.VISIBLE);
			seriesTabLayout.setVisibility(View.VISIBLE);
			tabsEnabled = true;
			whichTab = TAB_CITY_INDEX;
			try {
				cityModel = (GetCarListModel) carListModel.clone();
				cityModel.getData().setMark(NEARBY_MARK);
				seriesModel = (GetCarListModel) carListModel.clone();
				seriesModel.getData().setMark(NEARBY_MARK);
				List<CarListModel> totalItems = new ArrayList<CarListModel>();
				totalItems.addAll(nearbyItems);
				totalItems.addAll(carListModel.getData()
						.getEnvironAddedItems());
				seriesModel.getData().setItems(totalItems); // 绑定完整列表
				seriesModel.getData().setIsForCityList("0");
			} catch (CloneNotSupportedException e) {
			}
		} else if (relateCityList != null && !relateCityList.isEmpty()) {
			cityContentAdapter = new CarListNearbyContentAdapter(relateCityList);
			cityTabLayout.setVisibility(View.GONE);
			seriesTabLayout.setVisibility(View.GONE);
			setTipText(R.string.car_notify_nearby1);
			whichTab = TAB_CITY_INDEX;
			tabsEnabled = false;
			try {
				cityModel = (GetCarListModel) carListModel.clone();
				cityModel.getData().setMark(NEARBY_MARK);
			} catch (CloneNotSupportedException e) {
			}
		} else if (similarModelList != null && !similarModelList.isEmpty()) {
			seriesContentAdapter = new CarListNearbyContentAdapter(
					similarModelList, 0);
			cityTabLayout.setVisibility(View.GONE);
			seriesTabLayout.setVisibility(View.GONE);
			setTipText(R.string.car_notify_nearby2);
			tabsEnabled = false;
			try {
				seriesModel = (GetCarListModel) carListModel.clone();
				seriesModel.getData().setMark(NEARBY_MARK);
			} catch (CloneNotSupportedException e) {
			}
			// 平级车系的tab在第3个子View
			whichTab = 2;
			selectedTab = TAB_SERIES_INDEX;
		}

		// 绑定相关城市
		bindAdapter(cityContentLayout, cityContentAdapter,
				TAB_CITY_INDEX);
		bindAdapter(seriesContentLayout, cityContentAdapter,
				TAB_CITY_INDEX);

		// 绑定平级车系
		bindAdapter(cityContentLayout, seriesContentAdapter,
				TAB_SERIES_INDEX);
		bindAdapter(seriesContentLayout, seriesContentAdapter,
				TAB_SERIES_INDEX);

		updateTabs(whichTab);
	}

	/**
	 * New page items are added to the selected tab's model and its page index moves on. This needs
	 * bindModel or mergeItems to have built that model first.
	 */
	public void appendItems(List<CarListModel> items, String pageIndex) {
		if (selectedTab == -1)
			return;
		if (selectedTab == TAB_CITY_INDEX) {
			cityModel.getData().getItems().addAll(items);
			cityModel.getData().setPageIndex(pageIndex);
		} else if (selectedTab == TAB_SERIES_INDEX) {
			seriesModel.getData().getItems().addAll(items);
			seriesModel.getData().setPageIndex(pageIndex);
		}
	}

	/**
	 * 拼接车源列表
	 */
	public List<CarListModel> mergeItems(GetCarListModel carListModel) {
		// Builds nearbyItems followed by the response items. The isForCityList flag ("1" city, "0"
		// series) picks which stored model is replaced by a clone holding that list.
		List<CarListModel> itemList = null;
		if (carListModel == null || carListModel.getData() == null)
			return null;
		String targetTab = carListModel.getData().getIsForCityList();
		try {
			itemList = new ArrayList<CarListModel>();
			itemList.addAll(nearbyItems);
			List<CarListModel> remoteItems = carListModel.getData()
					.getItems();
			if (remoteItems != null && remoteItems.size() > 0) {
				itemList.addAll(remoteItems);
			}
			// Any other flag value replaces neither model, but the merged list is still returned.
			if ("1".equals(targetTab)) {
				cityModel = (GetCarListModel) carListModel
						.clone();
				cityModel.getData().setMark(NEARBY_MARK);
				cityModel.getData().setItems(itemList);
			} else if ("0".equals(targetTab)) {
				seriesModel = (GetCarListModel) carListModel
						.clone();
				seriesModel.getData().setItems(itemList);
				seriesModel.getData().setMark(NEARBY_MARK);
			}
		} catch (CloneNotSupportedException e) {
			// If cloning fails, the caller gets null and not a partial list.
			itemList = null;
		}
		return itemList;
	}

	private void bindAdapter(FrameLayout contentLayout,
			CarListNearbyContentAdapter adapter, int whichTab) {
		if (contentLayout != null && adapter != null) {
			if (itemClickListener != null) {
				adapter.setOnNearbyItemClickListener(itemClickListener);
			}
			// whichTab is a content slot (0 or 1) here, not a tab child index.
			View targetView = contentLayout.getChildAt(whichTab);
			if (targetView instanceof NonScrollGridView) {
				NonScrollGridView cityContentGrid = (NonScrollGridView) targetView;
				cityContentGrid.setAdapter(adapter);
			}
		}
	}

	/**
	 * Both tips get the same text, since only one item view is shown at a time.
	 */
	private void setTipText(int target) {
		if (cityTipText != null)
			cityTipText.setText(target);
		if (seriesTipText != null)
			seriesTipText.setText(target);
	}

	public void setOnNearbyItemClickListener(
			CarListNearbyContentAdapter.OnNearbyItemClickListener l) {
		this.itemClickListener = l;
	}

	public interface OnNearbyTabClickListener {
		void onTabClick(int which);
	}

	public void setOnTabClickListener(OnNearbyTabClickListener l) {
		this.tabClickListener = l;
	}

	public GetCarListModel getCityModel() {
		return cityModel;
	}

	public GetCarListModel getSeriesModel() {
		return seriesModel;
	}

	public void setDataEnabled(boolean enable) {
		this.dataEnabled = enable;
	}

	/**
	 * The response counts only when its flag matches the selected tab and its added id equals the
	 * request's value. A null id is compared as "". For example, flag "1" with city selected
	 * compares addedCityId against "addedcityid".
	 */
	public boolean matchesParameters(
			GetCarListModel.Data modelData, CarListByAnyParametersModel target) {
		boolean isValid = false;
		String addedCityId = "", addedSeriesId = "";
		String isForCityList = modelData.getIsForCityList();
		if ("1".equals(isForCityList) && selectedTab == TAB_CITY_INDEX) {
			addedCityId = modelData.getAddedCityId() != null ? modelData
					.getAddedCityId() : "";
			String targetValue = target.getValue("addedcityid");
			isValid = addedCityId.equals(targetValue);
		} else if ("0".equals(isForCityList) && selectedTab == TAB_SERIES_INDEX) {
			addedSeriesId = modelData.getAddedSerialId() != null ? modelData
					.getAddedSerialId() : "";
			String targetValue = target.getValue("addedserialid");
			isValid = addedSeriesId.equals(targetValue);
		}
		return isValid;
	}

	public int getNearbyCount() {
		return nearbyItems != null ? nearbyItems.size() : 0;
	}

}
