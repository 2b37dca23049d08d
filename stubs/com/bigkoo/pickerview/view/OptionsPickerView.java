// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a one-level options picker
// (the wheel "options1"); confirm hands the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener optionsSelectListener;
    private final WheelView wvOption1;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleBgColor,
                             int titleColor, int cancelColor, int submitColor, ViewGroup decorView) {
        super(context, title, titleBgColor, titleColor, cancelColor, submitColor, decorView);
        this.optionsSelectListener = listener;
        wvOption1 = addWheel("options1");
    }

    public void setPicker(List<T> optionsItems) {
        wvOption1.setItems(optionsItems);
    }

    public void setSelectOptions(int option1) {
        wvOption1.setCurrentItem(option1);
    }

    @Override
    protected void returnData(View clickView) {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), 0, 0, clickView);
        }
    }
}
