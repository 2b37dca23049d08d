/*
 * Opens the car valuation screen and hosts a single FragmentValuateCar in it. openActivity puts a
 * message id and a push id into the launching Intent, and onCreate copies both extras into the
 * fragment's arguments, so the fragment reads them from its Bundle rather than from the Intent.
 * onActivityResult is forwarded by hand to that same fragment instance, which is why the instance
 * is kept in a field.
 */
package com.lorvalix.app.ui.valuate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;

import app.util3.StatusBarUtils;

public class ValuateCarActivity extends BaseActivity {

    /**
     * Robust hot-patch hook: when a patch is loaded here, each PatchProxy.proxy call below runs
     * the patched body and the original method returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in onCreate and null until then, which is why onActivityResult checks it before
     * forwarding.
     */
    private FragmentValuateCar mFragmentValuateCar;

    public static void openActivity(Context context, String msgId, String taoPushId) {
        if (PatchProxy.proxy(new Object[]{context, msgId, taoPushId}, null, changeQuickRedirect, true, 9597, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, ValuateCarActivity.class);
        // These extra keys must match the ones read back in onCreate; a null msgId or taoPushId is
        // stored as is and read back as null.
        intent.putExtra("msg_id", msgId);
        intent.putExtra("tao_push_id", taoPushId);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 9598, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        if (mFragmentValuateCar != null) {
            mFragmentValuateCar.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9596, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs; this screen supplies its own layout through setContentView below.
        isSetBaseContentView = false;
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarStyle(this, true);
        setContentView(R.layout.activity_valuate_car);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        mFragmentValuateCar = new FragmentValuateCar();
        Bundle bundle = new Bundle();
        bundle.putString("msg_id", getIntent().getStringExtra("msg_id"));
        bundle.putString("tao_push_id", getIntent().getStringExtra("tao_push_id"));
        mFragmentValuateCar.setArguments(bundle);

        // replace removes whatever fragment already sits in the container, so a recreated activity
        // ends up showing the new instance held in mFragmentValuateCar.
        transaction.replace(R.id.value_fragment_container, mFragmentValuateCar);
        // Allows the commit even after the activity state has been saved, where commit() would
        // throw IllegalStateException; in that case the transaction can be lost on restore.
        transaction.commitAllowingStateLoss();

    }


}
