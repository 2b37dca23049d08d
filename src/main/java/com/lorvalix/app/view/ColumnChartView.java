/*
 * Draws a bar chart laid out from the screen's pixel size rather than from this view's bounds. The
 * chart has a y axis, an x axis spanning four fifths of the screen width from START_X, a label
 * under each slot and one bar per value. setDatas supplies the value and label lists, finds the
 * largest value and the tallest bar height, and requests a redraw. Positive values become bars
 * scaled against the largest one, topped by the value and 万. Blank or non-positive values become
 * short stubs labeled 无数据, drawn in a second color.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

import app.util4.DeviceUtils;

public class ColumnChartView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context mContext;
    public float mScreenHeight;
    public float mScreenWidth;
    public float mDenisity;
    public int COLUMN_COUINT = 3;
    private List<String> mTexts;
    private List<String> mDatas;
    private Paint xypaint;
    private Paint lineypaint;
    private Paint mDataPaint;
    private int mMaxValue;
    /**
     * Largest parsed value found by getMaxData; each positive bar's height is its fraction of this
     * value.
     */
    public float mMaxDataValue = 0;
    public float mMaxItemHeight = 0;
    public int mMaxDataIndex = -1;
    public int START_X = 0;
    public float START_Y = 0;
    /**
     * ITEM_WHITH, DATA_TEXT_SIZE and PADDING_TOP are in dp and multiplied by mDenisity where used.
     * The exception is PADDING_TOP when it places bar stubs and value text, where it is added
     * unscaled as pixels.
     */
    public static final int ITEM_WHITH = 30;
    public static final int ITEM_HEIGHT = 30;
    public static final int DATA_TEXT_SIZE = 10;
    public static final int PADDING_TOP = 10;

    public static final int MAX_HEIGHT = 30;
    public static final int PADDING_LEFT = 10;
    public static final int PADDING_RIGHT = 10;
    public static final int LINE_COUNT = 5 + 1;

    public ColumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initData();
    }

    public ColumnChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initData();
    }

    /**
     * Scans mDatas and returns the largest value, starting from 0. All values at or below 0
     * therefore give 0, and mMaxDataIndex is left as it was. Blank entries, drawn as no-data stubs,
     * are skipped; any other value that fails to parse ends the scan with the max found so far, as
     * onDraw stops drawing at it too.
     */
    private float getMaxData(List<String> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 10917, new Class[]{List.class}, Float.TYPE);
        if (proxyResult.isSupported) {
            return (float) proxyResult.result;
        }
        float max = 0;
        try {
            for (int i = 0; i < mDatas.size(); i++) {
                if (DeviceUtils.isBlankOrNull(mDatas.get(i))) {
                    continue;
                }
                float cur = Float.valueOf(mDatas.get(i));
                if (cur > max) {
                    max = cur;
                    // Strict greater-than keeps the first index when the largest value repeats.
                    mMaxDataIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return max;
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10918, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getDensity must run first, because it also fills mScreenWidth and mScreenHeight;
        // otherwise START_X would be computed from 0. On a 1080px-wide screen, START_X is 1080 / 5
        // * 0.5 = 108.
        mDenisity = getDensity();
        START_X = (int) ((mScreenWidth) / 5 * 0.5f);
        // An empty list lets onDraw call size() before setDatas runs.
        mDatas = new ArrayList<>();
        xypaint = new Paint();
        xypaint.setTextSize(12 * mDenisity);
        xypaint.setColor(getResources().getColor(R.color.color_999999));
        xypaint.setAntiAlias(true);
        lineypaint = new Paint();
        lineypaint.setAntiAlias(true);
        lineypaint.setStrokeWidth(1 * mDenisity);
        lineypaint.setColor(getResources().getColor(R.color.color_EEEEEE));

        mDataPaint = new Paint();
        mDataPaint.setAntiAlias(true);
        mDataPaint.setTextSize(12 * mDenisity);
        mDataPaint.setColor(getResources().getColor(R.color.color_ff3355ff));
    }

    /**
     * 获得屏幕的信息
     *
     * @return 返回屏幕像素密度
     */
    public float getDensity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10920, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return (float) proxyResult.result;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // Besides returning the density, this records the full display size in pixels, which all
        // later layout math uses.
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        return dm.density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10919, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        float density = mDenisity;
        // With a 1080px screen and 3 values, the x axis spans 864px, so each slot is 288px wide.
        // At density 3 a bar is 90px wide, and mTxtDiffWidth = (288 - 90) / 2 = 99 centers it in
        // its slot. With no values, this division gives infinity.
        float mItemWidth = (mScreenWidth * 4 / 5.0f) / mDatas.size();
        float mTxtDiffWidth = (mItemWidth - ITEM_WHITH * mDenisity) / 2.0f;
        float characterY = mScreenHeight * 1.f / 4.0f;
        /*画y轴*/
        canvas.drawLine(START_X, PADDING_TOP * density, START_X, characterY, lineypaint);
        /*画X轴*/
        canvas.drawLine(START_X, characterY, START_X + (mScreenWidth * 4 / 5.0f), characterY, lineypaint);
        try {
            // Before setDatas runs, mTexts is null, so this loop throws into the catch below and
            // only the axes appear. Labels are placed by their own index, so a label list of a
            // different length than the values still draws one label per entry.
            for (int i = 0; i < mTexts.size(); i++) {
                String currentData = mTexts.get(i);
                float startX = START_X + i * mItemWidth + mTxtDiffWidth;
                float stopX = startX + ITEM_WHITH * mDenisity;
                float mtextLength = DeviceUtils.measureText(currentData, xypaint)[0];
                float mtextHeight = DeviceUtils.measureText(currentData, xypaint)[1];
                // Each label is centered on its bar's width and placed 10dp plus half its measured
                // height below the baseline. Entries 0 and 1 of measureText serve as the text's
                // width and height.
                canvas.drawText(currentData, startX + ((stopX - startX) / 2.0f - (mtextLength) / 2), characterY + DATA_TEXT_SIZE * density + mtextHeight / 2.0f, xypaint);
            }

            for (int i = 0; i < mDatas.size(); i++) {
                String currentData = mDatas.get(i);
                if (!DeviceUtils.isBlankOrNull(currentData)) {
                    float data = Float.valueOf(currentData).floatValue();
                    if (data > 0) {
                        mDataPaint.setColor(getResources().getColor(R.color.color_ff3355ff));
                        float startX = START_X + i * mItemWidth + mTxtDiffWidth;
                        float stopX = startX + ITEM_WHITH * mDenisity;
                        // Here data > 0 implies mMaxDataValue > 0, since getMaxData scanned the
                        // same list up to the same point. With mMaxItemHeight 324 and a value at
                        // half the maximum, the bar top sits 162px above the baseline.
                        float characterYWithData = characterY - mMaxItemHeight * data / mMaxDataValue;
                        float dtextLength = DeviceUtils.measureText(mDatas.get(i) + "万", mDataPaint)[0];
                        float dtextHeight = DeviceUtils.measureText(mDatas.get(i) + "万", mDataPaint)[1];
                        float startXWithDataLeft = startX + ((stopX - startX) / 2.0f - dtextLength / 2);
                        // The value text is centered over the bar and placed PADDING_TOP pixels
                        // plus half the text height above the bar top.
                        float startXWithDataTop = characterYWithData - PADDING_TOP - dtextHeight / 2.0f;
                        canvas.drawRect(startX, characterYWithData, stopX,
                                characterY, mDataPaint);
                        canvas.drawText(mDatas.get(i) + "万", startXWithDataLeft, startXWithDataTop, mDataPaint);
                    } else {
                        mDataPaint.setColor(getResources().getColor(R.color.color_cccccc));
                        float startX = START_X + i * mItemWidth + mTxtDiffWidth;
                        float stopX = startX + ITEM_WHITH * mDenisity;
                        // Non-positive values get a fixed stub PADDING_TOP pixels tall instead of
                        // a scaled bar, drawn the same way as a blank entry.
                        float characterYWithData = characterY - PADDING_TOP;
                        float dtextLength = DeviceUtils.measureText("无数据", mDataPaint)[0];
                        float dtextHeight = DeviceUtils.measureText("无数据", mDataPaint)[1];
                        float startXWithDataLeft = startX + ((stopX - startX) / 2.0f - dtextLength / 2);
                        float startXWithDataTop = characterYWithData - PADDING_TOP - dtextHeight / 2.0f;
                        canvas.drawRect(startX, characterYWithData, stopX,
                                characterY, mDataPaint);
                        canvas.drawText("无数据", startXWithDataLeft, startXWithDataTop, mDataPaint);
                    }
                } else {
                    mDataPaint.setColor(getResources().getColor(R.color.color_cccccc));
                    float startX = START_X + i * mItemWidth + mTxtDiffWidth;
                    float stopX = startX + ITEM_WHITH * mDenisity;
                    float characterYWithData = characterY - PADDING_TOP;
                    float dtextLength = DeviceUtils.measureText("无数据", mDataPaint)[0];
                    float dtextHeight = DeviceUtils.measureText("无数据", mDataPaint)[1];
                    float startXWithDataLeft = startX + ((stopX - startX) / 2.0f - dtextLength / 2);
                    float startXWithDataTop = characterYWithData - PADDING_TOP - dtextHeight / 2.0f;

                    canvas.drawRect(startX, characterYWithData, stopX,
                            characterY, mDataPaint);
                    canvas.drawText("无数据", startXWithDataLeft, startXWithDataTop, mDataPaint);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDatas(List<String> datas, List<String> texts) {
        if (PatchProxy.proxy(new Object[]{datas, texts}, this, changeQuickRedirect, false, 10916, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mDatas = datas;
        this.mTexts = texts;
        // A null datas list throws here. Both lists are kept by reference, so later changes to
        // them show on the next redraw without the maximum being recomputed.
        COLUMN_COUINT = mDatas.size();
        mMaxDataValue = getMaxData(mDatas);
        // (screenHeight * 9 / 40) * 3 / 4 is 27/160 of the screen height, e.g. 324px on a 1920px
        // screen. That is how far the tallest bar reaches above the baseline, which sits at one
        // quarter of the screen height.
        mMaxItemHeight = (mScreenHeight * 9 / 40.0f) * 3.0f / 4.0f;
        invalidate();
    }
}
