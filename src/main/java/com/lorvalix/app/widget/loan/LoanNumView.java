/*
 * Draws a horizontal track with a draggable bitmap thumb and one title under each evenly spaced
 * stop, and reports which stop is chosen. onMeasure fixes the track and the thumb's first x, and
 * onDraw paints the track, its filled part, the thumb and the titles from circleX and
 * mSelectPosition. onTouchEvent either drags the thumb or treats a press elsewhere as a tap on a
 * stop. Every snap goes through gotoSelectPosition, which animates circleX. Touch selections that
 * change the index and every setData(int) call are passed to the NumSelectedListener along with
 * the current mode.
 */
package com.lorvalix.app.widget.loan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lorvalix.app.R;

/**
 * Horizontal slider whose thumb snaps to one of the given titles.
 */
public class LoanNumView extends View {
    private Paint mBgPaint, outPaint;
    private AttributeSet attrs;
    private int defStyleAttr;
    /**
     * onMeasure, onDraw and the touch code all index into or divide by the length of this array.
     */
    private CharSequence[] titles = new CharSequence[]{};
    private int mSelectPosition;
    private RectF bgRect, selectBgRect;
    /**
     * -1 marks the thumb as not yet placed; onMeasure fills both in only while either is still -1.
     */
    private int circleX = -1, circleY = -1;
    /**
     * width stays -1 until the first onMeasure; both setData methods check it before moving the
     * thumb.
     */
    private int width = -1, height;
    private int bgHeight;
    private int outRadius, inRadius;
    private Paint selectPaint;
    private Context mContext;
    private int shader;
    private TextPaint mTextPaint;
    private int textSize;
    /**
     * Set on ACTION_DOWN when the press lands near the thumb; it decides whether later events drag
     * the thumb or count as a tap on the track.
     */
    private boolean couldTouch = false;
    private NumSelectedListener listener;
    private int mPaddingTB, mPaddingRL;
    /**
     * Passed unchanged to the listener; only setData(int, int, int) replaces it.
     */
    private int mode = 0x0001;
    private Bitmap bmp;
    private int scale;
    private int bmHeight, bmWith;
    private Bitmap mBitmap;
    /**
     * minScroller holds the system touch slop, the distance a finger may move before a gesture
     * counts as a scroll.
     */
    private int downX, downY,minScroller;
    private boolean isTouchMove = false;
    /**
     * Accent color for the filled part of the track and for the selected title.
     */
    private int backgroundColor = 0xFFFD6D22;
    public LoanNumView(Context context) {
        this(context, null);
    }

    public LoanNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        mContext = context;
        if (getTitles() == null) {
            this.titles = getArraysTitles();
        } else {
            this.titles = getTitles();
        }
        initView();

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(0xffeeeeee);

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(backgroundColor);
        bgRect = new RectF();
        selectBgRect = new RectF();
        outPaint = new Paint();
        outPaint.setAntiAlias(true);
        outPaint.setColor(0xffffffff);
        outPaint.setShadowLayer(5.0f, 0.0f, 2.0f, 0x55555555);
        outPaint.setTextSize(10);


        // Horizontal inset of the track from both view edges, 6dp.
        shader = (int) (6 * context.getResources().getDisplayMetrics().density);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(0xff999999);
        // Titles are drawn at half of this size, 12dp.
        textSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        mTextPaint.setTextSize(textSize / 2);
        minScroller = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Loads the titles from a string-array resource and jumps the thumb to selectPosition with no
     * animation and no listener call. Once measured, circleX = mPaddingRL + position * span /
     * (count - 1). For example, width 1000, mPaddingRL 36 and five titles give span 928 and step
     * 232, so position 2 lands at x 500. Before the first measure, onMeasure places the thumb
     * instead.
     */
    public void setData(int textArrays, int selectPosition, int mode) {
        this.titles = getResources().getStringArray(textArrays);
        this.mSelectPosition = selectPosition;
        if (width != -1) {
            circleX = mPaddingRL + (int) (mSelectPosition * ((float) (width - mPaddingRL * 2) / (titles.length - 1)));
        }
        this.mode = mode;
        invalidate();
    }

