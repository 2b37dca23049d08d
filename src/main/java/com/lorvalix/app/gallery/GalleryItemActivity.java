/*
 * Shows the pictures of one album, named by the ablum extra, and returns the chosen file paths to
 * the caller. initData queries MediaStore for that bucket and hands the open cursor to
 * GalleryItemAdapter. The adapter asks isSelected while binding, so checked cells stay marked
 * after recycling, and onDestroy closes the cursor. When pictureIndex is 20, taps toggle a
 * multi-selection that the next button confirms; for any other value the first tap returns that
 * single path at once.
 */
package com.lorvalix.app.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.ToastUtil;

import java.util.ArrayList;

public class GalleryItemActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	public static final String ABLUM = "ablum";
	private GridView mGridView;
	private Cursor mImageCursor;
	private GalleryItemAdapter mGalleryItemAdapter;
	private String mAlbumName;
    private TextView mInfoTextView;
	private Button mRightImageButton;
	private int mIndex;
	private TextView mActionBarTitle; // 标题
	private RelativeLayout mLeftImageButton; // 左上角按钮

    /**
     * Holds the DATA paths of checked pictures in tap order; this list object itself goes into the
     * result intent.
     */
    private ArrayList<String> mSelectedFiles = new ArrayList<String>();
    private TextView limiTextView;
    private Button nextButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gallery_activity_item);
		initUI();
		initData();
	}

	private void initUI() {
		mGridView = (GridView) findViewById(R.id.gridview_gallery);
		mInfoTextView = (TextView) findViewById(R.id.activity_gallery_info);
		limiTextView = (TextView) findViewById(R.id.photo_limit);
		nextButton = (Button) findViewById(R.id.photo_next);
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview); // 标题
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left); // 左上角按钮
		mRightImageButton = (Button) findViewById(R.id.action_bar_right_btn);
	}


	private void initData() {
		limiTextView.setVisibility(View.GONE);
		nextButton.setVisibility(View.GONE);
        mSelectedFiles = new ArrayList<String>();
		mAlbumName = getIntent().getStringExtra(GalleryItemActivity.ABLUM);
		StringBuilder selection = new StringBuilder(50);
		selection.append(MediaStore.Images.Media.BUCKET_DISPLAY_NAME).append(" = ?");
		// String.valueOf turns a missing album name into the text null rather than a null
		// argument.
		mImageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,null, selection.toString(), new String[]{String.valueOf(mAlbumName)}, null);
		mGalleryItemAdapter = new GalleryItemAdapter(this, mImageCursor);
		mGridView.setAdapter(mGalleryItemAdapter);
		mGridView.setOnItemClickListener(this);

        mIndex = getIntent().getIntExtra("pictureIndex", 0);

        // Only pictureIndex 20 shows the limit text and next button; other values keep them hidden
        // and use the single-tap return below.
        if (mIndex == 20) {
            limiTextView.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }

        nextButton.setOnClickListener(this);

        // photo_next is a format string that takes the selection count, which starts at 0 here.
        nextButton.setText(String.format(getResources().getString(R.string.photo_next), mSelectedFiles.size()));

		mLeftImageButton.setVisibility(View.VISIBLE);
		mRightImageButton.setVisibility(View.VISIBLE);
		mRightImageButton.setText(R.string.cancel);
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText(mAlbumName);
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 1009 tells GalleryActivity to stay open so another album can be chosen; cancel's
				// 0 makes it close as well.
				setResult(1009);
				finish();
			}
		});
		mRightImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setResult(0);
				finish();
			}
		});
	}


	@Override
	protected void onDestroy() {
		// The cursor stays open while the adapter reads it and is closed only here.
		mImageCursor.close();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String item = this.mGalleryItemAdapter.getItem(position);
        // remove returning true means the picture was already checked, so this tap unchecks it and
        // restores full opacity.
        if (mSelectedFiles.remove(item)) {
            view.findViewById(R.id.checkBox_selected).setVisibility(View.INVISIBLE);
            ((ImageView) view.findViewById(R.id.imageView_thumbnail)).setAlpha(255);
            if (mIndex == 20) {
                nextButton.setText(String.format(getResources().getString(R.string.photo_next), mSelectedFiles.size()));
            }
        } else{
            if (mIndex == 20) {

                // The check runs before adding: with five selected a sixth is accepted, and only a
                // seventh is refused with the toast.
                if (mSelectedFiles.size() > 5) {
                    ToastUtil.show(R.string.photo_limit);
                } else {
                    view.findViewById(R.id.checkBox_selected).setVisibility(View.VISIBLE);
                    ((ImageView) view.findViewById(R.id.imageView_thumbnail)).setAlpha(150);
                    mSelectedFiles.add(item);
                    nextButton.setText(String.format(getResources().getString(R.string.photo_next), mSelectedFiles.size()));
                }

            }else {
                view.findViewById(R.id.checkBox_selected).setVisibility(View.VISIBLE);
                ((ImageView) view.findViewById(R.id.imageView_thumbnail)).setAlpha(150);
                mSelectedFiles.add(item);
                // In single-pick mode the one path is returned under result code mIndex and the
                // screen closes.
                Intent intent = new Intent();
                intent.putStringArrayListExtra("data", mSelectedFiles);
                setResult(mIndex, intent);
                finish();
            }


        }
	}

	/**
	 * GalleryItemAdapter.bindView calls this to redraw the checked state of recycled cells.
	 */
	public boolean isSelected(String filename) {
		return mSelectedFiles.contains(filename);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.photo_next:
                // Confirming needs at least one picture; otherwise photo_warn is shown and the
                // screen stays open.
                if (mSelectedFiles.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("data", mSelectedFiles);
                    setResult(mIndex, intent);
                    finish();
                }else {
                    ToastUtil.show(R.string.photo_warn);
                }
                break;
            default:
                break;
        }
	}

}
