/*
 * Shows the cars of a live broadcast in a list, with the car now being presented pinned to the top
 * and flagged as playing. setData stores the list and close callback, marks every model with item
 * type 17 and attaches a fresh CarDetailAdapter. setUcarId later re-pins a car by id, and both go
 * through topLiveItem, which builds the ordered list. A row tap opens car details, and the contact
 * button asks the view model for chat info after login. Both taps send an analytics click event.
 */
package com.lorvalix.app.ui.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.netlib.model.CarListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyderix.mvvm.base.BaseFragment;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.FragmentLiveCarBinding;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter;
import com.lorvalix.app.util.YCAnalysisManager;

import app.ext.CarListExtKt;

import app.util3.LoginManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveCarFragment extends BaseFragment<FragmentLiveCarBinding, LivePlayViewModel> implements
        OnItemClickListener, OnItemChildClickListener {

    /**
     * The models are shared with the caller, so the item type and playing flags set here change
     * the caller's objects too.
     */
    private List<? extends CarListModel> mData;
    private Function0<Unit> mCloseCallback;
    /**
     * An empty value means no car is pinned.
     */
    private String mUcarId = "";

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_car;
    }

    @Override
    public int initVariableId() {

        return 0;
    }

    @Override
    public void initViewObservable() {
        //监听关闭按钮
        binding.ivClose.setOnClickListener(v -> {
            if (mCloseCallback != null) {
                mCloseCallback.invoke();
            }
        });
    }

    /**
     * Needs the view binding to exist already, because the adapter is attached straight away.
     */
    public final void setData(@Nullable List<? extends CarListModel> data, @NotNull Function0<Unit> closeCallback) {
        mCloseCallback = closeCallback;
        this.mData = data;
        if (data != null) {
            for (CarListModel model : data) {
                // Every model gets item type 17 before the adapter sees it.
                model.mItemType = 17;
            }
        }
        RecyclerView rvLiveCar = binding.rvLiveCar;

        CarDetailAdapter adapter = new CarDetailAdapter();
        adapter.setNewInstance(topLiveItem());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        rvLiveCar.setAdapter(adapter);
    }

    /**
     * The id is stored even when no adapter is attached yet, so a later setData still pins that
     * car.
     */
    public final void setUcarId(@NotNull String ucarId) {
        mUcarId = ucarId;
        // If setData has not run, there is no CarDetailAdapter and only the scroll happens.
        RecyclerView.Adapter adapter = binding.rvLiveCar.getAdapter();
        binding.rvLiveCar.scrollToPosition(0);
        if (adapter instanceof CarDetailAdapter) {
            ((CarDetailAdapter) adapter).setNewInstance(topLiveItem());
        }
    }

    private List<CarListModel> topLiveItem() {
        if (mData == null)
            return null;
        // A new list is built so the reordering leaves mData in its order, though the models
        // inside are the same objects.
        List<CarListModel> data0 = new ArrayList<>();
        data0.addAll(mData);
        for (CarListModel model : data0) {
            // Every flag is cleared first, so at most one car is marked as playing after a change
            // of id.
            model.isLivePlaying = false;
        }
        if (!TextUtils.isEmpty(mUcarId)) {
            CarListModel topCar = null;
            for (CarListModel datum : data0) {
                // Ids are compared as text. For example, with ids [5, 9, 12] and mUcarId "9", the
                // result is [9, 5, 12] with car 9 flagged; only the first match is moved.
                if (String.valueOf(datum.getUcarID()).equals(mUcarId)) {
                    topCar = datum;
                    break;
                }
            }
            if (topCar != null) {
                data0.remove(topCar);
                topCar.isLivePlaying = true;
                data0.add(0, topCar);
            }
        }
        return data0;
    }


    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        if (!(adapter instanceof CarDetailAdapter)) return;
        CarListModel item = ((CarDetailAdapter) adapter).getItem(position);
        String mcarId = String.valueOf(item.getUcarID());
        // Opens the detail screen with the tapped car's id and store id.
        CarDetailContainerActivity.Companion.startDetail(requireContext(), mcarId, item.getStoreId(),
                CarDetailContainerActivity.Companion.createDetailParams(43008));
        YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view
                , "a0014300800000200000", null, null,
                YCAnalysisManager.buildInfoJsonWithDefaults(YCAnalysisManager.Companion.getInstance(), null,
                        null, null, null,
                        null, null,
                        item.ActivityPrice == null ? "" : item.ActivityPrice, CarListExtKt.buildCarLabelText(item), null, null,
                        null, null, 3903, null),
                mcarId
                , null, null,
                null, item.getStoreId(), 460, null);
    }

    @Override
    public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        if (!(adapter instanceof CarDetailAdapter)) return;
        CarListModel item = ((CarDetailAdapter) adapter).getItem(position);
        // Only the contact button is handled; taps on other child views do nothing.
        if (view.getId() == R.id.btn_contact_me) {
            onChatClick(item.getUcarID());
            YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view
                    , "a0014300800000200001", null, null,
                    null,
                    String.valueOf(item.getUcarID()), null,
                    null, null, item.getStoreId(), 476, null);
        }
    }

    private void onChatClick(int ucarID) {
        if (LoginManager.isLoggedIn()) {
            //获取UserType
            String userType = LoginManager.isWeixinInstalled(getActivity()) ? "2" : "1";
            viewModel.getWeChatInfo(requireActivity(), userType, "a0014300800000200001",
                    String.valueOf(ucarID));
        } else {
            //登录
            LoginManager.startLoginActivity(getActivity(), 1004);
        }
    }

}
