/*
 * Shows a new car's configuration as a sectioned list with a pinned section header, plus a side
 * index that can be toggled and jumps to a section. A GetNewCarGroup passed in the intent is shown
 * directly. When that extra is missing or empty, two chained requests on NewCarParamsControl run:
 * the first returns a parameter list, and the second sends it with the ucar id and returns the
 * group that fills the screen. mList is the row list behind sectionAdapter and is filled by
 * initSectionListItemData, while initParamsIndexListView builds the index titles. Both builders
 * skip the group named "基本车况" and move the group at position 4 to the front.
 */
package com.lorvalix.app.activity.cardetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.model.SectionListItem;
import com.ralvadex.netlib.netModel.GetNewCarGroup;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.control.NewCarParamsControl;
import com.lorvalix.app.common.adapter.NewCarParamsSectionListAdapter;
import com.lorvalix.app.common.adapter.ParamsIndexBaseAdapter;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.PinnedHeaderListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 新车配置列表
 */
public class NewCarConfigurationActivity extends BaseActivity{
    
    public static final String CARID_KEY = "carid";
    public static final String UCARID_KEY = "ucarid";
    /**
     * Holds a serializable GetNewCarGroup; a non-empty getListOver() is rendered without any
     * request.
     */
    public static final String GROUP = "group";
    
    private ListView mParamsIndexListView;
    private PinnedHeaderListView mPinnedHeaderListView;
    private ImageView mMoreImageView;

