/*
 * Builds a side-by-side parameter comparison table for the cars passed in the launching intent,
 * with one column per car. onCreate reads the car list, fills the header and starts loading
 * through CarTypeCompareControl. The control fills eight shared per-car string lists, and getData
 * turns them into one CompareParamsModel per parameter row. ParamsCompareAdapter joins those rows
 * with the section and parameter names read from the CarParamsKeyItem content provider, and can
 * show either all rows or only the differing ones. A floating label and a popup jump the list to a
 * section, and the current car id list is returned as the result when the screen closes.
 */
package com.lorvalix.app.common.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.common.control.CarTypeCompareControl;
import com.lorvalix.app.common.ui.model.CompareRowItem;
import com.lorvalix.app.common.ui.model.CompareParamsModel;
import com.lorvalix.app.db.table.CarParamsKeyItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.compare.CustomHorizontalScrollView;
import com.lorvalix.app.widget.compare.ParamsCompareHeaderLayout;
import com.lorvalix.app.widget.compare.ParamsCompareListItemLayout;
import com.lorvalix.app.widget.compare.ParamsCompareListItemTitleLayout;
import com.lorvalix.app.widget.compare.ParamsCompareListPopupWindow;
import com.lorvalix.app.widget.compare.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
 * 多车型的参数对比
 */
public class CarTypeCompareExtActivity extends BaseActivity implements ParamsCompareHeaderLayout.OnComponentsClickListener{
    /**
     * Intent extra key used both ways: the launching intent carries a serialized list of
     * CarListModel under it, and the result intent carries the remaining car ids as an integer
     * list under the same key.
     */
    public static final String COMPARE_CARIDS = "carpare_carids";

    // 多车型参数对比一部分（车型model）
    private CarTypeCompareControl mCarTypeCompareControl;
    /**
     * Eight per-car value lists: list i holds the parameter values of car i in row order. Each one
     * is handed to CarTypeCompareControl, which is expected to fill it.
     */
    private List<List<String>> mCarTypeList = new ArrayList<>();

    // 多车型参数对比一部分（参数对比头部）
    private ParamsCompareHeaderLayout vLayoutCarParamsCompareHeader;
    private RelativeLayout vLayoutCarParamsCompareContainer;
    private LinearLayout vLayoutCarParamsCompareEmpty;
    private ImageButton vImgBtnCarParamsCompareLandscapeBack;

    // 多车型参数对比一部分（参数对比数据部分）
    private List<CompareParamsModel> mCompareParamsModelList = new ArrayList<>();
    private PinnedSectionListView vListCarParamsCompareData;
    private ParamsCompareAdapter mParamsCompareAdapter;

    // 多车型参数对比一部分（参数对比漂浮部分）
    private TextView vTxtCarParamsCompareListFloat;
    private ParamsCompareListPopupWindow vParamsCompareListPopupWindow;
    private List<String> mAllTitleIndexList = new ArrayList<>();
    private List<String> mNoSameTitleIndexList = new ArrayList<>();

