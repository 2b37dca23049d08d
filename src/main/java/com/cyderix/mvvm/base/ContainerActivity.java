package com.cyderix.mvvm.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.lifecycle.ActivityStack;

/**
 * Hosts one fragment, named by its class name in the "fragment" extra, with the "bundle" extra as
 * its arguments. The fragment fills the activity's content view; after a restore the fragment the
 * FragmentManager brings back is kept.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    private ProgressDialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A secondary page, as SettingActivity is: the hosted page closes it with the others
        // (the account page on logout, an order's back key)
        ActivityStack.getInstance().addSecondaryActivity(this);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            fm.beginTransaction().replace(android.R.id.content, fragment, FRAGMENT_TAG).commitNow();
        }
    }

    /**
     * The fragment named in the intent; a missing or unknown name is a programming error and
     * throws.
     */
    protected Fragment initFromIntent(Intent data) {
        if (data == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        String fragmentName = data.getStringExtra(FRAGMENT);
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("fragment initialization failed: " + fragmentName, e);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public void showProgress() {
        if (isFinishing()) {
            return;
        }
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setCancelable(true);
        }
        progress.show();
    }

    public void closeProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        closeProgress();
        super.onDestroy();
    }

    private static Intent containerIntent(Activity activity, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    /**
     * Opens canonicalName for a result that comes back to activity.onActivityResult. The callers
     * give no sign of what anim changes; it is taken and left unused.
     */
    public static void startContainerActivityForResult(Activity activity, String canonicalName, boolean anim, Bundle bundle, int requestCode) {
        activity.startActivityForResult(containerIntent(activity, canonicalName, bundle), requestCode);
    }

    /**
     * As above, with the result going to fragment.onActivityResult.
     */
    public static void startContainerActivityForResult(Fragment fragment, String canonicalName, boolean anim, Bundle bundle, int requestCode) {
        fragment.startActivityForResult(containerIntent(fragment.requireActivity(), canonicalName, bundle), requestCode);
    }
}