    private ParamsIndexBaseAdapter mParamsIndexBaseAdapter;
    private NewCarParamsSectionListAdapter sectionAdapter;
    /**
     * Row list handed to sectionAdapter in initData; rows are only ever added, at the end or at
     * position 0.
     */
    private List<SectionListItem> mList = new ArrayList<SectionListItem>();
    /**
     * Parsed from the model's car id, and stays 0 when no model was passed.
     */
    private int mCarid;
    private CarDetailInfoModel mCarDetailModel;
    private View vLoading;
    private View vError;
    private NewCarParamsControl mNewCarParamsControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCarDetailModel = (CarDetailInfoModel)getIntent()
                .getSerializableExtra("key_car_detail_model");
        if(mCarDetailModel != null){
            // Integer.parseInt requires a numeric car id string; a non-numeric value throws
            // NumberFormatException.
            mCarid = Integer.parseInt(mCarDetailModel.getCarID());
        }
        setContentLayout(R.layout.new_car_params);
        addLeftBtn(1012, null);
        addCenter(1031, "新车配置");
        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        mMoreImageView = (ImageView) findViewById(R.id.car_params_index_more);
        mPinnedHeaderListView = (PinnedHeaderListView) findViewById(R.id.car_params_lv);
        mParamsIndexListView = (ListView) findViewById(R.id.car_params_index);
        vLoading = findViewById(R.id.vLoadingLayout);
        vError = findViewById(R.id.vErrorLayout);
    }

    public void loadingGone() {
        vLoading.setVisibility(View.GONE);
        mPinnedHeaderListView.setVisibility(View.VISIBLE);
    }

    public void loadingVisible() {
        mPinnedHeaderListView.setVisibility(View.GONE);
        errorGone();
        vLoading.setVisibility(View.VISIBLE);
    }

    public void errorGone() {
        vError.setVisibility(View.GONE);
    }

    /**
     * loadingGone runs first and makes the list visible, so the error view appears together with
     * the list rather than replacing it.
     */
    public void errorVisible() {
        loadingGone();
        vError.setVisibility(View.VISIBLE);
    }
    private void initData() {
        // The adapter is built over mList before getData, because both the intent path and the
        // request path attach it.
        sectionAdapter = new NewCarParamsSectionListAdapter(this, mList);
        mNewCarParamsControl = new NewCarParamsControl(this, this);
        getData();
    }

    private void setListener() {
        mMoreImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps toggle the index open and closed; the analytics event fires only on
                // opening.
                if (mParamsIndexListView.getVisibility() == View.GONE) {
                    MobclickAgent.onEvent(NewCarConfigurationActivity.this, "新车配置-菜单目录");
                    mParamsIndexListView.setVisibility(View.VISIBLE);
                } else {
                    mParamsIndexListView.setVisibility(View.GONE);
                }
            }
        });

        mParamsIndexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                    long arg3) {
                // Maps the tapped index row to the first list position of that section, scrolls
                // there and highlights the row.
                int position = sectionAdapter.getPositionForSection(arg2);
                mPinnedHeaderListView.setSelection(position);
                mParamsIndexBaseAdapter.setSelectedPos(arg2);
            }
        });

        vError.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retrying shows the loading view and reruns getData, which reads the GROUP extra
                // again first.
                loadingVisible();
                getData();
            }
        });

    }

    private void getData() {
        {
            Intent intent = getIntent();
            GetNewCarGroup carGroup = (GetNewCarGroup)intent
                    .getSerializableExtra(GROUP);
            // Requests are made when the extra is null, its list is null or the list is empty.
            if (carGroup == null || carGroup.getListOver() == null
                    || carGroup.getListOver().isEmpty()) {
                loadingVisible();
                mNewCarParamsControl.getNewCarParamsList(new OnGetDataListener(){

                    @Override
                    public void onGetDataFailEnd(Exception e, Object data) {
                        loadFailure(e, (List<NewCarParamsInfo>)data);
                        
                    }

                    @Override
                    public void onGetDataSuccessEnd(Object data) {
                        loadSuccess((List<NewCarParamsInfo>)data);
                        
                    }
                    
                    public void loadSuccess(List<NewCarParamsInfo> infos){
                        // A non-empty first result starts the second request; an empty or null one
                        // shows the error view and a no-network toast.
                        if(infos != null && !infos.isEmpty()){
                            again(infos);
                        }else{
                            loadingGone();
                            errorVisible();
                            ToastUtil.show(R.string.car_new_params_nonet);
                        }
                    }
                    public void loadFailure(Exception e, List<NewCarParamsInfo> data){
                        loadingGone();
                        errorVisible();
                    } 
                });
            } else {
                // The adapter also serves as the scroll listener so the pinned header can follow
                // scrolling. The header is inflated with the list as parent but not attached to it
                // (false).
                loadingGone();
                List<NewCarParamsInfo> listOver = carGroup.getListOver();
                initSectionListItemData(listOver);
                initParamsIndexListView(listOver);
                mPinnedHeaderListView.setAdapter(sectionAdapter);
                mPinnedHeaderListView.setOnScrollListener(sectionAdapter);
                mPinnedHeaderListView.setPinnedHeaderView(getLayoutInflater()
                        .inflate(R.layout.new_car_params_list_section,
                                mPinnedHeaderListView, false));
            }

        }
    }
    
    private void again(List<NewCarParamsInfo> infos) {
        // The second request sends the ucar id parsed from the model together with the infos from
        // the first request, and its result is cast to GetNewCarGroup.
        mNewCarParamsControl.getNewCarParamsList(new OnGetDataListener() {
            
            @Override
            public void onGetDataFailEnd(Exception e, Object data) {
                onGroupFailed(e, (GetNewCarGroup)data);
            }
            
            @Override
            public void onGetDataSuccessEnd(Object data) {
                onGroupLoaded((GetNewCarGroup)data);
            }
            public void onGroupLoaded(GetNewCarGroup data) {
                List<NewCarParamsInfo> listOver = ((GetNewCarGroup)data).getListOver();
                // An empty or null group list shows the error view instead of the list.
                if (listOver != null && !listOver.isEmpty()) {
                    initSectionListItemData(listOver);
                    initParamsIndexListView(listOver);
                    mPinnedHeaderListView.setAdapter(sectionAdapter);
                    mPinnedHeaderListView.setOnScrollListener(sectionAdapter);
                    mPinnedHeaderListView
                            .setPinnedHeaderView(getLayoutInflater()
                                    .inflate(
                                            R.layout.new_car_params_list_section,
                                            mPinnedHeaderListView, false));
                    // Loading is hidden only after the adapter and pinned header are in place.
                    loadingGone();
                } else {
                    errorVisible();
                }
            }

            public void onGroupFailed(Exception e, GetNewCarGroup data) {
                errorVisible();
            }
        },Integer.parseInt(mCarDetailModel.getUcarID()), infos);
    }

    /**
     * 初始化右侧索引
     */
    private void initParamsIndexListView(List<NewCarParamsInfo> listOver) {
        List<String> indexList = new ArrayList<String>();
        if(listOver != null && !listOver.isEmpty()){
            for(int i = 0; i < listOver.size(); i++){
                NewCarParamsInfo info = listOver.get(i);
                // Index titles skip the "基本车况" group and any group without fields.
                if(!"基本车况".equals(info.getName()) && info.getFields().size() > 0){
                    // For groups A B C D E F, none of them "基本车况", the index reads E A B C D F.
                    // When position 4 is skipped, nothing is moved.
                    if(i == 4){
                        indexList.add(0, info.getName());      //第5组放在索引第一行显示
                    }else{
                        indexList.add(info.getName());
                    }
                }
            }
        }
        mParamsIndexBaseAdapter = new ParamsIndexBaseAdapter(indexList, this,
                mParamsIndexListView);
        mParamsIndexListView.setAdapter(mParamsIndexBaseAdapter);
        // The same title list and index adapter are also given to sectionAdapter.
        sectionAdapter.setParamsIndexList(indexList);
        sectionAdapter.setParamsIndexBaseAdapter(mParamsIndexBaseAdapter);
    }

    private void initSectionListItemData(List<NewCarParamsInfo> list) {
        if(list != null && !list.isEmpty()){
            // Every kept group adds one row per field, and each row holds the group, its name and
            // the field index.
            for(int i = 0; i < list.size(); i++){
                NewCarParamsInfo info = list.get(i);
                if(!"基本车况".equals(info.getName())){
                    // The group at position 4 adds exactly one row, field 0, at the top of the
                    // list, whatever its field count, matching its first place in the index.
                    if(i == 4){
                        SectionListItem item = new SectionListItem(info ,info.getName(), 0);  //第5组只取第一项，放在最前
                        mList.add(0, item);
                        continue;
                    }
                    int size = info.getFields().size();
                    for(int j = 0; j < size; j++){
                        SectionListItem item = new SectionListItem(
                                info ,info.getName(), j);
                        mList.add(item);
                    }
                }
            }
        }

    }

}
