/*
 * Supplies ViewFlow carousel pages from a list of articles. With more than one article it reports
 * Integer.MAX_VALUE pages and maps each page index onto the list with modulo, so the carousel
 * keeps scrolling around. Each bind reports the resolved list index through
 * OnRollingCompleteCallBack so the owner can update a caption. It also shows an ad badge for
 * flagged articles, loads the image and installs a click handler that routes by source: "1" opens
 * the article detail screen, and "2" opens a web page with an analytics event chosen by position.
 */
package com.lorvalix.app.tool.buycarguide.adater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ViewFinder;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SenseTopLineRollingAdapter extends BaseAdapter {

    /**
     * Receives the list index (0 to size - 1) of the page just bound, not the raw page index.
     */
    public interface OnRollingCompleteCallBack {
        void onRollingComplete(int index);
    }

    private LayoutInflater mInflater;
    private Context ctx;
    private List<SenseArticleModel> dataList;
    private OnRollingCompleteCallBack callBack;

    public SenseTopLineRollingAdapter(Context ctx, List<SenseArticleModel> dataList,
                                      OnRollingCompleteCallBack callBack) {
        this.ctx = ctx;
        this.dataList = dataList;
        this.callBack = callBack;
        // The context must provide a layout inflater, and source-"1" clicks cast it to Activity.
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages and one article gives 1. Three articles give
        // Integer.MAX_VALUE, and page 7 then shows article 7 % 3 = 1. An empty non-null list also
        // gives Integer.MAX_VALUE, and getView then makes each page invisible.
        int count = 0;
        if (dataList == null)
        {
            count=0;
        }else {
            if (dataList.size() == 1) {
                count = 1;
            } else {
                count = Integer.MAX_VALUE;
            }

        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.top_line_circle_image_item, null);
        }
        if (dataList.size() > 0) {
            convertView.setVisibility(View.VISIBLE);
            ImageView imgLogo = (ImageView) ViewFinder.findView(convertView, R.id.top_line_circle_item_iv);
            ImageView needAd = (ImageView) ViewFinder.findView(convertView, R.id.imv_top_ad);
            // Wraps the page index onto the list. The checked size above keeps this from dividing
            // by zero.
            final int position = index % dataList.size();
            final SenseArticleModel model = dataList.get(position);

            // Reset on every bind because pages are recycled. The badge shows only when the
            // trimmed ad flag is "1", so " 1 " counts.
            needAd.setVisibility(View.GONE);
            if (!StringUtils.isEmpty((CharSequence) model.getIsAd()) && model.getIsAd().trim().equals("1")) {
                needAd.setVisibility(View.VISIBLE);

            }
            // Fires each time a page is bound, with the same wrapped index used to pick the model.
            callBack.onRollingComplete(index % dataList.size());
            ImageLoader.getInstance().displayImage(model.getImage(), imgLogo,
                    DisplayOptionsUtil
                            .getOptionsBuilder(R.drawable.default_image, R.drawable.pic_null,
                                    R.drawable.pic_null).build());
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // An empty source, or any source other than "1" or "2", makes the click do
                    // nothing.
                    if (!StringUtils.isEmpty((CharSequence) model.getSource())) {

                        if (model.getSource().equals("1")) {
                            MobclickAgent.onEvent(ctx, "二手车头条-焦点图点击");
                            // Reuses the hosting Activity's own intent, setting the action and
                            // extras on it before passing it on.
                            Intent intent = ((Activity) ctx).getIntent();
                            intent.setAction("com.lorvalix.app.GetArticleDetail");
                            intent.putExtra("right_btn_style", 6);
                            intent.putExtra("aticle_type", 1002);
                            intent.putExtra("articleinfo", model);
                            NewsWebAcitivity.startIntent(ctx, intent);
                        } else if (model.getSource().equals("2")) {
                            Intent intent = new Intent(ctx, CommonWebActivity.class);
                            String eventId = "";
                            String lable = "";
                            // Switches on the wrapped list index. Articles 0 to 2 get their own
                            // event, and any later one logs the first event, for example index 3
                            // logs "tool_newsAD1".
                            switch (position) {
                                case 0:
                                    eventId = "tool_newsAD1";
                                    lable = "购车指南-焦点图1";
                                    break;
                                case 1:
                                    eventId = "tool_newsAD2";
                                    lable = "购车指南-焦点图2";
                                    break;
                                case 2:
                                    eventId = "tool_newsAD3";
                                    lable = "购车指南-焦点图3";
                                    break;
                                default:
                                    eventId = "tool_newsAD1";
                                    lable = "购车指南-焦点图1";
                                    break;
                            }
                            MobclickAgent.onEvent(ctx, eventId, lable);
                            intent.putExtra("web_url", model.getUrl());

                            ctx.startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // Only an empty list reaches here, and it leaves the page invisible.
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

}
