// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration, not served): builds a
// Y_Divider side by side.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private Y_SideLine leftSideLine;
    private Y_SideLine topSideLine;
    private Y_SideLine rightSideLine;
    private Y_SideLine bottomSideLine;

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                            float endPaddingDp) {
        leftSideLine = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                           float endPaddingDp) {
        topSideLine = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                             float endPaddingDp) {
        rightSideLine = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                              float endPaddingDp) {
        bottomSideLine = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        Y_SideLine none = new Y_SideLine(false, 0xff666666, 0, 0, 0);
        return new Y_Divider(leftSideLine != null ? leftSideLine : none, topSideLine != null ? topSideLine : none,
                rightSideLine != null ? rightSideLine : none, bottomSideLine != null ? bottomSideLine : none);
    }
}
