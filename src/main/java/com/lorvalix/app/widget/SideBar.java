/*
 * A touch's y picks one of mLetters's equal-height cells, which onDraw draws with the same split
 * of the view's height. That letter is shown in the hint view and the list jumps to its section.
 * Down and move events both scroll, so dragging scrubs through the letters; up or cancel only
 * hides the hint. The list and hint view are optional: without them, touches are still consumed
 * but nothing scrolls or shows.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * The letter index beside a sorted list: touching a letter scrolls the list to that letter's
 * section (the list adapter's SectionIndexer, section = the letter's char) and shows the letter
 * in the hint text view while the finger is down.
 */
public class SideBar extends View {

    /**
     * The default letters; onDraw draws nothing for an empty array set through setLetter.
     */
    private char[] mLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private ListView mListView;
    private TextView mTextView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLetter(char[] letters) {
        mLetters = letters;
        invalidate();
    }

    public void setListView(ListView listView) {
        mListView = listView;
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540, 27 letters, y 100 gives 100 / 540 * 27 = 5, so 'E'. The Math.max
        // keeps the division defined before the view is laid out.
        int index = (int) (event.getY() / Math.max(getHeight(), 1) * mLetters.length);
        // Clamps so a drag above or below the bar picks the first or last letter.
        index = Math.max(0, Math.min(index, mLetters.length - 1));
        char letter = mLetters[index];
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mTextView != null) {
                mTextView.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        if (mTextView != null) {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(String.valueOf(letter));
        }
        scrollTo(letter);
        // Always consumes the event so that move and up events keep coming.
        return true;
    }

    private void scrollTo(char letter) {
        if (mListView == null) {
            return;
        }
        ListAdapter adapter = mListView.getAdapter();
        int headers = 0;
        // Header rows make the ListView wrap the adapter. The index lives on the wrapped adapter
        // and counts no headers, so the header count is added back.
        if (adapter instanceof HeaderViewListAdapter) {
            headers = ((HeaderViewListAdapter) adapter).getHeadersCount();
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof SectionIndexer) {
            // The letter's char value is the section index (for example 'A' is 65), so the adapter
            // must read sections that way.
            int position = ((SectionIndexer) adapter).getPositionForSection(letter);
            // A negative position means there is no such section, and the list stays where it is.
            if (position >= 0) {
                mListView.setSelection(position + headers);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.length == 0) {
            return;
        }
        float cell = getHeight() / (float) mLetters.length;
        mPaint.setColor(Color.GRAY);
        // The text size is 80% of the smaller of the cell height and the view width, so each
        // letter fits its cell. Each baseline sits 20% above the bottom of its cell; a 20px cell
        // puts the first letter's baseline at y 16.
        mPaint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mLetters.length; i++) {
            canvas.drawText(String.valueOf(mLetters[i]), getWidth() / 2f, cell * (i + 1) - cell * 0.2f, mPaint);
        }
    }
}
