package com.lorvalix.app.activity.buy.manager;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.UcarSearchGroupModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

import java.util.ArrayList;
import java.util.List;

import app.util4.NumberUtils;

/**
 * Builds the rows of the older car lists (list page, search results) from a page of the answer:
 * car rows (view type 0), the search group's quick-screen / series / year row (2, 3, 4) put once
 * a search at the place the answer names (list and grid each their own), banner rows (5) unless
 * the user closed the banner (list only), and after the last page the cars near the place (1: the
 * "nearby" divider, then the cars). The grid shows two cars a row, so a special row there takes two
 * slots.
 */
public class BuyCarListManager {
    private static final int VIEW_CAR = 0;
    private static final int VIEW_NEARBY = 1;
    private static final int VIEW_QUICK_SCREEN = 2;
    private static final int VIEW_SERIES = 3;
    private static final int VIEW_YEAR = 4;
    private static final int VIEW_AD = 5;

    private static BuyCarListManager sInstance;

    private boolean mListInserted;
    private boolean mGridInserted;
    /** Rows handed out since the search began, so the group row's place counts over all pages. */
    private int mListCount;
    private int mGridCount;
    private boolean mAdClosed;
    private boolean mShowPriceCut;
    private boolean mNewDeposit;

    public static synchronized BuyCarListManager getInstance() {
        if (sInstance == null) {
            sInstance = new BuyCarListManager();
        }
        return sInstance;
    }

    /** False starts a new search: the group row may be put again, counting from the top. */
    public void setListInserted(boolean inserted) {
        mListInserted = inserted;
        if (!inserted) {
            mListCount = 0;
        }
    }

    public void setGridInserted(boolean inserted) {
        mGridInserted = inserted;
        if (!inserted) {
            mGridCount = 0;
        }
    }

    public void setAdClosed(boolean adClosed) {
        mAdClosed = adClosed;
    }

    public void setShowPriceCut(boolean showPriceCut) {
        mShowPriceCut = showPriceCut;
    }

    public void setNewDeposit(boolean newDeposit) {
        mNewDeposit = newDeposit;
    }

    /** How many conditions of the filter page are set (brand, price and sort have menus of their own). */
    public int getScreenCount(BuyCarCommonParamsModel model) {
        if (model == null) {
            return 0;
        }
        int count = 0;
        if (model.getAgeId() > 0 || model.getLpAge() > 0 || model.getHpAge() > 0) count++;
        if (model.getMileId() > 0 || model.getLpMile() > 0 || model.getHpMile() > 0) count++;
        if (model.getGbxId() > 0) count++;
        if (model.getExhaustId() > 0) count++;
        if (model.getCarLevelId() > 0) count++;
        if (model.getCarType() > 0) count++;
        if (model.getCarColor() > 0) count++;
        if (model.getCountryId() > 0) count++;
        if (model.getNewCar() > 0) count++;
        if (model.getIsHavePic() > 0) count++;
        if (model.getIsHaveVideo() > 0) count++;
        if (model.getBm() > 0) count++;
        if (model.getCarbodyId() >= 0) count++;
        if (model.getFuelId() >= 0) count++;
        if (model.getEmissionsId() >= 0) count++;
        if (model.getDriverId() >= 0) count++;
        String configure = model.getConfigure();
        if (configure != null) {
            for (int i = 0; i < configure.length(); i++) {
                if (configure.charAt(i) != '-') count++;
            }
        }
        return count;
    }

    /** The list rows of one page. */
    public List<CarListModel> buildListData(List<CarListModel> cars, UcarSearchGroupModel group) {
        List<CarListModel> rows = carRows(cars);
        if (!mListInserted && group != null) {
            int at = NumberUtils.parseIntOrDefault(group.getStartsPositionListAndroid(), -1) - mListCount;
            if (at >= 0 && at <= rows.size() && groupViewType(group) > 0) {
                rows.add(at, typedRow(groupViewType(group)));
                mListInserted = true;
            }
        }
        mListCount += rows.size();
        return rows;
    }

    /** The grid cells of one page; a special row fills both cells of its line. */
    public List<CarListModel> buildGridData(List<CarListModel> cars, UcarSearchGroupModel group) {
        List<CarListModel> rows = carRows(cars);
        // The grid has no banner cell (its view types end at 4).
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).getViewType() == VIEW_AD) {
                rows.remove(i);
            }
        }
        if (!mGridInserted && group != null) {
            int at = NumberUtils.parseIntOrDefault(group.getStartsPositionBlockAndroid(), -1) * 2 - mGridCount;
            if (at >= 0 && at <= rows.size() && groupViewType(group) > 0) {
                rows.add(at, typedRow(groupViewType(group)));
                rows.add(at + 1, typedRow(groupViewType(group)));
                mGridInserted = true;
            }
        }
        mGridCount += rows.size();
        return rows;
    }

    /** After the last page the list ends with the cars near the place, under the "nearby" divider. */
    public void applyPageData(GetCarListModel data, List<CarListModel> rows, int pageIndex) {
        if (data == null || data.getData() == null) {
            return;
        }
        GetCarListModel.Data page = data.getData();
        List<CarListModel> nearby = page.EnvironItems;
        if (nearby == null || nearby.isEmpty()
                || pageIndex < NumberUtils.parseIntOrDefault(page.getPageCount(), 0)) {
            return;
        }
        CarListModel divider = typedRow(VIEW_NEARBY);
        divider.setEnvironCarTipText(page.EnvironCarTipText);
        rows.add(divider);
        rows.addAll(carRows(nearby));
        mListCount += nearby.size() + 1;
    }

    private List<CarListModel> carRows(List<CarListModel> cars) {
        List<CarListModel> rows = new ArrayList<CarListModel>();
        if (cars == null) {
            return rows;
        }
        for (CarListModel car : cars) {
            if (car.getItemType() == CarListModel.CAR_BANNER) {
                if (mAdClosed) {
                    continue;
                }
                car.setViewType(VIEW_AD);
            } else {
                car.setViewType(VIEW_CAR);
            }
            rows.add(car);
        }
        return rows;
    }

    /** The search group's kind: 1 quick screen, 2 series, 3 years; 0 for any other. */
    private int groupViewType(UcarSearchGroupModel group) {
        if (group.getSearchItemList() == null || group.getSearchItemList().isEmpty()) {
            return 0;
        }
        String type = group.getSearchListTypeId();
        if ("1".equals(type)) return VIEW_QUICK_SCREEN;
        if ("2".equals(type)) return VIEW_SERIES;
        if ("3".equals(type)) return VIEW_YEAR;
        return 0;
    }

    private CarListModel typedRow(int viewType) {
        CarListModel row = new CarListModel();
        row.setViewType(viewType);
        return row;
    }
}
