/*
 * Shows a caller-supplied list of ready-made views as ViewPager pages, one per entry. The view
 * itself is the page key, so instantiateItem adds it to the container and destroyItem removes it
 * again.
 */
package com.lorvalix.app.adpter.cardetails;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 车况检测报告，车况详情 ViewPager数据装载器
 */

public class CertiCasePagerAdapter extends PagerAdapter {

    private List<View> viewList = null;

    public CertiCasePagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    public void setViewList(List<View> viewList) {
        this.viewList = viewList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This match works because instantiateItem returns the very view it added, so an identity
        // check pairs each page with its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

}
