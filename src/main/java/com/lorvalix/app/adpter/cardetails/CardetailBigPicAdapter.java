package com.lorvalix.app.adpter.cardetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.GalleryActivity;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardetailBigPicAdapter extends PagerAdapter {

    private List<String> mList;
    private Context mContext;
    /**
     * Created once in the constructor from the given context.
     */
    private LayoutInflater mInflater = null;
    private SparseArray<View> mViews;

    /**
     * Sent as the ucarid value of the click tracking event.
     */
    private int mUcarId;

    /**
     * Passed to GalleryActivity. Its getIsCyderixAuthCar value picks the analytics label on click.
     */
    private CarDetailInfoModel carDetailInfoModel;


    /**
     * The constructor always overwrites this default with fromSource.
     */
    private String intentFromSource = "其它";

    public CardetailBigPicAdapter(Context context, List<String> list, int ucarId, CarDetailInfoModel carDetailInfoModel, String fromSource) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        mViews = new SparseArray<View>();
        mUcarId = ucarId;

        this.carDetailInfoModel = carDetailInfoModel;
        this.intentFromSource = fromSource;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Reuses the inflated page for this position if it is still cached.
        View view = mViews.get(position);
        if (null == view) {
            view = mInflater.inflate(R.layout.car_detail_adapter_gallary_image, null);
            mViews.put(position, view);
        }
        final ImageView imv_gily = (ImageView) view.findViewById(R.id.gallery_image);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading_pb);

        //自适应比例1:1.5
        int mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // The height is two thirds of the screen width, so a width of 1080 gives 1080 by 720.
        int mScreenHeight = mScreenWidth * 2 / 3;
        RelativeLayout.LayoutParams mPrams = new RelativeLayout.LayoutParams(mScreenWidth, mScreenHeight);
        imv_gily.setLayoutParams(mPrams);


        String imageURL = mList.get(position);
        if (!imageURL.startsWith("http://") && !imageURL.startsWith("https://")) {
            imageURL = "file://" + imageURL;
        }

        // The decoding options are computed from the raw list entry, read as a local file path
        // rather than the prefixed URI.
        ImageLoader.getInstance().displayImage(imageURL, imv_gily, DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.default_image)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .decodingOptions(getBitmapFactoryOptions(mList.get(position),480,800))//最大处理宽度和高度 480*800
                .build()
                , new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        if (!"file://ucar_def".equals(imageUri))
                            progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        // The bar is shown when a load starts and hidden when it completes, fails
                        // or is cancelled.
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                        progressBar.setVisibility(View.GONE);
                    }
                });

        container.addView(view);
        imv_gily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //统计友盟，车源详情页大图车源进
                Map<String,String> mapValue = new HashMap<String, String>();
                // "1" picks the certified-car label and any other value the ordinary one. The
                // model must be non-null here.
                if(carDetailInfoModel.getIsCyderixAuthCar().equals("1"))
                {
                    mapValue.put("车源详情","示例认证车源");
                }
                else
                {
                    mapValue.put("车源详情","普通车源");
                }
                MobclickAgent.onEvent(mContext,"car_topimages",mapValue);

                // Logs the click to EventTracker twice: as a plain event, and as a cardetailintra
                // event that carries the click type and the car id.
                EventTracker.onEvent("cardetail_clickpic");
                EventTracker.newEvent("cardetailintra").put("clicktype", "cardetail_clickpic").put("ucarid", ""+ mUcarId).commit();
                Intent intent = new Intent(mContext, GalleryActivity.class);
                // The gallery gets every path, not only this one, plus the position to open at.
                intent.putExtra("image_paths", mList.toArray(new String[mList.size()]));
                intent.putExtra("selected_pos", position);

                // The context is cast to Activity, so the adapter must be built with an Activity.
                // The result comes back with request code 10001.
                intent.putExtra("key_car_detail",carDetailInfoModel);
                intent.putExtra("key_from_source",intentFromSource);

                ((Activity) mContext).startActivityForResult(intent, 10001);
            }
        });

        return view;
    }

    /**
     * 获取FactoryOptions参数
     * @param imagePath
     */
    private BitmapFactory.Options getBitmapFactoryOptions(String imagePath,int reqWidth,int reqHeight){
        // The first pass reads only the image bounds, without allocating pixels, so that the
        // sample size can be chosen before the real decode.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight);

        // The options are then switched to a full decode; RGB_565 uses two bytes per pixel instead
        // of ARGB_8888's four.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
        return options;
    }

    /**
     * 计算inSampleSize
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles inSampleSize while both halved sides, divided by it, stay above the target. For
        // a 3000 by 4000 image with a target of 480 by 800, halves of 1500 and 2000 give 2, then
        // 4, then stop because 2000/4 = 500 is not above 800. The result of 4 decodes to 750 by
        // 1000, still at least the target.
        int inSampleSize = 1;

        final int height = options.outHeight;
        final int width = options.outWidth;
        // An image within the target on both sides, such as 400 by 600, keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                //inSampleSize的值会一直乘2,这样可以保证缩放的图片的宽和高一定都会大于等于需要的宽和高的参数
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is taken from the cache by position, removed from the container and dropped
        // from the cache, so the next instantiateItem for that position inflates a new layout.
        View v = mViews.get(position);
        v.setOnClickListener(null);
        container.removeView(v);
        mViews.remove(position);
    }

}
