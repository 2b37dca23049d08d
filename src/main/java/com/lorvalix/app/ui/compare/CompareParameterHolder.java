/*
 * Shows a side-by-side parameter comparison of two cars: a header with their names and images, and
 * a list with pinned group titles, where each row holds one value per car. initView creates the
 * name lists, the popup and the adapter, then attaches listeners. bindData fills the header from
 * the holder's data, and setCompareData hands the per-car config lists to ParamsCompareAdapter,
 * which merges them into title and content rows. The adapter keeps a full row list and a reduced
 * one that holds only rows failing PathNode's uniformity checks, and it swaps between them when
 * the header's show-same toggle fires. The popup lists group names and jumps the list to the
 * chosen group.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.ralvadex.netlib.model.CarConfigModel;
import com.ralvadex.netlib.model.CompareCarModel;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CompareCar;
import com.lorvalix.app.widget.compare.CustomHorizontalScrollView;
import com.lorvalix.app.widget.compare.ParamsCompareHeaderLayout;
import com.lorvalix.app.widget.compare.ParamsCompareListItemLayout;
import com.lorvalix.app.widget.compare.ParamsCompareListItemTitleLayout;
import com.lorvalix.app.widget.compare.ParamsCompareListPopupWindow;
import com.lorvalix.app.widget.compare.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.tree.PathNode;
import app.util3.CollectionUtils;

public class CompareParameterHolder extends BaseItemView<CompareCarModel.Data>
        implements ParamsCompareHeaderLayout.OnComponentsClickListener {

    /**
     * Group names in title-row order, filled by updateParamNames; the popup shows them while all
     * rows are shown.
     */
    public List<String> allNames;
    /**
     * Names of groups whose title node failed hasUniformChildren, collected by
     * setCompareModelList; the popup shows them while same rows are hidden.
     */
    public List<String> diffNames;
    public ParamsCompareListPopupWindow popupWindow;
    public ParamsCompareAdapter adapter;

    /**
     * The fields below are set by the view binder by id and nulled on unbind, so they are valid
     * only between those two calls.
     */
    @Bind(R.id.layout_car_params_compare_header)
    public ParamsCompareHeaderLayout vLayoutCarParamsCompareHeader;
    @Bind(R.id.list_car_params_compare_data)
    public PinnedSectionListView vListCarParamsCompareData;
    @Bind(R.id.txt_car_params_compare_list_float)
    public ImageView vTxtCarParamsCompareListFloat;
    @Bind(R.id.txt_car_params_compare_up_float)
    public ImageView vTxtCarParamsCompareUpFloat;
    @Bind(R.id.imgbtn_car_params_compare_landscape_back)
    public ImageButton vImgBtnCarParamsCompareLandscapeBack;
    @Bind(R.id.layout_car_params_compare_empty)
    public LinearLayout vLayoutCarParamsCompareEmpty;
    @Bind(R.id.layout_car_params_compare_container)
    public RelativeLayout vLayoutCarParamsCompareContainer;

    public CompareParameterHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_car_params_compare_view;
    }

    /**
     * Order matters: initLists must run first so the name lists exist, and initPopupAndAdapter
     * must run before bindListeners, which registers a listener on popupWindow and would hit null
     * otherwise.
     */
    @Override
    public void initView() {
        initLists();
        initPopupAndAdapter();
        bindListeners();
    }

    /**
     * Scans data.Basic for the CarName and ImageURL entries, putting Value1 in slot 0 and Value2
     * in slot 1. A null value leaves its slot null, and a later entry with the same key overwrites
     * an earlier one. For example, CarName with Value1 A and Value2 null gives names {A, null}.
     * With an empty Basic list the header is not touched.
     */
    @Override
    public void bindData() {
        if (!CollectionUtils.isCollectionEmpty(data.Basic)) {
            String[] vCarNames = new String[2];
            String[] vCarImages = new String[2];
            for (CompareCarModel.CompareParam compareParam : data.Basic) {
                if (compareParam != null && "CarName".equals(compareParam.Key)) {
                    if (compareParam.Value1 != null) {
                        vCarNames[0] = compareParam.Value1;
                    }
                    if (compareParam.Value2 != null) {
                        vCarNames[1] = compareParam.Value2;
                    }
                }
                if (compareParam != null && "ImageURL".equals(compareParam.Key)) {
                    if (compareParam.Value1 != null) {
                        vCarImages[0] = compareParam.Value1;
                    }
                    if (compareParam.Value2 != null) {
                        vCarImages[1] = compareParam.Value2;
                    }
                }
            }
            // The header is always given exactly two columns, matching the two-element name and
            // image arrays.
            vLayoutCarParamsCompareHeader.setHideCloseIcon(true);
            vLayoutCarParamsCompareHeader.setItemChildCount(2);
            vLayoutCarParamsCompareHeader.setItemChildText(vCarNames, vCarImages);

        }
    }
    /*=====================================初始化======================================*/

    public final void initLists() {
        // Both lists must exist before setCompareModelList adds to them.
        allNames = new ArrayList<>();
        diffNames = new ArrayList<>();
    }

    public final void initPopupAndAdapter() {
        popupWindow = new ParamsCompareListPopupWindow(context);
        adapter = new ParamsCompareAdapter();
        // The list starts with no rows, because mDataSourceList stays empty until setCompareData
        // runs.
        vListCarParamsCompareData.setAdapter(adapter);
    }

    public final void bindListeners() {
        /*Header点击事件处理*/
        vLayoutCarParamsCompareHeader.setOnComponentsClickListener(this);
        /*参数名称点击事件处理*/
        vTxtCarParamsCompareListFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tempParamsSelectItem = vListCarParamsCompareData.getSelectionPosition();
                popupWindow.showAtLocation(vLayoutCarParamsCompareContainer, vTxtCarParamsCompareListFloat);
            }
        });
        /*返回到顶部事件处理*/
        vTxtCarParamsCompareUpFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first row of whichever list the adapter is currently showing.
                vListCarParamsCompareData.setSelection(0);
            }
        });
        /*弹窗点击项处理*/
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobclickAgent.onEvent(context, "carspk_contents");
                // The popup's entries are group names (allNames or diffNames, as set by
                // showAndHideSameData). getSelectPosition maps the clicked name to its index in
                // the row list currently shown, and returns -1 when no row matches.
                String paramsName = (String) popupWindow.getDataList().get(position);
                vListCarParamsCompareData.setSelection(adapter.getSelectPosition(paramsName));
            }
        });
        /*设置ListView滚动监听*/
        vListCarParamsCompareData.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem is the index of the top visible row. A value of 21 shows the
                // back-to-top button, while 20 or less hides it.
                setUpFloatVisible(firstVisibleItem > 20);
            }
        });
    }

    /**
     * Copies the names into allNames but gives the popup the caller's list itself.
     * showAndHideSameData later points the popup at allNames or diffNames.
     */
    public final void updateParamNames(List<String> allNames) {
        this.allNames.clear();
        this.allNames.addAll(allNames);
        this.popupWindow.setDataList(allNames);
    }

    public void setUpFloatVisible(boolean visible) {
        // Guards calls made before the binder sets the field or after unbind clears it. GONE,
        // unlike INVISIBLE, also frees the button's layout space.
        if (vTxtCarParamsCompareUpFloat != null) {
            if (visible) {
                vTxtCarParamsCompareUpFloat.setVisibility(View.VISIBLE);
            } else {
                vTxtCarParamsCompareUpFloat.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the rows from the per-car config lists. The car at index i fills value slot i of
     * every content row.
     */
    public void setCompareData(List<CarConfigModel.CarConfigInfo> list) {
        adapter.setCompareModelList(list);
    }

    /**
     * Called by the header when its show-same toggle changes. The event is logged to analytics
     * before the adapter switches row lists.
     */
    @Override
    public void onShowSameContentClick(boolean isShowSameContent) {
        MobclickAgent.onEvent(context, "carspk_showorhide");
        // 显示，隐藏，相同的项
        adapter.showAndHideSameData(isShowSameContent);
    }

    @Override
    public void onDelItemClick(int carIndex, int paramsType) {

    }

    /**
     * Each row is a PathNode whose level doubles as the view type: 0 for a group title and 1 for a
     * parameter row whose segments hold one value per car. mDataSourceList is what the ListView
     * shows, and it is only ever refilled by copying one of the other two lists.
     */
    public class ParamsCompareAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        private static final int VIEW_TYPE_TITLE = 0;
        private static final int VIEW_TYPE_CONTENT = 1;
        private static final int VIEW_TYPE_COUNT = 2;
        private final List<PathNode> mDataSourceList = new ArrayList<>();
        private final List<PathNode> mDataAllSourceList = new ArrayList<>();
        private final List<PathNode> mDataSourceNoSameList = new ArrayList<>();

        private List<Object> mParamsCompareModelList;
        private CustomHorizontalScrollView vScrollParent;
        private int mCurrentScrollX;
        /**
         * Records which list mDataSourceList was copied from, so getSelectPosition and
         * getSelectIndexValue index the matching list.
         */
        private boolean mIsShowSame = true;

        /**
         * Linear search that returns the first CompareCar whose key equals key, or null. key must
         * be non-null because equals is called on it.
         */
        private CompareCar isContainKey(List<CompareCar> src, String key) {
            for (CompareCar car : src) {
                if (key.equals(car.key)) {
                    return car;
                }
            }
            return null;
        }

        /**
         * Works in three passes. First it merges every car's groups by name, keeping first-seen
         * group order and a list of item names per group. Then, for each group, it appends a title
         * node and one content node per name to mDataAllSourceList and copies car i's values into
         * slot i. Last, it fills diffNames and mDataSourceNoSameList and shows all rows.
         */
        private void setCompareModelList(List<CarConfigModel.CarConfigInfo> data) {
            List<CompareCar> tempList = new ArrayList<>();
            for (CarConfigModel.CarConfigInfo carConfigInfo : data) {
                List<CarConfigModel.CarConfigGroup> groupList = carConfigInfo.getGroups();
                for (CarConfigModel.CarConfigGroup carConfigGroup : groupList) {
                    // Groups from different cars with equal names become a single title row.
                    CompareCar compareCar = isContainKey(tempList, carConfigGroup.getGroupName());
                    if (compareCar == null) {
                        compareCar = new CompareCar(carConfigGroup.getGroupName(), transform2StrList(carConfigGroup.getItems()));
                        tempList.add(compareCar);
                    } else {
                        List<CarConfigModel.CarConfig> carConfigList = carConfigGroup.getItems();
                        List<String> carItemList = compareCar.values;
                        // Names already in the group are skipped, so a later car appends only its
                        // new names, after the existing ones.
                        if (carItemList != null) {
                            for (CarConfigModel.CarConfig carConfig : carConfigList) {
                                if (!carItemList.contains(carConfig.getParameterChineseName())) {
                                    carItemList.add(carConfig.getParameterChineseName());
                                }
                            }
                        }
                    }
                }
            }
            List<String> labelList = new ArrayList<>();
            for (CompareCar car : tempList) {
                String key = car.key;
                labelList.add(key);
                List<String> carItemNameList = car.values;
                // 创建新的车辆参数的每一项
                PathNode paramsCompareModel = new PathNode(key, VIEW_TYPE_TITLE);
                paramsCompareModel.children = new ArrayList<>();
                mDataAllSourceList.add(paramsCompareModel);
                for (String itemName : carItemNameList) {
                    PathNode itemParamsCompareModel = new PathNode(itemName, VIEW_TYPE_CONTENT);
                    // 父子关系
                    paramsCompareModel.children.add(itemParamsCompareModel);
                    // Both slots start as 无, so a car without this parameter is drawn by the same
                    // branch of getView as an explicit 无 value.
                    String[] configs = new String[2];
                    configs[0] = "无";
                    configs[1] = "无";
                    itemParamsCompareModel.segments = configs;
                    mDataAllSourceList.add(itemParamsCompareModel);
                }
                // 遍历每一项的每一个参数
                for (int i = 0; i < data.size(); i++) {
                    List<CarConfigModel.CarConfigGroup> subList = data.get(i).getGroups();
                    for (CarConfigModel.CarConfigGroup carConfigGroup : subList) {
                        if (carConfigGroup.getGroupName().equals(key)) {
                            List<CarConfigModel.CarConfig> carConfigList = carConfigGroup.getItems();
                            if (carConfigList != null) {
                                for (CarConfigModel.CarConfig carConfig : carConfigList) {
                                    // The first node with a matching name in this group receives
                                    // the value, so names shared across groups stay separate.
                                    for (PathNode temp : paramsCompareModel.children) {
                                        if (temp.name.equals(carConfig.getParameterChineseName())) {
                                            String[] configs = temp.segments;
                                            configs[i] = carConfig.getParameterValue();
                                            temp.segments = configs;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // labelList follows the order of the title rows, so the popup lists groups in the same
            // order the list shows them.
            updateParamNames(labelList);
            // A title node enters the reduced list, and diffNames, when its children are not
            // uniform; a content node enters it when its segments are not uniform. Rows keep their
            // full-list order.
            for (PathNode pathNode : mDataAllSourceList) {
                if (pathNode.level == VIEW_TYPE_TITLE) {
                    if (!pathNode.hasUniformChildren()) {
                        diffNames.add(pathNode.name);
                        mDataSourceNoSameList.add(pathNode);
                    }
                } else {
                    if (!pathNode.hasUniformSegments()) {
                        mDataSourceNoSameList.add(pathNode);
                    }
                }
            }
            // 默认显示所有参数
            showAndHideSameData(true);
        }

        private List<String> transform2StrList(List<CarConfigModel.CarConfig> target) {
            List<String> result = new ArrayList<>();
            for (CarConfigModel.CarConfig config : target) {
                result.add(config.getParameterChineseName());
            }
            return result;
        }

        public String getSelectIndexValue(int position) {
            return mIsShowSame ? mDataAllSourceList.get(position).name : mDataSourceNoSameList.get(position).name;
        }

        /**
         * In show-all mode only title rows match, so a group name lands on its header even if a
         * parameter row shares that name. In the reduced list, the first row of either level with
         * that name matches. For example, with rows [G, A, B, H, C], name H returns 3.
         */
        public int getSelectPosition(String paramsName) {
            if (mIsShowSame) {
                for (int i = 0; i < mDataAllSourceList.size(); i++) {
                    if (paramsName.equals(mDataAllSourceList.get(i).name) && mDataAllSourceList.get(i).level == VIEW_TYPE_TITLE) {
                        return i;
                    }
                }
            } else {
                for (int i = 0; i < mDataSourceNoSameList.size(); i++) {
                    if (paramsName.equals(mDataSourceNoSameList.get(i).name)) {
                        return i;
                    }
                }
            }
            return -1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Two view types are reported, so the ListView hands back only a convertView of this
            // row's own type, and the casts below match.
            int viewType = getItemViewType(position);
            if (convertView == null) {
                switch (viewType) {
                    case VIEW_TYPE_TITLE:
                        convertView = new ParamsCompareListItemTitleLayout(parent.getContext());
                        break;
                    case VIEW_TYPE_CONTENT:
                        convertView = new ParamsCompareListItemLayout(parent.getContext());
                        break;
                }
            }
            PathNode item = mDataSourceList.get(position);
            switch (viewType) {
                case VIEW_TYPE_TITLE:
                    if (convertView != null) {
                        ParamsCompareListItemTitleLayout layout = (ParamsCompareListItemTitleLayout) convertView;
                        layout.setTitleText(item.name);
                    }
                    break;
                case VIEW_TYPE_CONTENT:
                    if (convertView != null) {
                        ParamsCompareListItemLayout layout = (ParamsCompareListItemLayout) convertView;
                        String[] configs = item.segments;
                        // The column count follows the length of the segment array, giving one
                        // cell per car value.
                        layout.setItemChildCount(configs.length);
                        layout.setItemParentText(item.name);
                        for (int i = 0; i < configs.length; i++) {
                            String config = configs[i];
                            // Each value picks a cell style: 无 or - get the line style, 选配 the
                            // match style and 有 the standard style. Any other string is shown as
                            // text in the none style.
                            if ("无".equals(config) || "-".equals(config)) {
                                layout.setItemChildLineConfig(i);
                            } else if ("选配".equals(config)) {
                                layout.setItemChildMatchConfig(i);
                            } else if ("有".equals(config)) {
                                layout.setItemChildStandardConfig(i);
                            } else {
                                layout.setItemChildNoneConfig(i);
                                layout.setItemChildText(config, i);
                            }
                        }
                    }
                    break;
            }

            return convertView;
        }

        /**
         * Refills the shown rows from the chosen list and points the popup at the matching names
         * before notifying, so the redraw uses the new rows. The flag is set last, ready for later
         * getSelectPosition calls.
         */
        public void showAndHideSameData(boolean isShowSame) {
            mDataSourceList.clear();
            if (isShowSame) {
                popupWindow.setDataList(allNames);
                mDataSourceList.addAll(mDataAllSourceList);
            } else {
                popupWindow.setDataList(diffNames);
                mDataSourceList.addAll(mDataSourceNoSameList);
            }
            // 刷新数据源
            notifyDataSetChanged();
            // 赋值标志位
            this.mIsShowSame = isShowSame;
        }

        @Override
        public int getCount() {
            return mDataSourceList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataSourceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so the same row gets a different id in the full list and in
            // the reduced list.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // The PathNode level is used directly as the view type, so it has to be 0 or 1 to stay
            // below VIEW_TYPE_COUNT.
            return mDataSourceList.get(position).level;
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE_COUNT;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Only title rows (type 0) are pinned, so a group title stays at the top while its
            // parameter rows scroll under it.
            return viewType == 0;
        }
    }
}
