/*
 * Lets the user pick a city and look up that city's move-in standard, showing its name, size and
 * description. onCreate binds the views in initUi before initData and setListener use them, and
 * initData restores the last saved result from MoveCityStorage. Choosing a city opens
 * CitySelectFragment in a container activity, and onActivityResult takes back the choice, updating
 * cid and cityName. The query button sends cid to reqCityMoveData, and a successful result is
 * shown through setUiData and saved back to storage, so the next visit starts from it.
 */
package com.lorvalix.app.ui.mine.move_in;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.rx.RxTransformers;

import com.ralvadex.netlib.model.MoveCityModel;
import com.ralvadex.netlib.netModel.GetMoveCityModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.ui.city.CitySelectFragment;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import app.util3.MoveCityStorage;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;

import app.util4.DeviceUtils;

import java.util.HashMap;
import java.util.List;

public class MoveCityActivity extends BaseActivity {
    private static final int CAR_REQUEST_CODE_FOR_CITY = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * City id sent as "cid" in the query; set from a stored model in setUiData or from the
     * selector's result in onActivityResult.
     */
    private int cid;
    /**
     * Name shown in the selector row and handed back to the selector; it is stored with each
     * successful result.
     */
    private String cityName;
    private TextView mActionBarTitle;
    private TextView mDesTextView;
    private ImageView mLeftImageButton;
    private TextView mNameTextView;
    private Button mQueryButton;
    private ConstraintLayout mResultLayout;
    private RelativeLayout mSelectCityRelativeLayout;
    private TextView mSelectCityTextView;
    private TextView mSizeTextView;
    private int pid;
    /**
     * -1 means no city was chosen during this visit; only onActivityResult sets it, so a city
     * restored from storage is not passed to the selector as its current id.
     */
    private int mSelectedCityId = -1;
    private final int mSelectedProId = -1;

