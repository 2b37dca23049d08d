package com.lorvalix.app.buy.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.buy.MenuSortAdapter;
import com.lorvalix.app.listener.OnBuyCarMenuListener;

/**
 * The car lists' sort dropdown (layout buy_car_sort_menu): one row a sort, the chosen one
 * highlighted. A tap reports menu result 1 with the row's index (MENU_BUY_SORT_KEY) and name
 * (MENU_BUY_SORT_NAME_KEY); the page turns the index into the order it asks for.
 */
public class CarResourceBySortMenuUiModel {
    private final View vContentView;
    private final ListView vSortList;
    private final String[] mSortNames;
    private final MenuSortAdapter mAdapter;
    private OnBuyCarMenuListener mOnMenuListener;

    public CarResourceBySortMenuUiModel(Context context) {
        vContentView = LayoutInflater.from(context).inflate(R.layout.buy_car_sort_menu, null);
        vSortList = (ListView) vContentView.findViewById(R.id.list_buy_car_sort_menu);
        mSortNames = context.getResources().getStringArray(R.array.buy_car_sort_menu_names);
        mAdapter = new MenuSortAdapter(context, mSortNames, 0);
        vSortList.setAdapter(mAdapter);
        vSortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                if (mOnMenuListener != null) {
                    Intent data = new Intent();
                    data.putExtra("MENU_BUY_SORT_KEY", position);
                    data.putExtra("MENU_BUY_SORT_NAME_KEY", mSortNames[position]);
                    mOnMenuListener.onMenuResult(1, data);
                }
            }
        });
    }

    public View getContentView() {
        return vContentView;
    }

    /** The part that slides in when the dropdown opens. */
    public View getInsideView() {
        return vSortList;
    }

    public void setSelectedIndex(int index) {
        mAdapter.setList(mSortNames, index);
    }

    public void setOnMenuListener(OnBuyCarMenuListener listener) {
        mOnMenuListener = listener;
    }
}
