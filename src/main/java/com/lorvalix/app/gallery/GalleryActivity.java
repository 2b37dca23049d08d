/*
 * Lists the device's image albums in a grid and opens the chosen album's picture grid. initData
 * builds mAlbumInfoList from MediaStore before it wraps the list in a GalleryAdapter. Tapping an
 * album starts GalleryItemActivity with the album name and the incoming pictureIndex. The result
 * code it returns decides whether this screen stays open (1009) or passes that result to its own
 * caller and closes.
 */
package com.lorvalix.app.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GalleryActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private TextView mTextView_info;
	private GridView mGridView;
	private GalleryAdapter mGalleryAdapter;
    private int mIndex;
    private static final int REQUESTCODE = 1;
    ArrayList<AlbumInfo> mAlbumInfoList = new ArrayList<AlbumInfo>();
    private TextView mActionBarTitle;
    private RelativeLayout mLeftImageButton;
    /**
     * One cell's data: the bucket name, the path of its first image (used as the cover) and how
     * many images the bucket holds.
     */
    public static class AlbumInfo{
    	public String albumName;
    	public String coverPath;
    	public int imageCount;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.gallery_activity);
		 initUI();
		 initData();
	}

	private void initUI(){

		mGridView = (GridView) findViewById(R.id.gridview_gallery);
		mTextView_info = (TextView) findViewById(R.id.activity_gallery_info);
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview); //标题
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
	}
	/**
	 * The list must be filled before the adapter is created, because the adapter keeps this same
	 * list object.
	 */
	private void initData(){
		initImageInfoList();
		mGalleryAdapter = new GalleryAdapter(this,mAlbumInfoList);
		mGridView.setAdapter(mGalleryAdapter);
		mGridView.setOnItemClickListener(this);
		
		mLeftImageButton.setVisibility(View.VISIBLE);
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText(R.string.photo);
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		// pictureIndex is only passed on to GalleryItemActivity, where it picks single or
		// multi-select mode; a missing extra gives 0.
		mIndex = getIntent().getIntExtra("pictureIndex", 0);
	}
	private void initImageInfoList(){
		Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		if(imageCursor != null && imageCursor.moveToFirst() ){
			do {
				int idindex = imageCursor.getColumnIndex(MediaStore.Images.Media._ID);
				int idindex2 = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
				int idindex3 = imageCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
				int imageID = imageCursor.getInt(idindex);
				String imagePath = imageCursor.getString(idindex2);
				String AlbumName = imageCursor.getString(idindex3);
				// A row with a non-positive id, or an empty path or bucket name, is skipped and
				// counts toward no album.
				if(imageID <= 0 || StringUtils.isEmpty(imagePath) || StringUtils.isEmpty(AlbumName)){
					
				}else {
					// Removing and putting back the same list simply appends to it, so entries
					// keep cursor order within a bucket.
					if(map.containsKey(AlbumName)){
						ArrayList<String> list = map.remove(AlbumName);
						list.add(imageID+"&"+imagePath);
						map.put(AlbumName, list);
						
					}else {
						ArrayList<String> list = new ArrayList<String>();
						list.add(imageID+"&"+imagePath);
						map.put(AlbumName, list);
					}
				}
				
				
			} while (imageCursor.moveToNext());
		}
		if(imageCursor!=null){
			imageCursor.close();
		}
		
		// Albums come out in HashMap order, not cursor order.
		Set<Map.Entry<String, ArrayList<String>>> set = map.entrySet();
		for (Map.Entry<String, ArrayList<String>> entry : set) {
			ArrayList<String> list = entry.getValue();
			if( list != null && list.size() > 0){
				AlbumInfo info = new AlbumInfo();
				info.albumName = entry.getKey();
				info.imageCount = list.size();
				// The cover is the bucket's first entry, and that entry must split into exactly
				// two parts: 42&/sdcard/DCIM/a.jpg gives /sdcard/DCIM/a.jpg, while any other count
				// leaves the album out.
				if(list.get(0).split("&") != null && list.get(0).split("&").length == 2){
					info.coverPath = list.get(0).split("&")[1];
					mAlbumInfoList.add(info);
				}
				
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(GalleryActivity.this,GalleryItemActivity.class);
		// The adapter item is the album name, which GalleryItemActivity uses as its query
		// argument.
		intent.putExtra(GalleryItemActivity.ABLUM, mGalleryAdapter.getItem(position));
		intent.putExtra("pictureIndex", mIndex);
		startActivityForResult(intent,REQUESTCODE);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1009 keeps this album list open; any other code, such as cancel's 0 or a pick result
		// with data, is forwarded unchanged and this screen closes too.
		if(requestCode == REQUESTCODE && resultCode != 1009 ){
			setResult(resultCode,data);
			finish();
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back sends the same 1009 code upward and consumes the key.
			setResult(1009);
			finish();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

}
