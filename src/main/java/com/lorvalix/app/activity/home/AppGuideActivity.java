/*
 * Shows a swipeable run of full-screen guide images and leaves the screen when the user taps the
 * last one. onCreate reads the first-start flag and the stored version, then initData builds one
 * ImageView per guide drawable and hands them to the inner pager adapter. setListeners must run
 * after initData, because the kind of tap listener it installs depends on how many pages were
 * built. The tap ends in intentToView, which either just closes the screen or routes to the
 * welcome flow or the home screen.
 */
package com.lorvalix.app.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.common.AppCache;
import com.lorvalix.app.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class AppGuideActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    private List<ImageView> imageViews;
    private ImageView mStartApp;
    private int[] appGuideArray;
    private boolean isFirstStart = true;
    int versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_guide_layout);

        // The flag is read once here and copied into AppCache; intentToView reads AppPreferences
        // again rather than using this field.
        isFirstStart = AppPreferences.isFirstStart(true);
        AppCache.isFirstStart = isFirstStart;
        versionCode = AppPreferences.getVersionCode();

        initView();
        initData();
        setListeners();
    }

    private void initView(){
        mViewPager = (ViewPager) findViewById(R.id.vp_guide);
        mStartApp  = (ImageView) findViewById(R.id.iv_start_app);

    }

    private void initData() {
        if(isFirstStart){
            // A first start gets four guide pages, any other start a single upgrade page.
            appGuideArray = new int[]{R.drawable.app_guide_1, R.drawable.app_guide_2, R.drawable.app_guide_3,R.drawable.app_guide_4};
        }else {
            appGuideArray = new int[]{R.drawable.app_guide_upgrade_1};
        }
        // Page i of the pager shows appGuideArray[i], since the views are added in array order.
        imageViews = new ArrayList<ImageView>();
        for (int i = 0; i < appGuideArray.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(appGuideArray[i]);
            imageViews.add(imageView);
        }
        AppGuideViewPagerAdapter appGuideViewPagerAdapter = new AppGuideViewPagerAdapter(imageViews);
        mViewPager.setAdapter(appGuideViewPagerAdapter);
    }
    private void setListeners() {
        // A single page never fires a page change, so its tap listener is attached at once; with
        // several pages the tap is only wired once the last page is selected.
        switch (imageViews.size()){
            case 1:
                 imageViews.get(0).setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         intentToView();
                     }
                 });
                break;
            default:
                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // With four pages, only position 3 (length 4 minus 1) matches, so earlier
                        // pages never respond to taps; reselecting the last page replaces its
                        // listener with an equivalent one.
                        if(position == appGuideArray.length - 1){
                             imageViews.get(position).setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     intentToView();
                                 }
                             });
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                break;

        }

    }
    private void intentToView() {
        String from = getIntent().getStringExtra("redirect_from");
        // The emptiness check comes first, so a null extra falls through to the routing branch
        // instead of calling equals on null.
        if(!StringUtils.isEmpty(from) && from.equals("about_page")){
            finish();
        }else{
            Class c;
            // Only the HomeActivity branch stores the version and clears the flag; the
            // NewUserWelcomeActivity route leaves the flag set for that screen to clear when the
            // user opts out.
            if(AppPreferences.isFirstStart(true)){
                c = NewUserWelcomeActivity.class;

            } else {
                c = HomeActivity.class;
                AppPreferences.setVersionCode(DeviceUtil.getCurrentVersion());
                AppPreferences.setFirstStart(false);
            }
            Intent intent = new Intent(AppGuideActivity.this, c);
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Adapts a fixed list of ImageViews; the list must not change while attached, since count and
     * positions come straight from it.
     */
    public class AppGuideViewPagerAdapter extends PagerAdapter {

        private List<ImageView> views;
        public AppGuideViewPagerAdapter(List<ImageView> views){
            this.views = views;
        }
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));

            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view found by position in the same list that instantiateItem added it
            // from.
            container.removeView(views.get(position));

        }


    }


}
