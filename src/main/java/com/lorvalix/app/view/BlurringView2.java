/*
 * A bare View subclass that adds no drawing or behaviour of its own.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.view.View;

public class BlurringView2 extends View {

	public BlurringView2(Context context) {
		super(context);
	}
}
