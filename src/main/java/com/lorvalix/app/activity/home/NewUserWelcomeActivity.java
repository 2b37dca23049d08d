/*
 * First-run onboarding in which a start fragment in container_main offers three car-selection
 * paths and a way to skip. Each path places its fragment over container_other with a back stack
 * entry, so back returns to the start fragment unless the fuzzy-selection fragment consumes the
 * press for its own steps. The activity is the click listener for every fragment, and onClick
 * dispatches on view ids. onCreate also starts loading a CarResourceByBrandMenuView that the
 * model-selection fragment is given when first created. Skipping stores the current version,
 * clears the first-start flag and opens the home screen.
 */
package com.lorvalix.app.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lorvalix.app.R;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.fragment.welcome.CarFuzzySelectionFragment;
import com.lorvalix.app.fragment.welcome.CarModelSelectionFragment;
import com.lorvalix.app.fragment.welcome.NewUserWelcomeStartFragment;
import com.lorvalix.app.fragment.welcome.OtherUserRecommendFragment;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.filter.CarResourceByBrandMenuView;
import com.umeng.analytics.MobclickAgent;

public class NewUserWelcomeActivity extends FragmentActivity implements View.OnClickListener {

    private NewUserWelcomeStartFragment mNewUserWelcomeStartFragment;
    private CarModelSelectionFragment mCarModelSelectionFragment;
    private CarFuzzySelectionFragment mCarFuzzySelectionFragment;
    private OtherUserRecommendFragment mOtherUserRecommendFragment;

    /**
     * The last fragment switched to; back does not clear it, so it still refers to that fragment
     * after it is popped.
     */
    private Fragment mCurrentSwitchFragment = null;

    private CarResourceByBrandMenuView mCarResourceByBrandMenuView = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_user_welcome);

        addFragment();

        mCarResourceByBrandMenuView = new CarResourceByBrandMenuView(this);

        mCarResourceByBrandMenuView.startLoadData();
    }

    private void addFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


        // After recreation the FragmentManager restores the start fragment but this field is null,
        // so it is looked up and the click listener, which is not restored, is set again.
        if (mNewUserWelcomeStartFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container_main);
            if (restored instanceof NewUserWelcomeStartFragment) {
                mNewUserWelcomeStartFragment = (NewUserWelcomeStartFragment) restored;
                mNewUserWelcomeStartFragment.setOnNewUserWelcomeStartClickListener(this);
            }
        }
        if (mNewUserWelcomeStartFragment == null) {
            mNewUserWelcomeStartFragment = new NewUserWelcomeStartFragment();

            mNewUserWelcomeStartFragment.setOnNewUserWelcomeStartClickListener(this);

            transaction.add(R.id.container_main, mNewUserWelcomeStartFragment);
        } else {
            transaction.show(mNewUserWelcomeStartFragment);
        }

        // Commits even after state has been saved, accepting that the transaction may be lost from
        // saved state instead of throwing.
        transaction.commitAllowingStateLoss();

    }

    private void switchFragment(Fragment targetfragment) {
        // Needs mNewUserWelcomeStartFragment, which addFragment always sets in onCreate; its
        // animation stops while another fragment covers it and restarts in onBackPressed.
        mNewUserWelcomeStartFragment.cancelKeyRotateAnimator();

        mCurrentSwitchFragment = targetfragment;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out);

        transaction.replace(R.id.container_other, targetfragment);
        // The back stack entry lets a back press undo this replace and slide the start screen back
        // in.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_user_welcome_car_model_selection:

                // The model-selection fragment is created once and reused, keeping its state
                // across visits.
                if (mCarModelSelectionFragment == null) {
                    mCarModelSelectionFragment = new CarModelSelectionFragment();
                    mCarModelSelectionFragment.setCarResourceByBrandMenuView(mCarResourceByBrandMenuView);
                    mCarModelSelectionFragment.setCarModelSelectionClickListener(this);
                }

                switchFragment(mCarModelSelectionFragment);

                MobclickAgent.onEvent(this, "newuser_button1");
                EventTracker.trackEvent("newuser_button1");
                break;
            case R.id.btn_user_welcome_car_fuzzy_selection:
                // The fuzzy-selection fragment is rebuilt on every press, so it always starts from
                // its first step.
                mCarFuzzySelectionFragment = new CarFuzzySelectionFragment();

                mCarFuzzySelectionFragment.setCarFuzzySelectionClickListener(this);

                switchFragment(mCarFuzzySelectionFragment);

                MobclickAgent.onEvent(this, "newuser_button2");
                EventTracker.trackEvent("newuser_button2");
                break;
            case R.id.btn_user_welcome_other_user_recommend:

                if (mOtherUserRecommendFragment == null) {
                    mOtherUserRecommendFragment = new OtherUserRecommendFragment();
                    mOtherUserRecommendFragment.setOtherUserRecommendClickListener(this);
                }

                switchFragment(mOtherUserRecommendFragment);

                MobclickAgent.onEvent(this, "newuser_button3");
                EventTracker.trackEvent("newuser_button3");
                break;
            case R.id.txt_user_welcome_not_buy_car:

                if (mNewUserWelcomeStartFragment != null) {
                    mNewUserWelcomeStartFragment.cancelKeyRotateAnimator();
                }
                MobclickAgent.onEvent(this, "newuser_button4");
                EventTracker.trackEvent("newuser_button4");
                // Marks onboarding done the same way AppGuideActivity's home route does, so later
                // launches skip the welcome flow.
                AppPreferences.setVersionCode(DeviceUtil.getCurrentVersion());
                AppPreferences.setFirstStart(false);
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        EventTracker.startExposure("newuser_exposure");
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventTracker.stopExposure("newuser_exposure");
    }

    @Override
    public void onBackPressed() {
        if (mCurrentSwitchFragment != null && mCurrentSwitchFragment instanceof CarFuzzySelectionFragment) {

            CarFuzzySelectionFragment fuzzySelectionFragment = (CarFuzzySelectionFragment) mCurrentSwitchFragment;

            // A true result means the fragment stepped back internally, so the press is consumed
            // and the fragment stays.
            if (fuzzySelectionFragment.backFuzzySelectionItem()) {
                return;
            }

        }

        // Restarted even when the back stack is empty, in which case super.onBackPressed finishes
        // the activity.
        mNewUserWelcomeStartFragment.startKeyRotateAnimator();

        super.onBackPressed();
    }


}
