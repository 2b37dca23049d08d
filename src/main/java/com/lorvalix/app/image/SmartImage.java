/*
 * Contract for images that produce a Bitmap, a key, and a cache flag.
 */
package com.lorvalix.app.image;

import android.content.Context;
import android.graphics.Bitmap;

public interface SmartImage 
{
	public Bitmap getBitmap(Context context);
	public String getImageKey();
	public boolean isFromCache();//是否从缓存中获取
}
