/*
 * First page of the sell form, holding six photo slots backed by the shared SellCarModel. Tapping
 * a slot creates a content URI for a new file in the app's files directory and starts the camera
 * with that URI as output, using a request code offset by the slot's index. The hosting activity
 * must forward onActivityResult here; the index is recovered from the code, the photo URI is
 * stored in the matching model field and the slots are redrawn. The next button switches the
 * parent to the info page and moves its pager forward.
 */
package com.lorvalix.app.sell.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.home.MainActivity;

import java.io.File;

/**
 * The sell form's first page: the car's six photos (car_photo_01..06), each taken with the camera
 * under SELL_CAR_CARMERA_0x_REQUESTCODE_ID; next goes on to the car-info page.
 */
public class PhotoCarUiModel {

    /**
     * Slot order matters: position i pairs with request code SELL_CAR_CARMERA_01_REQUESTCODE_ID +
     * i and with the i-th getter in getPhotos.
     */
    private static final int[] PHOTO_IDS = {R.id.car_photo_01, R.id.car_photo_02, R.id.car_photo_03,
            R.id.car_photo_04, R.id.car_photo_05, R.id.car_photo_06};

    private Context mContext;
    private BaseActivity mActivity;
    private SellCarModel mSellCarModel;
    private SellCarMainUiModel mSellCarMainUiModel;
    private View mView;
    private ImageView[] mPhotoViews = new ImageView[PHOTO_IDS.length];
    /**
     * Output URI of the camera request in progress. The result intent may not carry a URI, so it
     * is kept here until onActivityResult.
     */
    private Uri mPendingPhotoUri;

    public PhotoCarUiModel(Context context, BaseActivity activity, SellCarModel sellCarModel,
            SellCarMainUiModel sellCarMainUiModel) {
        mContext = context;
        mActivity = activity;
        mSellCarModel = sellCarModel;
        mSellCarMainUiModel = sellCarMainUiModel;
        mView = LayoutInflater.from(context).inflate(R.layout.sell_car_photo, null);
        for (int i = 0; i < PHOTO_IDS.length; i++) {
            // Captured per slot so each listener sends its own code. For example, the third slot
            // sends the base code + 2.
            final int requestCode = MainActivity.SELL_CAR_CARMERA_01_REQUESTCODE_ID + i;
            mPhotoViews[i] = (ImageView) mView.findViewById(PHOTO_IDS[i]);
            mPhotoViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A timestamped file name gives every capture its own file instead of
                    // overwriting an earlier slot's photo. getUriForFile needs this authority to
                    // match a declared FileProvider.
                    mPendingPhotoUri = FileProvider.getUriForFile(mContext, "com.lorvalix.app.fileProvider",
                            new File(mContext.getFilesDir(), "sell_car_photo_" + System.currentTimeMillis() + ".jpg"));
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mPendingPhotoUri);
                    mActivity.startActivityForResult(intent, requestCode);
                }
            });
        }
        mView.findViewById(R.id.photo_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSellCarMainUiModel.change_ui(SellCarMainUiModel.INFO_PAGE);
                mSellCarMainUiModel.getmPager().showNext();
            }
        });
        setViewData();
    }

    public View getView() {
        return mView;
    }

    public void setSellCarModel(SellCarModel sellCarModel) {
        mSellCarModel = sellCarModel;
    }

    public void setViewData() {
        if (mSellCarModel == null) {
            return;
        }
        String[] photos = getPhotos();
        for (int i = 0; i < photos.length; i++) {
            // A null or empty value clears the slot's image instead of parsing an empty URI.
            mPhotoViews[i].setImageURI(TextUtils.isEmpty(photos[i]) ? null : Uri.parse(photos[i]));
        }
    }

    /** A taken photo (its content URI) goes into its slot of the model and is shown. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, a result for base + 4 gives index 4, the fifth slot. Codes outside the
        // six-slot range belong elsewhere and are ignored.
        int index = requestCode - MainActivity.SELL_CAR_CARMERA_01_REQUESTCODE_ID;
        if (index < 0 || index >= PHOTO_IDS.length) {
            return;
        }
        Uri pending = mPendingPhotoUri;
        // Cleared before the result is checked, so a later capture never reuses an old URI.
        mPendingPhotoUri = null;
        if (resultCode != Activity.RESULT_OK) {
            if (pending != null) {
                // On cancel or failure, the file reserved for this capture is deleted through the
                // provider.
                mContext.getContentResolver().delete(pending, null, null);
            }
            return;
        }
        // A URI returned by the camera app takes precedence; otherwise the requested output URI is
        // used.
        Uri uri = data != null && data.getData() != null ? data.getData() : pending;
        if (uri == null || mSellCarModel == null) {
            return;
        }
        String photo = uri.toString();
        switch (index) {
            case 0: mSellCarModel.setCar_photo_01(photo); break;
            case 1: mSellCarModel.setCar_photo_02(photo); break;
            case 2: mSellCarModel.setCar_photo_03(photo); break;
            case 3: mSellCarModel.setCar_photo_04(photo); break;
            case 4: mSellCarModel.setCar_photo_05(photo); break;
            // After the range check, index can only be 5 here.
            default: mSellCarModel.setCar_photo_06(photo); break;
        }
        setViewData();
    }

    public void onDestroy() {
        for (ImageView photoView : mPhotoViews) {
            // Clears the drawables so the views no longer hold the photos once the screen is gone.
            photoView.setImageDrawable(null);
        }
    }

    private String[] getPhotos() {
        return new String[]{mSellCarModel.getCar_photo_01(), mSellCarModel.getCar_photo_02(),
                mSellCarModel.getCar_photo_03(), mSellCarModel.getCar_photo_04(),
                mSellCarModel.getCar_photo_05(), mSellCarModel.getCar_photo_06()};
    }
}
