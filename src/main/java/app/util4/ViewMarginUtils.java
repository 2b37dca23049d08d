/*
 * Reads a view's edges, sizes, paddings and margins as ints, resolving start and end through the
 * layout direction so RTL layouts mirror LTR ones. Edge values come from getLeft, getRight and
 * getTop, which are in the parent's coordinates, and can be moved inward by padding. A null view
 * gives 0 from every method except isRtl, which has no null check. The margin readers cast the
 * layout params to MarginLayoutParams, so a view whose params are another type throws
 * ClassCastException.
 */
package app.util4;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public class ViewMarginUtils {
    // view layout
    public static int getStartX(View view) {
        return getStartEdge(view, false);
    }

    public static int getStartEdge(View view, boolean includePadding) {
        if (view == null) {
            return 0;
        }
        // account for reversal if rtl
        if (isRtl(view)) {
            // In RTL the start edge is the right edge and padding moves it left: with left 10,
            // right 110 and start padding 8 the result is 102, while LTR gives 10 + 8 = 18.
            if (includePadding) {
                return view.getRight() - getPaddingStart(view);
            } else {
                return view.getRight();
            }
        } else {
            if (includePadding) {
                return view.getLeft() + getPaddingStart(view);
            } else {
                return view.getLeft();
            }
        }
    }

    public static int getEndX(View view) {
        return getEndEdge(view, false);
    }

    public static int getEndEdge(View view, boolean includePadding) {
        if (view == null) {
            return 0;
        }
        // account for reversal if rtl
        if (isRtl(view)) {
            // In RTL the end edge is the left edge, so end padding is added: left 10 with end
            // padding 6 gives 16.
            if (includePadding) {
                return view.getLeft() + getPaddingEnd(view);
            } else {
                return view.getLeft();
            }
        } else {
            if (includePadding) {
                return view.getRight() - getPaddingEnd(view);
            } else {
                return view.getRight();
            }
        }
    }

    public static int getTop(View view) {
        return getTopEdge(view, false);
    }

    public static int getTopEdge(View view, boolean includePadding) {
        if (view == null) {
            return 0;
        }
        if (includePadding) {
            return view.getTop() + view.getPaddingTop();
        } else {
            return view.getTop();
        }
    }

    // View size
    public static int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        return view.getWidth();
    }

    public static int getViewHeight(View view) {
        if (view == null) {
            return 0;
        }
        return view.getHeight();
    }

    public static int getOuterWidth(View view) {
        // Margins are added to the laid-out width, giving the horizontal space the view takes up
        // in its parent.
        return getViewWidth(view) + getHorizontalMargins(view);
    }

    public static int getOuterHeight(View view) {
        return getViewHeight(view) + getVerticalMargins(view);
    }

    public static int getMeasuredWidth(View view) {
        if (view == null) {
            return 0;
        }
        // Unlike getViewWidth, this is the width from the last measure pass, which is available
        // before layout has set getWidth.
        return view.getMeasuredWidth();
    }

    // Paddings
    public static int getPaddingStart(View view) {
        if (view == null) {
            return 0;
        }
        return ViewCompat.getPaddingStart(view);
    }

    public static int getPaddingEnd(View view) {
        if (view == null) {
            return 0;
        }
        return ViewCompat.getPaddingEnd(view);
    }

    public static int getHorizontalPadding(View view) {
        if (view == null) {
            return 0;
        }
        // Left plus right gives the same sum as start plus end in either direction, so no RTL
        // handling is needed.
        return view.getPaddingLeft() + view.getPaddingRight();
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    // Margins
    public static int getHorizontalMargins(View view) {
        if (view == null) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(lp) + MarginLayoutParamsCompat.getMarginEnd(lp);
    }

    public static int getVerticalMargins(View view) {
        if (view == null) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        // Vertical margins have no direction, so top and bottom are read straight from the params.
        return lp.topMargin + lp.bottomMargin;
    }

    public static int getMarginStart(View view) {
        if (view == null) {
            return 0;
        }
        return MarginLayoutParamsCompat.getMarginStart((MarginLayoutParams) view.getLayoutParams());
    }

    public static int getMarginEnd(View view) {
        if (view == null) {
            return 0;
        }
        return MarginLayoutParamsCompat.getMarginEnd((MarginLayoutParams) view.getLayoutParams());
    }

    public static int getTopMargin(View view) {
        if (view == null) {
            return 0;
        }
        return ((MarginLayoutParams) view.getLayoutParams()).topMargin;
    }
}
