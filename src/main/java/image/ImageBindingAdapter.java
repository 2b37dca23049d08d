package image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import util.DensityUtil;

/**
 * The image binding adapter the generated binding classes call: loads url into the view with
 * Glide, showing placeholder while loading and on error. radius is in dp (0 = square corners).
 */
public class ImageBindingAdapter {

    public static void loadImage(ImageView imageView, String url, Drawable placeholder, int radius, boolean centerCrop) {
        // An empty url shows only the placeholder; a null placeholder leaves the view as it is.
        if (TextUtils.isEmpty(url)) {
            if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (centerCrop) {
            options = options.transform(new CenterCrop());
        }
        if (radius != 0) {
            options = centerCrop
                    ? options.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)))
                    : options.transform(new RoundedCorners(DensityUtil.dp2px(radius)));
        }
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url).apply(options);
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }

    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder, int radius, boolean centerCrop) {
        loadImage(imageView, url, placeholder, radius, centerCrop);
    }
}
