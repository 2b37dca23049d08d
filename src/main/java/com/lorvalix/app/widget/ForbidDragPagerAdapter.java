package com.lorvalix.app.widget;

import android.support.v4.view.PagerAdapter;

/**
 * The adapter of a ForbidDragViewPager: a plain pager adapter whose pages the subclass adds and
 * removes itself.
 */
public abstract class ForbidDragPagerAdapter extends PagerAdapter {
}
