package com.lorvalix.app.ui.compare;

/**
 * Single-method callback that hands a title string and an int position to its implementer.
 */
public interface ReportClickedListener {
    void onReportClicked(String title, int pos);
}
