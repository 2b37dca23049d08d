/*
 * Small non-focusable popup that shows the car's first large image and a phone tip near a given
 * view, then closes itself. initPop inflates and configures the popup and fills it from the model;
 * showLocation must come afterward, since it uses the content height measured there. A tap on the
 * content or an eight-second timer dismisses it.
 */
package com.lorvalix.app.widget.cardetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DisplayOptionsUtil;

public class FollowCarTipPop extends PopupWindow {

    private Context context;
    private View contentView;
    private ImageView imvFollowcarTipPic;
    private TextView tvFollowcarTip;
    private CarDetailInfoModel carDetailInfoModel;
    /**
     * Natural size of the content, measured in initPop; only the height is used, to place the
     * popup above the anchor.
     */
    private int measuredWidth;
    private int measuredHeight;

    public FollowCarTipPop(Context context) {
        super(context);
        this.context = context;
    }

    public void initPop(CarDetailInfoModel carDetailInfoModel ) {
        // The context must be an Activity. When the activity is finishing, no content is set and
        // the popup stays empty.
        if (!((Activity)context).isFinishing()) {
            this.carDetailInfoModel = carDetailInfoModel;
            contentView = View.inflate(context, R.layout.follow_car_tip_pop , null);
            this.setContentView(contentView);
            this.setFocusable(false);
            this.setOutsideTouchable(false);
            // Colour 0 gives a fully transparent background, so only the inflated layout is
            // visible.
            ColorDrawable dw = new ColorDrawable(0);
            this.setBackgroundDrawable(dw);
            this.setWidth(DimenUtils.dpToPx(context, 230));
            this.setHeight(DimenUtils.dpToPx(context, 56));

            // A measure spec of 0 means unspecified with size 0, so the content reports its
            // natural size regardless of the 230 by 56 dp popup size.
            contentView.measure(0, 0);
            measuredWidth = contentView.getMeasuredWidth();
            measuredHeight = contentView.getMeasuredHeight();

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowCarTipPop.this.dismiss();
                }
            });
            imvFollowcarTipPic = (ImageView)contentView.findViewById(R.id.imv_followcar_tip_pic);
            tvFollowcarTip = (TextView)contentView.findViewById(R.id.tv_followcar_tip);
            this.setAnimationStyle(R.style.popup_enterout_anim);
            initData();
            this.setInputMethodMode(INPUT_METHOD_NEEDED);
        }
    }

    /**
     * getBigImagesUrl holds several URLs joined by '|', and only the first entry is loaded, with a
     * placeholder drawable for loading and failure. Example: "a|b|c" splits into three entries and
     * "a" is displayed. The tip text is replaced only when the model supplies one.
     */
    private void initData() {
        if( carDetailInfoModel != null){
            String[] imageUrl = { "" };
            String s = carDetailInfoModel.getBigImagesUrl();
            if (!StringUtils.isEmpty(s)) {
                imageUrl = s.split("\\|");
            }
            if (imageUrl != null && imageUrl.length > 0) {
                ImageLoader.getInstance().displayImage(imageUrl[0], imvFollowcarTipPic,
                        DisplayOptionsUtil.getOptionsBuilder(R.drawable.pic_null, R.drawable.pic_null).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build());
            }
            if(carDetailInfoModel.getPhoneTips() != null) {
                tvFollowcarTip.setText(carDetailInfoModel.getPhoneTips());
            }
        }
    }

    /**
     * Posting the work defers reading the anchor's screen position to a later pass of the UI
     * thread's queue. The popup's right edge sits 15 dp from the screen edge and its bottom at the
     * anchor's top: a 1080 px screen, 690 px popup width and 45 px margin give x = 345, and an
     * anchor at y 900 with content 168 px tall gives y = 732.
     */
    public void showLocation(final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                FollowCarTipPop.this.showAtLocation(view, Gravity.NO_GRAVITY, DimenUtils.getScreenWidth(context)- FollowCarTipPop.this.getWidth()-DimenUtils.dpToPx(context, 15), location[1] -measuredHeight);
            }
        }, 0);
        // Dismisses after 8000 ms; the ticks do nothing, and dismissal is skipped while the
        // activity is finishing.
        new CountDownTimer(8000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(!((Activity)context).isFinishing()){
                    FollowCarTipPop.this.dismiss();
                }
            }
        }.start();
    }

}