    /**
     * Queries the move-in standard for the current cid. Without a network it only shows a toast
     * and opens no dialog; otherwise the progress dialog stays up until onCityMoveDataLoaded or
     * onCityMoveDataFailed dismisses it. The subscription is added to mDisposable after passing
     * through RxTransformers.unwrapResponses and applyObservableSchedulers.
     */
    private void getData() {
        // When PatchProxy reports the call as supported, a patch has handled it and the body below
        // is skipped; the same guard opens each method in this class.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8341, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!DeviceUtils.isNetworkConnected(this)) {
            ToastUtils.showToastById(R.string.tip_no_net);
            return;
        }
        showProgressDialog(R.string.progress_dialog_txt_loading);
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("cid", Integer.valueOf(this.cid));
            this.mDisposable.add(remoteDataSource.reqCityMoveData(hashMap).compose(RxTransformers.unwrapResponses()).compose(RxTransformers.applyObservableSchedulers()).subscribe(list -> onCityMoveDataLoaded(list), throwable -> onCityMoveDataFailed(throwable)));
        }
    }

    /**
     * Uses only the last element of the list, cast to AccessStandard, and ignores earlier ones;
     * for a list of three standards only the third is shown and saved. The model joins that
     * element's name, details and size with the activity's cid, pid and cityName, is displayed,
     * then persisted so initData can restore it.
     */
    private void onCityMoveDataLoaded(List list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 8345, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissProgressDialog();
        MoveCityModel moveCityModel = new MoveCityModel();
        // An empty list dismisses the dialog and leaves both the shown result and the stored one
        // unchanged.
        if (!list.isEmpty()) {
            GetMoveCityModel.AccessStandard accessStandard = (GetMoveCityModel.AccessStandard) list.get(list.size() - 1);
            moveCityModel.setName(accessStandard.getCMB_Name());
            moveCityModel.setDes(accessStandard.getStandardDetails());
            moveCityModel.setSize(accessStandard.getSize());
            moveCityModel.setCid(this.cid);
            moveCityModel.setPid(this.pid);
            moveCityModel.setcName(this.cityName);
            setUiData(moveCityModel);
            MoveCityStorage.saveMoveCity(this, moveCityModel);
        }
    }

    /**
     * Any error reaching the subscriber ends here: the dialog closes, a fixed failure toast
     * appears, and the previous result stays on screen.
     */
    private void onCityMoveDataFailed(Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 8344, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissProgressDialog();
        ToastUtils.showToast("查询失败");
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mActionBarTitle.setText(R.string.query_move_city);
        this.mActionBarTitle.setVisibility(View.VISIBLE);
        this.mLeftImageButton.setVisibility(View.VISIBLE);
        // If loadMoveCity returns null, setUiData disables the query button until a city is
        // chosen.
        setUiData(MoveCityStorage.loadMoveCity(this));
    }

    /**
     * Must run before initData and setListener, since both dereference the view fields set here.
     */
    private void initUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mActionBarTitle = (TextView) findViewById(R.id.tv_actionbar_title);
        this.mLeftImageButton = (ImageView) findViewById(R.id.ib_back);
        this.mSelectCityTextView = (TextView) findViewById(R.id.tv_city_name);
        this.mSelectCityRelativeLayout = (RelativeLayout) findViewById(R.id.select_city_Rl);
        this.mQueryButton = (Button) findViewById(R.id.query);
        this.mResultLayout = (ConstraintLayout) findViewById(R.id.city_result);
        this.mNameTextView = (TextView) findViewById(R.id.name);
        this.mSizeTextView = (TextView) findViewById(R.id.size);
        this.mDesTextView = (TextView) findViewById(R.id.des);
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mLeftImageButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8346, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, view);
                MoveCityActivity.this.finish();
            }
        });
        this.mSelectCityRelativeLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8347, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, view);
                MobclickAgent.onEvent(MoveCityActivity.this, "地区迁入标准-请选择");
                // The selector gets the chosen id as a string, or null while mSelectedCityId is
                // -1, plus the current name; request code 1 ties its result back to
                // onActivityResult.
                String str = MoveCityActivity.this.mSelectedCityId != -1 ? "" + MoveCityActivity.this.mSelectedCityId : null;
                Bundle bundle = new Bundle();
                bundle.putInt("key_city_type", 1);
                bundle.putString("key_city_id", str);
                bundle.putString("key_city_name", MoveCityActivity.this.cityName);
                MoveCityActivity.this.goContainerActivity(CitySelectFragment.class.getName(), bundle, 1);
            }
        });
        this.mQueryButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8348, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, view);
                // The check reads the displayed city name rather than cid, so a name restored from
                // storage is enough to allow a query.
                if (DeviceUtils.isBlankOrNull(MoveCityActivity.this.mSelectCityTextView.getText().toString())) {
                    ToastUtils.showToastById(R.string.select_city_hint);
                } else {
                    MoveCityActivity.this.getData();
                }
            }
        });
    }

    /**
     * Fills the result panel from a model, replacing a blank name, details or size with a fixed
     * placeholder text. It also copies the model's city name and cid into the activity, so a
     * restored model becomes the target of the next query. A null model only disables the query
     * button and leaves the panel as it was.
     */
    private void setUiData(MoveCityModel moveCityModel) {
        if (PatchProxy.proxy(new Object[]{moveCityModel}, this, changeQuickRedirect, false, 8342, new Class[]{MoveCityModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (moveCityModel == null) {
            this.mQueryButton.setEnabled(false);
            return;
        }
        this.mQueryButton.setEnabled(true);
        this.mResultLayout.setVisibility(View.VISIBLE);
        if (DeviceUtils.isBlankOrNull(moveCityModel.getName())) {
            this.mNameTextView.setText("暂无");
        } else {
            this.mNameTextView.setText(moveCityModel.getName());
        }
        if (DeviceUtils.isBlankOrNull(moveCityModel.getDes())) {
            this.mDesTextView.setText("暂无");
        } else {
            this.mDesTextView.setText(moveCityModel.getDes());
        }
        if (DeviceUtils.isBlankOrNull(moveCityModel.getSize())) {
            this.mSizeTextView.setText("暂无");
        } else {
            this.mSizeTextView.setText(moveCityModel.getSize());
        }
        String str = moveCityModel.getcName();
        this.cityName = str;
        this.mSelectCityTextView.setText(str);
        this.cid = moveCityModel.getCid();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 8343, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK (-1) result for request code 1 that carries data is used, and an empty
        // city id returns without changing anything.
        if (intent != null && resultCode == -1 && requestCode == 1) {
            String stringExtra = intent.getStringExtra("key_city_id");
            String stringExtra2 = intent.getStringExtra("key_city_name");
            if (TextUtils.isEmpty(stringExtra)) {
                return;
            }
            this.cityName = stringExtra2;
            // The id travels as a string in the bundle and is parsed back to an int for both the
            // query and the next selector launch.
            this.cid = Integer.parseInt(stringExtra);
            this.mSelectedCityId = Integer.parseInt(stringExtra);
            this.mSelectCityTextView.setText(stringExtra2);
            // Enabling here covers the case where nothing was stored and initData had disabled the
            // button.
            this.mQueryButton.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 8337, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        StatusBarUtils.setLightStatusBarDefault(this);
        setContentView(R.layout.activity_move_city);
        // Order matters: views are bound first, then stored data is shown, then listeners are
        // attached.
        initUi();
        initData();
        setListener();
    }
}