    /**
     * Selects a stop from code. It ignores null titles and any index past the end, then stores the
     * index. It always notifies the listener with isTouchMove false, even when the index is
     * unchanged.
     */
    public void setData(int selectPosition) {
        if (titles == null) return;
        if (selectPosition >= titles.length) return;
        // Before the first measure nothing is animated; onMeasure later places the thumb from the
        // stored index.
        if (width > 0) {
            if (titles.length == 1) {
                gotoSelectPosition(mPaddingRL + (int) ((width - mPaddingRL * 2) / 2f), selectPosition);
            } else {
                // mSelectPosition still holds the old index here, so the animation starts at the
                // previously selected stop.
                gotoSelectPosition(mPaddingRL + (int) (mSelectPosition * ((float) (width - mPaddingRL * 2) / (titles.length - 1))), selectPosition);
            }
        }
        this.mSelectPosition = selectPosition;
        isTouchMove = false;
        if (listener != null) {
            listener.onSelected(selectPosition, mode, isTouchMove);
        }
        invalidate();
    }

    /**
     * Sizes are dp scaled by display density: 65dp view height, 3dp track thickness and a 24dp
     * square thumb. mPaddingRL is half the thumb width, so a thumb centered on the first or last
     * stop stays inside the view.
     */
    private void initView() {
        height = (int) (65 * getContext().getResources().getDisplayMetrics().density);
        bgHeight = (int) (3 * getContext().getResources().getDisplayMetrics().density);
        mPaddingTB = (int) (5 * getContext().getResources().getDisplayMetrics().density);
        bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.btn);
        scale = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        mBitmap = Bitmap.createScaledBitmap(bmp, scale, scale, true);
        bmWith = mBitmap.getWidth();
        bmHeight = mBitmap.getHeight();

