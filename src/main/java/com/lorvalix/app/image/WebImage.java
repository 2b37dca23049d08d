/*
 * Downloads an image from a URL, keeps the raw bytes in a WebImageCache shared by every instance,
 * and decodes them into a Bitmap, subsampled when size limits are given. getBitmap creates the
 * cache on first use and fetches from the network only on a cache miss, storing what it gets. It
 * then hands the bytes to decodeBitmap.
 */
package com.lorvalix.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;

public class WebImage implements SmartImage, Serializable
{
	private String url;
	private int maxWidth;//最大宽度
	private int maxHeight;//最大高度
	/**
	 * Created lazily from the first Context passed to getBitmap; removeFromCache does nothing
	 * before that.
	 */
	private static WebImageCache webImageCache;
	/**
	 * Only getBitmap sets it, to true on a cache hit; nothing sets it back to false.
	 */
	private boolean fromCache;

    private final static int CONNECT_TIMEOUT = 5000;// 设置请求超时5秒钟
    private final static int READ_TIMEOUT = 10 * 1000;// 设置读取超时10秒钟
    private static BitmapFactory.Options options;

	public WebImage(String url, int imgWidth, int imgHeight)
	{
		this.maxWidth = 0;
		this.maxHeight = 0;
		this.fromCache = false;
		
		this.url = url;
		this.maxHeight = imgHeight;
		this.maxWidth = imgWidth;
	}

	/**
	 * Both limits stay 0 here, so decodeBitmap decodes at full size.
	 */
	public WebImage(String url)
	{
		this.maxWidth = 0;
		this.maxHeight = 0;
		this.fromCache = false;
		
		this.url = url;
	}

	@Override
	public Bitmap getBitmap(Context context) 
	{
		if( webImageCache == null )
			webImageCache = new WebImageCache( context );
	
		byte [] data = null;
		if( url != null )
		{	
			data = webImageCache.get( url );
			if( data == null )
			{
				data = getImageData( url );
				if( data != null )
				{
					webImageCache.put( url, data );
				}
			}
			else
			{
				fromCache = true;
			}
		}

		// A null URL or a failed download leaves data null, and decodeBitmap then returns null.
		return decodeBitmap(data, maxWidth, maxHeight);
	}

	private Bitmap decodeBitmap(byte[] data, int width, int height)
	{
        if (data == null) {
            return null;
        }

		// A new Options object on each call keeps the bounds-only flag from an earlier decode from
		// carrying over.
		BitmapFactory.Options options = getBitmapFactoryOptions();
		// if resizing image
		if (height > 0 || width > 0) {
			options.inJustDecodeBounds = true;// 设置为不需要解析位图本身，只需要解析属性
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
			// The larger integer ratio of real size to limit becomes inSampleSize. An 800x600
			// image with limits 200x200 gives 4 and 3, so it decodes at 200x150. An image under
			// the limit gives 0, which BitmapFactory treats as 1.
			int heightRatio = 1;
			int widthRatio = 1;

			if (height > 0) {
				heightRatio = options.outHeight / height;
			}
			if (width > 0) {
				widthRatio = options.outWidth / width;
			}

			options.inSampleSize = (widthRatio > heightRatio) ? widthRatio : heightRatio;
			options.inJustDecodeBounds = false;
		}

		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

    /**
     * 设置位图的解码选项
     *
     * @return 解码选项
     */
    private BitmapFactory.Options getBitmapFactoryOptions() {
        options = new BitmapFactory.Options();
        options.inPurgeable = true;// 位图可以被回收
        options.inDither = false;
        options.inInputShareable = true;
        return options;
    }

	private byte[] getImageData(String url) 
	{
		byte[] byteData = null;
        InputStream is = null;
        try {
            URL mURL = new URL(url);
            URLConnection conn = mURL.openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            is = (InputStream) conn.getContent();
            byteData = getByteArray(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return byteData;
	}

    /**
     * 读取输入流并转换成byte[]
     *
     * @param inStream 输入流
     * @return 读取到的数据
     * @throws IOException 读取失败
     */
    public static byte[] getByteArray(InputStream inStream) throws IOException {
        int len;
        byte[] buffer = new byte[16 * 1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads up to 16 KB per pass until end of stream; closing the stream is left to the
        // caller.
        while ((len = inStream.read(buffer, 0, buffer.length)) != -1)
            bos.write(buffer, 0, len);
        bos.flush();
        return bos.toByteArray();
    }

	public static void removeFromCache(String url) 
	{
		if( webImageCache != null )
			webImageCache.remove( url );
	}

	@Override
	public String getImageKey() 
	{
		return "WebImage_" + url;
	}

	@Override
	public boolean isFromCache() 
	{
		return fromCache;
	}
}
