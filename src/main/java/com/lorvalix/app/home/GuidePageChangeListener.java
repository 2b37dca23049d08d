/*
 * Controls the start button of the guide pager: the button is hidden at construction and shown
 * only while the pager's last page is selected. Clicking it records in preferences that the guide
 * has been seen, together with the current version code. It then opens MainActivity and finishes
 * the guide so back does not return to it. Create this after the activity has set its content,
 * because both lookups go through findViewById.
 */
package com.lorvalix.app.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvalix.app.R;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.PreferenceUtil;

/**
 * Shows the start button on the guide's last page; the button stores that the guide was seen
 * (is_first_start false, the current version_code) and opens the main screen.
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    private final AppGuideActivity mActivity;

    public GuidePageChangeListener(AppGuideActivity activity) {
        mActivity = activity;
        // Null when the layout has no start button; in that case no click listener is set.
        View start = activity.findViewById(R.id.iv_start_app);
        if (start != null) {
            start.setVisibility(View.GONE);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceUtil.put("is_first_start", false);
                    PreferenceUtil.put("version_code", DeviceUtil.getCurrentVersion());
                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        View start = mActivity.findViewById(R.id.iv_start_app);
        ViewPager pager = mActivity.findViewById(R.id.vp_guide);
        if (start != null && pager != null && pager.getAdapter() != null) {
            // For example, with four pages the button shows only at position 3.
            start.setVisibility(position == pager.getAdapter().getCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
