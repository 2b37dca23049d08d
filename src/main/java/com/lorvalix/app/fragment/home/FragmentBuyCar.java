package com.lorvalix.app.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvalix.app.R;
import com.lorvalix.app.fragment.BaseFragment;

/**
 * The older shell's buy tab (page tag "indexpage"); HomeActivity passes argument "10", whether the
 * guess-you-like list was asked for.
 */
public class FragmentBuyCar extends BaseFragment {

    @Override
    protected String getTagName() {
        return "indexpage";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_base_list, container, false);
        }
        removeParentView();
        return mView;
    }
}
