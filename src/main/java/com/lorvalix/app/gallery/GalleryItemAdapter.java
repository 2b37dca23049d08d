/*
 * Binds the album cursor to grid cells, showing each picture's display name and a 300 by 300
 * thumbnail from the app-wide ImageCache. CursorAdapter calls newView to inflate a cell and create
 * its holder once, then calls bindView for each row. bindView fills the cell and restores its
 * checked look from GalleryItemActivity.isSelected. When the cache reports a finished load,
 * mListener updates each holder whose current imagePath equals the loaded key.
 */
package com.lorvalix.app.gallery;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.util.ImageCache;

import java.util.ArrayList;

public class GalleryItemAdapter extends CursorAdapter {

	private final LayoutInflater mInflater;
	private ArrayList<ItemViewHolder> mViewHolders = new ArrayList<GalleryItemAdapter.ItemViewHolder>();
	
	/**
	 * The parameter is typed GalleryItemActivity because bindView casts its context to that type;
	 * false turns off automatic requery.
	 */
	public GalleryItemAdapter(GalleryItemActivity context, Cursor c) {
		super(context, c, false);
		mInflater = LayoutInflater.from(context);
	}
	private ImageCache getImageCache(){
		return CyderixApplicationLike.getCyderixInstance().getImageCache();
	}

	@Override
	public String getItem(int position) {
		// Moves the shared cursor to the row and returns its DATA path, the same value bindView
		// stores; gives null when there is no cursor or the position is out of range.
		if(this.getCursor() !=null && this.getCursor().moveToPosition(position)){
			return this.getCursor().getString(this.getCursor().getColumnIndex(Media.DATA));
		}
		return null;
	}
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ItemViewHolder viewHolder = (ItemViewHolder) view.getTag();
		String imageFilePath = cursor.getString(cursor.getColumnIndex(Media.DATA));
		String imageFileName = cursor.getString(cursor.getColumnIndex(Media.DISPLAY_NAME));
        viewHolder.imagePath = imageFilePath;
        viewHolder.nameView.setText(imageFileName);
        Bitmap bitmap = getImageCache().getBitmap(imageFilePath, imageFilePath, mListener, 300,300, android.widget.ImageView.ScaleType.FIT_CENTER, true, true);
        viewHolder.thumbnailView.setImageBitmap(bitmap);
        // Selection is kept by path in the activity, so a recycled cell gets alpha 150 and a
        // visible check mark only if its current path is selected.
        if (((GalleryItemActivity)context).isSelected(imageFilePath)) {
        	viewHolder.thumbnailView.setAlpha(150);
        	viewHolder.checkBoxView.setVisibility(View.VISIBLE);
        } else {
        	viewHolder.thumbnailView.setAlpha(255);
        	viewHolder.checkBoxView.setVisibility(View.INVISIBLE);
        }
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		 final View view = mInflater.inflate(R.layout.gallery_item_child, null);
         final ItemViewHolder viewHolder = new ItemViewHolder();
         viewHolder.nameView = (TextView) view.findViewById(R.id.textView_name);
         viewHolder.thumbnailView = (ImageView) view.findViewById(R.id.imageView_thumbnail);
         viewHolder.checkBoxView = view.findViewById(R.id.checkBox_selected);
         // A holder is added once per inflated cell, so this list grows with the number of cells
         // created, not with binds.
         mViewHolders.add(viewHolder);
         view.setTag(viewHolder);
         return view;
	}
	private static class ItemViewHolder{
		public TextView nameView;
		public View checkBoxView;
		public ImageView thumbnailView;
		public String imagePath;
	}
	private final ImageCache.OnLoadedListener mListener = new ImageCache.OnLoadedListener() {
        @Override
        public void onLoaded(String url, String pre, boolean animated) {
            for (ItemViewHolder viewHolder : mViewHolders) {
                // pre is the key passed to getBitmap, and a reused cell has a new imagePath, so a
                // late load for its old row is ignored; a missing drawable shows pic_null.
                if (TextUtils.equals(viewHolder.imagePath, pre)) {
                    ImageCache cache = getImageCache();
                    final Drawable drawable = cache == null ? null : cache
                            .getDrawable(url, 300, 300, ImageView.ScaleType.FIT_CENTER);
                    if (drawable == null) {
                        viewHolder.thumbnailView.setImageResource(R.drawable.pic_null);
                    } else {
                        viewHolder.thumbnailView.setImageDrawable(drawable);
                    }
                }
            }
        }
    };
}
