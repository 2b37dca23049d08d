/*
 * Lists guide articles of one type. The type id and name come from the intent; the name goes to
 * the centre navigation and the id is sent as the "type" parameter of a GetGuideList request. The
 * response goes to guideListCallback. Tapping the error view hides it and sends the same request
 * again. launch lets callers open the page with only their extras set.
 */
package com.lorvalix.app.buycommonsense.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ralvadex.http.request.RequestBuilder;
import com.ralvadex.http.request.callback.ResponseCallback;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.netModel.GetGuideListModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.adapter.SenseArticleAdapter;
import com.lorvalix.app.db.helper.DbHelper;

import java.util.List;

/**
 * 按类型显示指南列表
 */
public class SenseFiveStepAllItemActivity extends BaseActivity {
    /**
     * Intent extra keys read in initData; callers of launch put their values under them.
     */
    public static final String TYPE_ID = "type_id";
    public static final String TYPE_NAME = "type_name";

    private String typeId;
    private String typeName;

    ListView listView;
    SenseArticleAdapter adapter;
    DbHelper dbHelper;
    List<SenseArticleModel> articles;
    /**
     * Created when the activity is constructed and reused for every load, retries included.
     */
    ResponseCallback<GetGuideListModel> guideListCallback = new GuideListCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sense_second_car_sense_child);
        setLeftNavigation(1012, null);
        // The list view is found before the click listener is bound. initData runs last, once the
        // list exists to be filled.
        initListView();
        bindItemClick();
        initData();
    }

    private void initListView() {
        listView = (ListView) findView(R.id.main_listview);
    }

    private void bindItemClick() {
        listView.setOnItemClickListener(new ArticleItemClickListener(this));
    }

    private void initData() {
        dbHelper = new DbHelper();
        Intent intent = getIntent();
        // A missing extra gives a null typeId, which is then sent as the type parameter as it is.
        typeId = intent.getStringExtra(TYPE_ID);
        typeName = intent.getStringExtra(TYPE_NAME);
        setCenterNavigation(1031, typeName);
        loadGuideList(typeId);
    }

    @Override
    public void onLeftNavigationClick() {
        finish();
    }

    @Override
    public void onErrorClick(View v) {
        super.onErrorClick(v);
        hideErrorView();
        // Retries with the typeId kept from initData.
        loadGuideList(typeId);
    }

    //获取指南列表
    private void loadGuideList(String id) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod(0);
        builder.setUrl("phone/v5.4/GetGuideList");
        builder.setResultClass(GetGuideListModel.class);

        ContentValues cv = new ContentValues();
        cv.put("type", id);
        builder.setParams(cv);
        builder.execute(this, guideListCallback);
        // The loading view is shown once the request has been handed to execute.
        showLoading();
    }

    public static void launch(Context context, Intent intent) {
        // setFlags replaces any flags the caller had set, and setClass overrides any target, so
        // callers only need to put the extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, SenseFiveStepAllItemActivity.class);
        context.startActivity(intent);
    }
}
