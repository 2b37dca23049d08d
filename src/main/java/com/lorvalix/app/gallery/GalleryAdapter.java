/*
 * Feeds the album list to the grid, showing each album's name, its count in parentheses and a 300
 * by 300 cover from the app-wide ImageCache. getView fills a recycled or newly inflated cell
 * through its AlbumViewHolder and records that holder in mViewHolders. When the cache reports a
 * finished load, mListener walks those holders and updates each one whose imagePath matches the
 * loaded key.
 */
package com.lorvalix.app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.gallery.GalleryActivity.AlbumInfo;
import com.lorvalix.app.util.ImageCache;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {

	ArrayList<AlbumInfo> mAlbumInfoList = null;
	private final LayoutInflater mInflater;
	private Context mContext;
	/**
	 * Holders scanned by mListener; getView adds its holder on every call, whether the cell is new
	 * or reused.
	 */
	private ArrayList<AlbumViewHolder> mViewHolders = new ArrayList<GalleryAdapter.AlbumViewHolder>();
	
	public GalleryAdapter(Context ctx,ArrayList<AlbumInfo> list){
		mInflater = LayoutInflater.from(ctx);
		mAlbumInfoList = list;
		mContext = ctx;
	}
	@Override
	public int getCount() {
		return mAlbumInfoList.size();
	}
	/**
	 * Returns the album name rather than the AlbumInfo, because GalleryActivity puts it straight
	 * into the intent.
	 */
	@Override
	public String getItem(int position) {
		return mAlbumInfoList.get(position).albumName;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	private ImageCache getImageCache(){
		return CyderixApplicationLike.getCyderixInstance().getImageCache();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AlbumViewHolder viewHolder = null;
		if(convertView != null){
			viewHolder = (AlbumViewHolder) convertView.getTag();

		}else {
			convertView = mInflater.inflate(R.layout.gallery_item, null);
			viewHolder = new AlbumViewHolder();
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.textView_name);
			viewHolder.numberView = (TextView) convertView.findViewById(R.id.textView_number);
			viewHolder.thumbnailView = (ImageView) convertView.findViewById(R.id.imageView_thumbnail);
			convertView.setTag(viewHolder);
		}
		viewHolder.nameView.setText(mAlbumInfoList.get(position).albumName);
        // For example, an album of 12 images shows (12).
        viewHolder.numberView.setText(String.format("(%d)", mAlbumInfoList.get(position).imageCount));
        
        String path = mAlbumInfoList.get(position).coverPath;
        // Stored before requesting the bitmap so a later callback for this path can find the cell;
        // reuse overwrites it, so a load for a cell's old cover no longer matches.
        viewHolder.imagePath = path;
        
		// The path is both the load key and the pre value echoed to mListener; whatever the cache
		// returns now is shown at once and may be replaced by the callback.
		Bitmap bitmap = getImageCache().getBitmap(path, path, mListener, 300, 300, ImageView.ScaleType.FIT_CENTER, true, true);
		viewHolder.thumbnailView.setImageBitmap(bitmap);
		mViewHolders.add(viewHolder);
		return convertView;
	
	}
	
	private static class AlbumViewHolder{
		public TextView numberView;
		public TextView nameView;
		public ImageView thumbnailView;
		public String imagePath;
	}

	private final ImageCache.OnLoadedListener mListener = new ImageCache.OnLoadedListener() {

        @Override
        public void onLoaded(String url, String pre, boolean animated) {
            for (AlbumViewHolder viewHolder : mViewHolders) {
                // Matching on pre ties the result to the key given in getView; an absent cache or
                // a null drawable shows the pic_null placeholder.
                if (TextUtils.equals(viewHolder.imagePath, pre)) {
                    ImageCache cache = getImageCache();
                    final Drawable drawable = cache == null ? null : cache
                            .getDrawable(url, 300, 300, ImageView.ScaleType.FIT_XY);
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
