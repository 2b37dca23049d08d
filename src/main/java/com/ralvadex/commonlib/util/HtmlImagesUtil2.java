/*
 * Turns HTML into a Spanned whose images are downloaded in the background and held in a URL-keyed
 * cache of weak bitmap references. A first render gets null drawables for uncached images and
 * starts a fetch for each; once a fetch stores its bitmap, mSenseInterface.setHtml() is called so
 * the caller can render again and pick the image up from the cache. Cache reads, writes and
 * recycling all lock on this instance.
 */
package com.ralvadex.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;

import com.ralvadex.commonlib.SenseInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HtmlImagesUtil2 {
	private SenseInterface mSenseInterface;
	private Context mContext;
	private TreeMap<String, WeakReference<Bitmap>> imageCache;
	public HtmlImagesUtil2(SenseInterface senseInterface,Context context){
		mSenseInterface = senseInterface;
		mContext = context;
		imageCache = new TreeMap<String, WeakReference<Bitmap>>();
	}
	public Spanned getHtmlStr1(String htmlstr){
		if (!Util.isNull(htmlstr)) {
			CharSequence charSequence = Html.fromHtml(htmlstr, imgGetter, null);
			return (Spanned)charSequence;
		}
    	
		return null;

	}
	Html.ImageGetter imgGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// A missing entry, a cleared weak reference or a recycled bitmap each lead to a new
			// fetch and a null drawable for this render.
			synchronized (HtmlImagesUtil2.this) {
			if (imageCache== null || !imageCache.containsKey(source)) {
				getHtmlimage(source);
				return null;
			}
			WeakReference<Bitmap> softReference = imageCache.get(source);
			Bitmap bitmap = softReference.get();
			if (bitmap != null && !bitmap.isRecycled()) {
				Drawable drawable = new BitmapDrawable(mContext.getResources(),
						bitmap);
				// Both sides scale the intrinsic width: an image 200 px wide gets bounds of 120 by
				// 100.
				drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth()*0.6),
						(int) (drawable.getIntrinsicWidth()*0.5));
				return drawable;
			} else {
				imageCache.remove(source);
				getHtmlimage(source);
				return null;
			}
			}
		}

	};

	private void getHtmlimage(final String source) {
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				DefaultHttpClient client = new DefaultHttpClient();
				try {
					HttpGet get = new HttpGet(source);
					HttpResponse response = NBSInstrumentation.execute(client, get);
					HttpEntity entity = response.getEntity();

					InputStream is = entity.getContent();
					Bitmap bm = BitmapFactory.decodeStream(is);
					is.close();
					if (bm != null && imageCache != null) {
						Drawable drawable = new BitmapDrawable(mContext.getResources(),
								bm);
						drawable.setBounds(0, 0,
								drawable.getIntrinsicWidth(),
								drawable.getIntrinsicWidth());
						synchronized (HtmlImagesUtil2.this) {
							imageCache.put(source, new WeakReference<Bitmap>(bm));
						}
						if (mSenseInterface != null) {
							// Waits 200 ms on the background thread before notifying, after the
							// bitmap is already in the cache.
							Thread.sleep(200);
							mSenseInterface.setHtml();
						}

					}
				} catch (Throwable e) {
					e.printStackTrace();
				} finally {
					// The per-fetch client is shut down on every path, including network or decode
					// failures, which are only printed.
					client.getConnectionManager().shutdown();
				}
				return null;
			}

		}.execute();

	}
	/**
	 * Recycles every bitmap still held but keeps the entries; a later getDrawable sees isRecycled,
	 * drops the entry and downloads the image again.
	 */
	public synchronized void recyled(){
    	if (imageCache == null || imageCache.isEmpty()) {
			return;
		}
		Set<Entry<String, WeakReference<Bitmap>>> entrySet = imageCache.entrySet();
		Iterator<Entry<String, WeakReference<Bitmap>>> iterator = entrySet.iterator();
		while (iterator.hasNext()) {
			Entry<String, WeakReference<Bitmap>> next = iterator.next();
			WeakReference<Bitmap> bitmaps = next.getValue();
			Bitmap bitmap = bitmaps.get();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		
	}
}