        inRadius = bgHeight / 2;
        outRadius = inRadius * 5 / 2;
        mPaddingRL = bmWith / 2;
    }


    /**
     * Takes the width from the spec whatever its mode and always reports the fixed height. The
     * track sits 39 pixels from the top, is inset by shader on each side and is bgHeight thick;
     * circleY is its vertical middle.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
        bgRect.set(shader, (float) (39), width - shader, bgHeight + 39);
        // Only the first measure places the thumb at the selected stop, so later layout passes do
        // not reset a drag or a running animation.
        if (circleY == -1 || circleX == -1) {
            circleY = (int) (bgRect.bottom - bgRect.height() / 2);
            if (titles.length == 1) {
                circleX = mPaddingRL + (int) ((width - mPaddingRL * 2) / 2f);
            } else {
                circleX = mPaddingRL + (int) (mSelectPosition * ((float) (width - mPaddingRL * 2) / (titles.length - 1)));
            }
        }
    }

    /**
     * Paints in order: the full gray track, the accent part from the left inset to circleX, the
     * thumb bitmap centered on (circleX, circleY), then the titles.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mBgPaint.setColor(0xffeeeeee);
        canvas.drawRoundRect(bgRect, bgHeight / 2, bgHeight / 2, mBgPaint);

        selectBgRect.set(shader, (float) (39), circleX, bgHeight + 39);
        selectPaint.setColor(backgroundColor);
        canvas.drawRoundRect(selectBgRect, bgHeight / 2, bgHeight / 2, selectPaint);
        canvas.drawBitmap(mBitmap, circleX - mBitmap.getWidth() / 2, circleY - mBitmap.getHeight() / 2, null);

        // Each title is shifted to its stop's x and to mPaddingTB + 10 * bgHeight from the top,
        // which is 35dp at the default sizes; the selected title takes the accent color.
        for (int i = 0; i < titles.length; i++) {
            if (i == mSelectPosition) {
                mTextPaint.setColor(backgroundColor);
            } else {
                mTextPaint.setColor(0xff999999);
            }
            canvas.save();
            if (titles.length == 1) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.translate(mPaddingRL + (int) ((width - mPaddingRL * 2) / 2f), mPaddingTB + bgHeight * 10);
            } else if (i == 0) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.translate(mPaddingRL, mPaddingTB + bgHeight * 10);
            } else if (i == titles.length - 1) {
                canvas.translate(width - mPaddingRL, mPaddingTB + bgHeight * 10);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
            } else {
                // Gives the same stop x as gotoSelectPosition, computed with integer arithmetic.
                canvas.translate(mPaddingRL + (width - mPaddingRL * 2) * i / (titles.length - 1), mPaddingTB + bgHeight * 10);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
            }
            StaticLayout staticLayout = new StaticLayout(titles[i], mTextPaint, width,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 1f, false);
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int mX = (int) event.getX();
        int mY = (int) event.getY();
        // Clamping keeps the thumb between the first and last stop, and keeps the rounded stop
        // index within 0..count-1.
        mX = Math.max(mPaddingRL, Math.min(mX, width - mPaddingRL));
        int halfStep = 0, stop;
        switch (event.getAction()) {
            // While a gesture runs the parent may not intercept. A thumb drag simply follows the
            // finger. Otherwise the view keeps the events until movement passes the touch slop,
            // then returns false so the parent can take the gesture and scroll.
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (couldTouch) {
                    circleX = mX;
                    invalidate();
                    return true;
                }
                int dx = Math.abs(downX - mX);
                int dy = Math.abs(downY - mY);
                if (dx < minScroller && dy <= minScroller) {
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            // A press strictly within two track heights of the thumb center starts a drag; with
            // bgHeight 9 px that is about ±18 px. Any other press is still kept, so its release
            // can act as a tap. Returning true is what makes the following events arrive.
            case MotionEvent.ACTION_DOWN:
                couldTouch = false;
                downX = mX;
                downY = mY;
                if (mX > circleX - bgHeight * 2 && mX
                        < circleX + bgHeight * 2) {
                    couldTouch = true;
                }
                return true;
            // Releasing a drag snaps to the nearest stop: stop = round((mX - mPaddingRL) / step).
            // With step 232 and mPaddingRL 36, mX 400 gives 364 / 232 = 1.57, plus 0.5 truncates
            // to 2.
            case MotionEvent.ACTION_UP:
                if (couldTouch) {
                    if (titles.length == 1) {
                        // With one title the ratio lies in 0..2, so after rounding and forcing 0
                        // or 2 to 1, halfStep - 1 is always 0.
                        halfStep = (int) (((float) mX - mPaddingRL) / ((width - mPaddingRL * 2) / 2f) + 0.5f);
                        if (halfStep == 0 || halfStep == 2) {
                            halfStep = 1;
                        }
                    }
                    stop = (int) (((float) mX - mPaddingRL) / ((float) (width - mPaddingRL * 2) / (titles.length - 1)) + 0.5f);
                    if (titles.length == 1) {
                        gotoSelectPosition(mX, halfStep - 1);
                        if (halfStep - 1 != mSelectPosition) {
                            mSelectPosition = halfStep - 1;
                            isTouchMove = true;
                            if (listener != null) {
                                listener.onSelected(mSelectPosition, mode, isTouchMove);
                            }
                        }
                        return true;
                    }
                    // The snap animation starts from the finger's x; the listener only hears of a
                    // changed index.
                    gotoSelectPosition(mX, stop);
                    if (stop != mSelectPosition) {
                        mSelectPosition = stop;
                        isTouchMove = true;
                        if (listener != null) {
                            listener.onSelected(mSelectPosition, mode, isTouchMove);
                        }
                    }
                    return true;
                }
                // A tap away from the thumb selects the stop nearest the tap. Nothing happens when
                // it rounds to the current stop.
                if (titles.length == 1) {
                    halfStep = (int) (((float) mX - mPaddingRL) / ((width - mPaddingRL * 2) / 2f) + 0.5f);
                    if (halfStep == 0 || halfStep == 2) {
                        halfStep = 1;
                    }
                    stop = 0;
                } else {
                    stop = (int) (((float) mX - mPaddingRL) / ((float) (width - mPaddingRL * 2) / (titles.length - 1)) + 0.5f);
                    halfStep = 0;
                }
                if (titles.length == 1) {
                    if (halfStep - 1 != mSelectPosition) {
                        if (titles.length == 1) {
                            gotoSelectPosition(mPaddingRL + (int) ((width - mPaddingRL * 2) / 2f), (halfStep - 1));
                        } else if (titles.length == 2) {
                            gotoSelectPosition(mPaddingRL + (int) ((mSelectPosition + 1) * ((width - mPaddingRL * 2) / 3f)), (halfStep - 1));
                        }
                        mSelectPosition = halfStep - 1;
                        isTouchMove = true;
                        if (listener != null) {
                            listener.onSelected(mSelectPosition, mode, isTouchMove);
                        }
                    }
                } else {
                    if (stop != mSelectPosition) {
                        // The animation starts at the old stop's x because mSelectPosition is
                        // overwritten only afterwards, not at the tap point.
                        gotoSelectPosition(mPaddingRL + (int) (mSelectPosition * ((float) (width - mPaddingRL * 2) / (titles.length - 1))), stop);
                        mSelectPosition = stop;
                        isTouchMove = true;
                        if (listener != null) {
                            listener.onSelected(mSelectPosition, mode, isTouchMove);
                        }
                    }
                }
                // The parent may intercept again once the gesture ends, and the event then goes on
                // to the base View handling.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // Other actions, such as ACTION_CANCEL, snap an active drag the same way a release
            // does; without a drag the parent is released and the base View handles the event.
            default:
                if (couldTouch) {
                    halfStep = 0;
                    if (titles.length == 1) {
                        halfStep = (int) (((float) mX - mPaddingRL) / ((width - mPaddingRL * 2) / 2f) + 0.5f);
                        if (halfStep == 0 || halfStep == 2) {
                            halfStep = 1;
                        }
                        stop = 0;
                    } else {
                        stop = (int) (((float) mX - mPaddingRL) / ((float) (width - mPaddingRL * 2) / (titles.length - 1)) + 0.5f);
                    }
                    if (titles.length == 1) {
                        gotoSelectPosition(mX, (halfStep - 1));
                        if (halfStep - 1 != mSelectPosition) {
                            mSelectPosition = halfStep - 1;
                            isTouchMove = true;
                            if (listener != null) {
                                listener.onSelected(mSelectPosition, mode, isTouchMove);
                            }
                        }
                        return true;
                    }
                    gotoSelectPosition(mX, stop);
                    if (stop != mSelectPosition) {
                        mSelectPosition = stop;
                        isTouchMove = true;
                        if (listener != null) {
                            listener.onSelected(mSelectPosition, mode, isTouchMove);
                        }
                    }
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }


    public void setListener(NumSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

    }

    /**
     * Animates circleX over 200 ms from left to the x of position, redrawing every frame. With a
     * single title the target is always the center and position is not used. Callers update
     * mSelectPosition themselves.
     */
    private void gotoSelectPosition(int left, int position) {
        ValueAnimator mValueAnimator;
        if (titles.length == 1) {
            mValueAnimator = ValueAnimator.ofInt(left, mPaddingRL + (int) ((width - mPaddingRL * 2) / 2f));
        } else {
            mValueAnimator = ValueAnimator.ofInt(left, mPaddingRL + (int) (position * ((float) (width - mPaddingRL * 2) / (titles.length - 1))));
        }
        mValueAnimator.setDuration(200);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleX = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        mValueAnimator.start();
    }

    /**
     * Reads the NumChooseView attributes: index 0 is the selected position (default 0) and index 1
     * the titles, which is null if that attribute is absent. It overwrites both fields as well as
     * returning titles, and recycles the TypedArray.
     */
    public CharSequence[] getArraysTitles() {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.NumChooseView, defStyleAttr, defStyleAttr);
        mSelectPosition = a.getInteger(0, 0);
        titles = a.getTextArray(1);
        a.recycle();
        return titles;
    }

    public CharSequence[] getTitles() {
        return titles;
    }

    /**
     * Only replaces the array: the thumb and selection stay where they are and no redraw is
     * requested.
     */
    public void setTitles(CharSequence[] titles) {
        this.titles = titles;
    }

    /**
     * position is the selected index and mode the value last given to setData(int, int, int).
     * isTouchMove is true for selections made by touch and false for setData(int).
     */
    public interface NumSelectedListener {
        void onSelected(int position, int mode, boolean isTouchMove);
    }

    /**
     * Does not call the View version, so the view's own background is left as it is. The color
     * becomes the accent for the filled track and the selected title from the next draw on.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }
}
