/*
 * Shows a brand and series menu view that is passed in from outside and opens the car list as soon
 * as that menu reports a brand or series choice. setCarResourceByBrandMenuView must be called
 * before the view is created: it registers this fragment as the menu's BrandChangeListener, and
 * initView then places the menu in the container. onBrandChange turns the reported selection into
 * a fresh BuyCarCommonParamsModel, records the guide as done, sends analytics, starts
 * CarListAllActivity and finishes the host activity. A toast is shown shortly after the view is
 * set up and cancelled on pause.
 */
package com.lorvalix.app.fragment.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.filter.CarResourceByBrandMenuView;
import com.umeng.analytics.MobclickAgent;

/**
* <p>
 * 车型选择界面
 * </p>
 */
public class CarModelSelectionFragment extends Fragment implements BrandChangeListener {
    /**
     * 返回按钮
     */
    private ImageView vImgBack;
    /**
     * 标题控件
     */
    private TextView vTxtTitle;
    /**
     * 车型控件放在这个容器中
     */
    private FrameLayout vContainer;
    /**
     * 车型选择控件
     */
    private CarResourceByBrandMenuView mCarResourceByBrandMenuView;
    /**
     * 监听回调方法
     */
    private View.OnClickListener mOnClickListener = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_model_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
    }

    /**
     * 设置车型切换控件
     *
     * @param CarResourceByBrandMenuView
     */
    public void setCarResourceByBrandMenuView(CarResourceByBrandMenuView CarResourceByBrandMenuView) {
        // Registers this fragment as the menu's listener; the menu is added to the screen only
        // when initView runs after this call.
        mCarResourceByBrandMenuView = CarResourceByBrandMenuView;
        mCarResourceByBrandMenuView.setBrandChangeListener(this);
    }

    /**
     * 初始化界面相关控件
     *
     * @param view
     */
    private void initView(View view) {
        vImgBack = (ImageView) view.findViewById(R.id.img_back);
        vTxtTitle = (TextView) view.findViewById(R.id.txt_title);
        vTxtTitle.setText(R.string.title_car_model_selection);
        vContainer = (FrameLayout) view.findViewById(R.id.layout_car_model_selection_container);
        // A View can have only one parent, and adding one that still has a parent throws
        // IllegalStateException; onDestroyView detaches the menu so it can be added again when the
        // view is rebuilt.
        if (mCarResourceByBrandMenuView != null) {
            vContainer.removeAllViews();
            vContainer.addView(mCarResourceByBrandMenuView);
        }
        // The toast appears 100 ms after setup, and onPause cancels it when the screen is left.
        vContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast();
            }
        }, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        ToastUtil.cancelToast();
    }

    /**
     * 初始化事件监听器
     */
    private void initEvent() {
        // The listener must be set through setCarModelSelectionClickListener before the view is
        // created, or the back button gets no handler.
        if (mOnClickListener != null) {
            vImgBack.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public void onBrandChange(BrandSelectedModel brandSelectedModel, int type) {
        // A null selection is ignored.
        if (brandSelectedModel != null) {
            BuyCarCommonParamsModel buyCarCommonParamsModel = null;
            // Types 3, 4 and 2 build a new filter and fall through to the launch; type 1 returns
            // without launching; any other type launches with a null screen condition.
            switch (type) {
                case 3:
                    // 不限
                    buyCarCommonParamsModel = new BuyCarCommonParamsModel();
                    // The "no limit" case clears the brand and series ids to 0 and their names to
                    // null.
                    buyCarCommonParamsModel.setBid(0);
                    buyCarCommonParamsModel.setBrandName(null);
                    buyCarCommonParamsModel.setSid(0);
                    buyCarCommonParamsModel.setSerialsName(null);
                    break;
                case 4:
                    // 品牌改变，需要将车系设置为空
                    buyCarCommonParamsModel = new BuyCarCommonParamsModel();
                    buyCarCommonParamsModel.setBid(brandSelectedModel.getBrandId());
                    buyCarCommonParamsModel.setBrandName(brandSelectedModel.getBrandName());
                    buyCarCommonParamsModel.setBrandPic(brandSelectedModel.getBrandPic());
                    buyCarCommonParamsModel.setSerialsName(null);
                    buyCarCommonParamsModel.setSid(0);
                    break;
                case 2:
                    // 品牌改变，车系改变
                    buyCarCommonParamsModel = new BuyCarCommonParamsModel();
                    buyCarCommonParamsModel.setBid(brandSelectedModel.getBrandId());
                    buyCarCommonParamsModel.setBrandName(brandSelectedModel.getBrandName());
                    buyCarCommonParamsModel.setBrandPic(brandSelectedModel.getBrandPic());
                    buyCarCommonParamsModel.setSerialsName(brandSelectedModel.getSerialsNmae());
                    buyCarCommonParamsModel.setSid(brandSelectedModel.getSerialsId());
                    buyCarCommonParamsModel.setSerialsPic(brandSelectedModel.getSerialsPicUrl());
                    break;
                case 1:
                    // 只在同一品牌内切换车系，不跳转
                    BuyCarCommonParamsModel mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
                    if (mBuyCarCommonParamsModel.getBid() != brandSelectedModel.getBrandId()) {
                        mBuyCarCommonParamsModel.setSid(0);
                        mBuyCarCommonParamsModel.setSerialsName(null);
                    }
                    // Returning here keeps the user on this screen.
                    return;
            }

            Intent intent = new Intent(getActivity(), CarListAllActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("screen_condition", buyCarCommonParamsModel);
            // Type 1 marks this entry path, while the fuzzy selection flow sends 2.
            bundle.putInt("new_user_type", 1);
            bundle.putBoolean("is_show_new_user_guide", true);
            bundle.putString("new_user_message", "可随时切换车型");
            intent.putExtras(bundle);

            // Records the guide as shown for the current app version and clears the first-launch
            // flag, as the fuzzy flow does.
            AppPreferences.setGuideVersion(DeviceUtil.getAppVersion());
            AppPreferences.setFirstLaunch(false);
            MobclickAgent.onEvent(getActivity(), "newuser_button1_go");
            EventTracker.onEvent("newuser_button1_go");

            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * 设置监听事件
     *
     * @param onClickListener
     */
    public void setCarModelSelectionClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the menu view so a later initView can add the same instance to a new container.
        vContainer.removeAllViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vContainer.removeAllViews();
    }
}
