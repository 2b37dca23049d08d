/*
 * Contract for an indicator that follows a ViewFlow's scrolling and its view switches.
 */
package com.lorvalix.app.widget.viewflow;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
	public void onScrolled(int h, int v, int oldh, int oldv);

	public void setViewFlow(ViewFlow view);
}
