// Stand-in for the zhpan view-pager indicator (com.zhpan.indicator, not served; ships with BannerViewPager):
// what a banner indicator is told about the pages.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);
}
