/*
 * Shows a vertical, page-by-page walkthrough of drawable images whose resource IDs arrive in the
 * launching intent under IMAGESLIST. onCreate adds page 0 to the flipper at once and posts a
 * delayed message so the handler appends the remaining pages. Each page's button moves to the next
 * page or, on the last page, closes the screen. Vertical flings on the flipper go forward or back
 * through a GestureDetector that onTouch feeds, and the action bar button finishes at any time.
 */
package com.lorvalix.app.sell.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.widget.AnimationViewTopDownFlipper;

import java.util.ArrayList;

/**
 *      @描述:    卖车流程
 */

public class SellCarFlowActivity extends BaseActivity implements GestureDetector.OnGestureListener,View.OnTouchListener {
    /**
     * Intent extra key; its value must be an ArrayList<Integer> of drawable resource IDs, in page
     * order.
     */
    public static final String IMAGESLIST = "flow_images";
    private TextView mActionBarTitle;
    private Button mRightButton;
    private AnimationViewTopDownFlipper mPager;
    private View mContentView;
    private GestureDetector detector;
    private AnimationDrawable mAnimationDrawable;
    private ArrayList<Integer> images = null;
    /**
     * Runs on the main thread; message 1 builds pages 1 to size-1 and appends them after page 0.
     * With 4 images it adds indices 1, 2 and 3; with one image it adds nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (images != null && images.size() > 1) {
                    for (int i = 1; i < images.size(); i++) {
                        View view = initItemUi(i);
                        mPager.addView(view);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isSetBaseContentView = false;
        super.onCreate(savedInstanceState);
        // The platform only accepts window features requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = LayoutInflater.from(this).inflate(R.layout.sell_car_flow,null);
        setContentView(mContentView);
        initUi();
        initData();
        setListener();
    }
    private void initUi(){
        mPager = (AnimationViewTopDownFlipper) findViewById(R.id.flipper);
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
    }
    private void initData(){
        mActionBarTitle.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.sell_car_flow_intro);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(R.string.close);
        // initItemUi(0) below reads the first entry, so the extra must hold at least one image.
        images = getIntent().getIntegerArrayListExtra(IMAGESLIST);
        View view = initItemUi(0);
        mPager.addView(view);
        // Only page 0 is inflated during onCreate; the handler adds the rest 100 ms later.
        mHandler.sendEmptyMessageDelayed(1,100);
    }
    /**
     * Inflates one page for images[index]: the last index gets a static end button, every other
     * index an arrow animation started right away. With 3 images, index 2 is the last page.
     */
    private View initItemUi(int index){
        View view = LayoutInflater.from(this).inflate(R.layout.sell_car_flow_item,null);
        ImageButton btn = (ImageButton) view.findViewById(R.id.flow_img_btn);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        int res = images.get(index).intValue();
        if (index == images.size()-1){
            btn.setImageResource(R.drawable.flow_image_btn_last);
        }else{
            AnimationDrawable mAnimationDrawable=(AnimationDrawable) getResources().getDrawable(R.drawable.animation_down_arrows);
            btn.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
        }
        img.setImageResource(res);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNext();
            }
        });
        return view;
    }
    /**
     * Advances while the shown index is below the last one; on the last page, or when no image
     * list was passed, the activity finishes. With 3 images, a tap on index 2 closes the screen.
     */
    private void showNext() {
        int index = mPager.getDisplayedChild();
        if (images != null && index < images.size()-1){
            mPager.showNext();
        }else{
            finish();
        }
    }
    private void showPrevious() {
        int index = mPager.getDisplayedChild();
        // Does nothing on page 0.
        if (index > 0){
            mPager.showPrevious();
        }
    }
    private void setListener() {
        detector = new GestureDetector(this);
        mPager.setOnTouchListener(this);
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true here lets onTouch report the down event as consumed, so the flipper keeps
        // receiving the rest of the gesture and onFling can fire.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only vertical direction counts and velocity is ignored: a swipe from y 800 to y 300 ends
        // higher and shows the next page, one ending lower shows the previous, and equal Y is left
        // unhandled.
        if (e1.getY() > e2.getY()) {
            showNext();
        } else if (e1.getY() < e2.getY()) {
            showPrevious();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return detector.onTouchEvent(motionEvent);
    }
}