    /**
     * Ids of the cars still compared, in column order; a deleted column removes its entry here,
     * and this list is what onBackPressed returns.
     */
    private ArrayList<Integer> mCompareCarIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_car_params_compare);

        // initData must run first because it creates the popup window and the title list; initView
        // builds the adapter that getData needs, and initEvent wires the views that initView looks
        // up.
        initData();
        initView();
        initEvent();

        // An empty or missing extra ends the screen, since there is nothing to compare.
        ArrayList<CarListModel> compareCarIdList = (ArrayList<CarListModel>) getIntent().getSerializableExtra(COMPARE_CARIDS);
        if(compareCarIdList != null && compareCarIdList.size() != 0){
            mCompareCarIdList = new ArrayList<>();
            int n = compareCarIdList.size();
            String[] logoUrlArray = new String[n];
            String[] childTextArray = new String[n];

            for(int i=0; i < n ; i++){
                CarListModel listModel = compareCarIdList.get(i);
                // getUcarID is parsed to an Integer, so a non-numeric id would throw
                // NumberFormatException here.
                mCompareCarIdList.add(Integer.valueOf(listModel.getUcarID()));
                logoUrlArray[i] = listModel.getImageURL();
                // Each column header shows the brand and model name joined by a space, for example
                // "BrandA Model1".
                childTextArray[i] = listModel.getBrandName() + " " + listModel.getCarName();
            }
            vLayoutCarParamsCompareHeader.setItemChildCount(n);
            vLayoutCarParamsCompareHeader.setItemChildText(childTextArray, logoUrlArray);
            // isFirst true starts a fresh load through the control instead of only redrawing from
            // lists that are still empty.
            getData(mCompareCarIdList, true);
        }else{
            finish();
        }

        // The system does not call onConfigurationChanged for the starting orientation, so a
        // screen opened in landscape applies the landscape layout by hand here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏显示
            onConfigurationChanged(getResources().getConfiguration());
        }
    }

    private void initData(){
        // 多车型参数对比一部分（对比标题）
        addCenter(1031,"车源对比");

        // 多车型参数对比一部分（参数对比漂浮部分）
        vParamsCompareListPopupWindow = new ParamsCompareListPopupWindow(this);
        // Loads section names before any data arrives, so the popup and the adapter's title list
        // are ready when the first rows are built.
        initTitleNameIndexData();

        // Exactly eight lists are created, which caps the number of car columns getData can read
        // at eight.
        for(int j = 0; j < 8; j++) {
            mCarTypeList.add(new ArrayList<String>());
        }
        mCarTypeCompareControl = new CarTypeCompareControl(this, this, mCarTypeList.get(0),
                mCarTypeList.get(1), mCarTypeList.get(2), mCarTypeList.get(3), mCarTypeList.get(4),
                mCarTypeList.get(5), mCarTypeList.get(6), mCarTypeList.get(7));

        // The comparison tip is shown once; clearing the preference right away keeps it from
        // showing on later visits.
        if (AppPreferences.isShowCompareTip()) {
            ToastUtil.showCompareTip();
            AppPreferences.setShowCompareTip(false);
        }
    }

    /**
     * With isFirst true, the control is asked to load data, and its success callback re-enters
     * with isFirst false. Execution also continues past that block, so the table is rebuilt at
     * once from the current contents of mCarTypeList and again after the load succeeds. A failed
     * load leaves the table as built by that first pass.
     */
    private void getData(final List<Integer> carIds, boolean isFirst){
        if(isFirst){
            mCarTypeCompareControl.initData(carIds, new OnGetDataListener() {
                @Override
                public void onGetDataSuccessEnd(Object obj) {
                    getData(carIds, false);
                }
                @Override
                public void onGetDataFailEnd(Exception e, Object obj) {
                }
            });
        }

        // The lists are transposed from per-car columns into per-parameter rows; carIds.size()
        // gives the column count and must not exceed the eight lists.
        int n = carIds.size();
        mCompareParamsModelList.clear();
        // The row count is the longest of the first n lists. For example, with lists of sizes 3
        // and 2, maxIndex is 3.
        int maxIndex = mCarTypeList.get(0).size();
        for(int i= 0; i< n; i++){
            int size = mCarTypeList.get(i).size();

            maxIndex = size > maxIndex ? size : maxIndex;
        }
        for(int j = 0; j < maxIndex; j++){
            String[] childArray = new String[n];
            for(int i=0; i< n; i++){
                // Shorter columns are padded with "". In the sizes 3 and 2 example, row 2 becomes
                // {list0[2], ""}.
                boolean b = j < mCarTypeList.get(i).size();
                childArray[i] = b ? mCarTypeList.get(i).get(j) : "";
            }
            CompareParamsModel compareParamsModel = new CompareParamsModel(childArray);
            mCompareParamsModelList.add(compareParamsModel);
        }
        // The adapter pairs these models with parameter names by row index, so their order must
        // match the cursor order of CarParamsKeyItem.
        mParamsCompareAdapter.setParamsCompareModelList(this, mCompareParamsModelList, n);
    }

    /**
     * Collects the distinct section names in cursor order, always starting with "基本车况". The same
     * list feeds the popup and, through the shared mAllTitleIndexList, the adapter's section
     * headers.
     */
    private void initTitleNameIndexData(){
        List<String> titleNameIndexList = new ArrayList<>();
        titleNameIndexList.add("基本车况");
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(CarParamsKeyItem.getContentUri(), null, null, null, null);
        while(cursor != null && cursor.moveToNext()){
            String titleIndex = cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME"));
            // "市场行情" is left out of the section list. initDataSourceList skips the same name, so
            // the two lists stay aligned.
            if(!"市场行情".equals(titleIndex)){
                // contains() keeps only the first occurrence, so many parameter rows that share
                // one section name give a single entry, and a cursor row named "基本车况" does not add
                // it twice.
                if(!titleNameIndexList.contains(titleIndex)){
                    titleNameIndexList.add(titleIndex);
                }
            }
        }
        if(cursor != null && !cursor.isClosed()){
            cursor.close();
        }
        // The list is refilled in place rather than replaced, because the adapter holds a
        // reference to this same object.
        mAllTitleIndexList.clear();
        mAllTitleIndexList.addAll(titleNameIndexList);
        vParamsCompareListPopupWindow.setDataList(titleNameIndexList);
    }

    private void initView(){
        // 多车型参数对比一部分（参数对比头部）
        vLayoutCarParamsCompareHeader = (ParamsCompareHeaderLayout) findViewById(R.id.layout_car_params_compare_header);

        // 多车型参数对比一部分（参数对比数据部分）
        vListCarParamsCompareData = (PinnedSectionListView) findViewById(R.id.list_car_params_compare_data);
        // The header's horizontal scroll view becomes the master scroller that every content row
        // follows.
        mParamsCompareAdapter = new ParamsCompareAdapter(vLayoutCarParamsCompareHeader.getHorizontalScroll(), mAllTitleIndexList);
        vListCarParamsCompareData.setAdapter(mParamsCompareAdapter);

        // 多车型参数对比一部分（参数对比漂浮部分）
        vTxtCarParamsCompareListFloat = (TextView) findViewById(R.id.txt_car_params_compare_list_float);

        vImgBtnCarParamsCompareLandscapeBack = (ImageButton) findViewById(R.id.imgBtn_car_params_compare_landscape_back);

        vLayoutCarParamsCompareEmpty = (LinearLayout) findViewById(R.id.layout_car_params_compare_empty);
        vLayoutCarParamsCompareContainer = (RelativeLayout) findViewById(R.id.layout_car_params_compare_container);
    }

    private void initEvent(){
        // 多车型参数对比一部分（参数对比头部）
        vLayoutCarParamsCompareHeader.setOnComponentsClickListener(this);
        vImgBtnCarParamsCompareLandscapeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 多车型参数对比一部分（参数对比漂浮部分）
        vTxtCarParamsCompareListFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the list's current position to the title of that row in the active row
                // list, so the popup opens with that entry selected.
                int position = vListCarParamsCompareData.getSelectionPosition();
                vParamsCompareListPopupWindow.setSelection(mParamsCompareAdapter.getSelectIndexValue(position));
                vParamsCompareListPopupWindow.showAtLocation(vLayoutCarParamsCompareContainer, vTxtCarParamsCompareListFloat);
            }
        });

        vParamsCompareListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobclickAgent.onEvent(CarTypeCompareExtActivity.this, "carspk_contents");
                String indexValue = (String) vParamsCompareListPopupWindow.getDataList().get(position);
                // getSelectPosition returns -1 when no row has that title.
                vListCarParamsCompareData.setSelection(mParamsCompareAdapter.getSelectPosition(indexValue));
            }
        });
    }

    /**
     * Called by the header when a car column is closed. position is an int, so
     * ArrayList.remove(int) removes by index, not the Integer value. The table is then reloaded
     * for the remaining cars. When itemSize reaches 0, the screen is locked to portrait and the
     * empty layout is shown.
     */
    @Override
    public void onDelItemClick(int position, int itemSize) {
        MobclickAgent.onEvent(this, "carspk_close");
        mCompareCarIdList.remove(position);
        getData(mCompareCarIdList, true);
        if(itemSize == 0){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            vLayoutCarParamsCompareEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The remaining ids are returned with RESULT_OK on every back path, including the header's
        // left button and the landscape back button, so the caller can update its own selection.
        Intent resultIntent = new Intent();
        resultIntent.putIntegerArrayListExtra(COMPARE_CARIDS, mCompareCarIdList);
        setResult(Activity.RESULT_OK, resultIntent);
        super.onBackPressed();
    }

    @Override
    public void onLeftBtnClick() {
        onBackPressed();
    }

    @Override
    public void onShowSameContentClick(boolean isChecked) {
        MobclickAgent.onEvent(this, "carspk_showorhide");

        mParamsCompareAdapter.showAndHideSameData(isChecked);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 切换竖屏或横屏的时候，调用此方法
        int bottomMargin;
        int visibility;
        // Landscape hides the title bar, places the floating label at the dimens_25 bottom margin
        // and shows the extra back button. Portrait restores the title bar, uses dimens_82 and
        // hides that button.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏显示
            hideTitle();
            bottomMargin = (int) getResources().getDimension(R.dimen.dimens_25);
            visibility = View.VISIBLE;
        } else {
            // 竖屏显示
            showTitle();
            bottomMargin = (int) getResources().getDimension(R.dimen.dimens_82);
            visibility = View.GONE;
        }

        // The existing layout params object is changed in place rather than replaced.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vTxtCarParamsCompareListFloat.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;

        vImgBtnCarParamsCompareLandscapeBack.setVisibility(visibility);
        // An open section popup is dismissed because its anchor position belongs to the previous
        // layout.
        if (vParamsCompareListPopupWindow.isShowing()) {
            vParamsCompareListPopupWindow.dismiss();
        }
    }


    /**
     * Feeds the pinned-section list with two row kinds: section headers, which stay pinned, and
     * content rows. All content rows share one horizontal scroll offset with the header.
     */
    private class ParamsCompareAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
        private static final int VIEW_TYPE_TITLE = 0;
        private static final int VIEW_TYPE_CONTENT = 1;
        private static final int VIEW_TYPE_COUNT = 2;

        /**
         * Header scroll view whose scroll changes drive every row's scroll view.
         */
        private CustomHorizontalScrollView vScrollParent;
        /**
         * Every content row scroll view created so far. Rows are added only when a new view is
         * inflated, so the size is bounded by the number of views the ListView creates, not by the
         * row count.
         */
        private List<HorizontalScrollView> mScrollList = new ArrayList<>();
        /**
         * Last horizontal offset of the header, applied to rows created later so they line up.
         */
        private int mCurrentScrollX;

        private List<CompareRowItem> mDataSourceList = new ArrayList<>();
        /**
         * Full row list: section headers interleaved with their parameter rows, in cursor order.
         */
        private List<CompareRowItem> mDataAllSourceList = new ArrayList<>();
        /**
         * Subset of mDataAllSourceList whose models are not marked same, including the headers of
         * sections that contain any difference.
         */
        private List<CompareRowItem> mDataSourceNoSameList = new ArrayList<>();
        private List<String> mTitleIndexList;
        private List<CompareParamsModel> mParamsCompareModelList;

        /**
         * Which list is shown; getSelectPosition and getSelectIndexValue read it to choose the
         * list that matches the screen.
         */
        private boolean mIsShowSame = true;


        ParamsCompareAdapter(CustomHorizontalScrollView scrollView, List<String> titleList){
            vScrollParent = scrollView;
            this.mTitleIndexList = titleList;

            // Scrolling the header, either directly or through a forwarded row touch, calls
            // smoothScrollChild, which moves all rows together.
            vScrollParent.setOnScrollChangedListener(new CustomHorizontalScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChangedListener(HorizontalScrollView view, int scrollX) {
                    smoothScrollChild(view, scrollX);
                }
            });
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
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return mDataSourceList.get(position).viewType;
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE_COUNT;
        }

        /**
         * Only section headers stay pinned at the top while scrolling.
         */
        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == VIEW_TYPE_TITLE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            View view = null;
            // A new view is built only when none can be recycled; recycled views keep the
            // listeners and registration set up here.
            if(convertView == null){
                switch (viewType){
                    case VIEW_TYPE_TITLE:
                        view = new ParamsCompareListItemTitleLayout(parent.getContext());
                        break;
                    case VIEW_TYPE_CONTENT:
                        ParamsCompareListItemLayout itemLayout = new ParamsCompareListItemLayout(parent.getContext());
                        view = itemLayout;
                        final CustomHorizontalScrollView scroll = itemLayout.getHorizontalScroll();
                        mScrollList.add(scroll);
                        // A freshly created row scroll view cannot scroll before layout, so the
                        // offset is applied in a posted runnable that runs after getView returns.
                        scroll.post(new Runnable() {
                            @Override
                            public void run() {
                                //相对于ListView只需要在Adapter里面为每个item add一个scrollview即可,利用post使得getView方法完成后再执行以下逻辑
                                scroll.scrollTo(mCurrentScrollX, 0);
                            }
                        });

                        scroll.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                //滑动左右滚动条效果逻辑
                                scroll.onInterceptTouchEvent(event);
                                // The row's own scroll view sees the event, but the header handles
                                // it. Its scroll change then syncs every row, including this one.
                                return vScrollParent.onTouchEvent(event);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }else{
                view = convertView;
            }

            CompareRowItem item = mDataSourceList.get(position);
            String titleNameIndex = item.title;
            switch (viewType){
                case VIEW_TYPE_TITLE:
                    // 绑定标题
                    ((ParamsCompareListItemTitleLayout)view).setTitleText(titleNameIndex);
                    break;
                case VIEW_TYPE_CONTENT:
                    // 绑定内容
                    ParamsCompareListItemLayout itemLayout = (ParamsCompareListItemLayout) view;
                    String[] childStringArray = item.paramsModel.values;
                    int n = childStringArray.length;
                    itemLayout.setItemChildCount(n);
                    itemLayout.setItemParentText(titleNameIndex);

                    // Red marks rows whose values differ across cars. A single-car table is never
                    // red, because there is nothing to differ from.
                    if(!item.paramsModel.isSame && n > 1){
                        itemLayout.setItemChildTextColor(Color.RED);
                    }else{
                        itemLayout.setItemChildTextColor(Color.WHITE);
                    }
                    for(int i=0; i<n; i++){
                        String childString = childStringArray[i];

                        // "无" and "-" get the line style, "选配" the match style and "有" the
                        // standard style. Any other value is shown as plain text in the none
                        // style.
                        if ("无".equals(childString) || "-".equals(childString)) {
                            // line-position配置
                            itemLayout.setItemChildLineConfig(i);
                        } else if ("选配".equals(childString)) {
                            // match-position配置
                            itemLayout.setItemChildMatchConfig(i);
                        } else if ("有".equals(childString)) {
                            // standard-position配置
                            itemLayout.setItemChildStandardConfig(i);
                        } else {
                            // none-position配置
                            itemLayout.setItemChildNoneConfig(i);
                            itemLayout.setItemChildText(childString, i);
                        }
                    }
                    break;
                default:
                    break;

            }
            return view;
        }

        /**
         * Updates the shared offset first, so rows created later start at the same position, and
         * then moves every registered row view.
         */
        private void smoothScrollChild(HorizontalScrollView scroll, int scrollX) {
            //滑动时保存当前滚动到的X轴坐标
            mCurrentScrollX = scrollX;
            //对列表中各行的ScrollView进行滚动同步
            for (HorizontalScrollView scrollView : mScrollList) {
                scrollView.scrollTo(scrollX, 0);
            }
        }

        /**
         * Searches the list matching the current mode and returns the index of the first row whose
         * title equals selectIndex, or -1. Content and header rows are both compared by title.
         */
        public int getSelectPosition(String selectIndex){
            if(mIsShowSame){
                for(int i=0; i < mDataAllSourceList.size(); i++){
                    if(selectIndex.equals(mDataAllSourceList.get(i).title)){
                        return i;
                    }
                }
            }else{
                for(int i=0; i < mDataSourceNoSameList.size(); i++){
                    if(selectIndex.equals(mDataSourceNoSameList.get(i).title)){
                        return i;
                    }
                }
            }
            return -1;
        }

        /**
         * Returns the title of the row at position in the active list; a position outside that
         * list throws.
         */
        public String getSelectIndexValue(int position){
            return mIsShowSame ? mDataAllSourceList.get(position).title : mDataSourceNoSameList.get(position).title;
        }

        public void setParamsCompareModelList(Context context, List<CompareParamsModel> paramsModelList, int n){
            // A new list is made on every call. Without a network connection it stays empty, and
            // every parameter row then gets a blank placeholder model in initDataSourceList.
            mParamsCompareModelList = new ArrayList<>();
            // 判断网络可用
            if(StringUtils.isNetworkAvailable(context)){
                mParamsCompareModelList.addAll(paramsModelList);
            }else{
                ToastUtil.showToast(R.string.text_check_network_please);
            }
            initDataSourceList(context, n);
            notifyDataSetChanged();
        }

        /**
         * The popup list and the shown rows are switched together, so section jumps only offer
         * sections that are visible.
         */
        public void showAndHideSameData(boolean isShowSame){
            mDataSourceList.clear();
            if(isShowSame){
                vParamsCompareListPopupWindow.setDataList(mAllTitleIndexList);
                mDataSourceList.addAll(mDataAllSourceList);
            }else{
                vParamsCompareListPopupWindow.setDataList(mNoSameTitleIndexList);
                mDataSourceList.addAll(mDataSourceNoSameList);
            }
            notifyDataSetChanged();
            // The flag is updated after the refresh; getSelectPosition and getSelectIndexValue
            // read it afterwards.
            mIsShowSame = isShowSame;
        }

        /**
         * Rebuilds all three row lists from a fresh CarParamsKeyItem query, then refreshes the
         * display in the current mode. n is the column count used for placeholder rows.
         */
        private void initDataSourceList(Context context, int n) {
            mDataSourceList.clear();
            mDataAllSourceList.clear();
            mDataSourceNoSameList.clear();

            // Without section titles no header could be matched, so the table is left empty.
            if (mTitleIndexList == null || mTitleIndexList.size() == 0) {
                return;
            }

            // Headers are matched in order: only the next expected title is compared, and each
            // match advances to the following one, or to null after the last.
            String matchCurrentTitleNameIndex = mTitleIndexList.get(0);
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(CarParamsKeyItem.getContentUri(), null, null, null, null);
            int currentTitleNameIndex = 0;
            // j counts every cursor row, skipped ones included, so cursor row j is paired with
            // model j from getData.
            int j = 0;
            while (cursor != null && cursor.moveToNext()) {
                String titleNameIndex = cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME"));

                // Skipped before header matching, the same way initTitleNameIndexData leaves this
                // name out of the title list.
                if ("市场行情".equals(titleNameIndex)) {
                    // 跳过市场行情
                    j++;
                    continue;
                }

                if (titleNameIndex.equals(matchCurrentTitleNameIndex)) {
                    // 封装titleNameIndex
                    CompareRowItem rowItem = new CompareRowItem(matchCurrentTitleNameIndex, VIEW_TYPE_TITLE);
                    mDataAllSourceList.add(rowItem);
                    currentTitleNameIndex++;
                    // For example, with titles {A, B}, the first row named A adds the A header and
                    // the next expected becomes B. After the B header it becomes null, so no more
                    // headers are added.
                    matchCurrentTitleNameIndex =  currentTitleNameIndex < mTitleIndexList.size() ? mTitleIndexList.get(currentTitleNameIndex) : null;
                }

                // 封装
                String titleName = cursor.getString(cursor.getColumnIndex("CARPARAMETER_TITLE"));
                // Skipped after header matching, so a section starting with this parameter still
                // gets its header, but the row itself is not shown.
                if ("商家报价".equals(titleName)) {
                    // 跳过商家报价
                    j++;
                    continue;
                }
                CompareRowItem rowItem = new CompareRowItem(titleName, VIEW_TYPE_CONTENT);
                // Rows beyond the loaded models, including all rows when offline, get n empty
                // strings built through the two-argument model constructor with false.
                if (j < mParamsCompareModelList.size()) {
                    // 赋值
                    rowItem.paramsModel = mParamsCompareModelList.get(j);
                } else {
                    String[] strings = new String[n];
                    for (int i = 0; i < strings.length; i++) {
                        strings[i] = "";
                    }
                    CompareParamsModel childModel = new CompareParamsModel(strings, false);
                    rowItem.paramsModel = childModel;
                }
                mDataAllSourceList.add(rowItem);
                j++;
            }

            // 求各分组内容是否全部相同
            List<String> noSameTitleNameIndexList = new ArrayList<>();
            // A single pass groups the rows by section. Each header is given a model whose flag is
            // the AND of its content rows' flags, computed when the next header or the end of the
            // list closes the section.
            CompareRowItem temp = null;
            boolean isSameFlag = true;
            for (CompareRowItem item : mDataAllSourceList) {
                if (item.viewType == VIEW_TYPE_CONTENT) {
                    // A section with rows {same, different} ends with isSameFlag false, so its
                    // header stays in the differing-only view.
                    isSameFlag = isSameFlag && item.paramsModel.isSame;  // 子内容相同
                } else {
                    if (temp != null) {
                        if (isSameFlag) {
                            noSameTitleNameIndexList.add(temp.title);
                        }
                        // Every header gets a model here or in the tail block below. Without it,
                        // the filter loop further down would read isSame from a null model.
                        temp.paramsModel = new CompareParamsModel(isSameFlag);
                    }
                    temp = item;
                    isSameFlag = true;
                }
            }
            // Closes the last section, which has no following header to trigger the block above.
            if (temp != null) {
                if (isSameFlag) {
                    noSameTitleNameIndexList.add(temp.title);
                }
                temp.paramsModel = new CompareParamsModel(isSameFlag);
            }
            // Despite its name, noSameTitleNameIndexList holds the fully identical sections, so
            // removing them leaves the titles of sections with any difference for the popup in
            // differing-only mode.
            mNoSameTitleIndexList.clear();
            mNoSameTitleIndexList.addAll(mAllTitleIndexList);
            mNoSameTitleIndexList.removeAll(noSameTitleNameIndexList);

            // Headers and content rows whose flag is false go into the differing-only list, in
            // their original order.
            for (CompareRowItem item : mDataAllSourceList) {
                if (!item.paramsModel.isSame) {
                    // 子内容不同
                    mDataSourceNoSameList.add(item);
                }
            }
            //刷新显示数据
            showAndHideSameData(mIsShowSame);
            // The cursor is closed only after the rows are built; the early return above happens
            // before any query is made.
            if(cursor != null){
                cursor.close();
            }
        }
    }
}
