// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration, not served): a RecyclerView
// decoration that asks getDivider(position) for each item's side lines, leaves room for them and draws them.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_SideLine line) {
        return line != null && line.isHave ? (int) (line.widthDp * density + 0.5f) : 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        Y_Divider divider = getDivider(parent.getChildAdapterPosition(view));
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(px(divider.leftSideLine), px(divider.topSideLine), px(divider.rightSideLine),
                px(divider.bottomSideLine));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(parent.getChildAdapterPosition(child));
            if (divider == null) {
                continue;
            }
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            draw(c, divider.leftSideLine, l - px(divider.leftSideLine), t, l, b, true);
            draw(c, divider.topSideLine, l, t - px(divider.topSideLine), r, t, false);
            draw(c, divider.rightSideLine, r, t, r + px(divider.rightSideLine), b, true);
            draw(c, divider.bottomSideLine, l, b, r, b + px(divider.bottomSideLine), false);
        }
    }

    private void draw(Canvas c, Y_SideLine line, int l, int t, int r, int b, boolean vertical) {
        if (line == null || !line.isHave || px(line) == 0) {
            return;
        }
        int start = (int) (line.startPaddingDp * density);
        int end = (int) (line.endPaddingDp * density);
        paint.setColor(line.color);
        if (vertical) {
            c.drawRect(l, t + start, r, b - end, paint);
        } else {
            c.drawRect(l + start, t, r - end, b, paint);
        }
    }
}
