/*
 * Binds a list of MoreItemListModel entries to rows of the more-list layout, keeping a view holder
 * in each row's tag so recycled rows skip the view lookups. For each row, getView picks a bundled
 * drawable from the item id to use while ImageLoader fetches the remote icon, and fills in the
 * title and description. It sets a hot-or-new badge from the label and a new-message dot from the
 * hasNew flag. For items whose sources equal the recommend code, the application's push recommend
 * control decides the dot instead.
 */
package com.lorvalix.app.more.adpter;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.MoreItemListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.ArrayList;

public class MoreListAdapter extends BaseAdapter {

    /**
     * Label values compared in getView: 0 hides the badge and 1 shows the new badge. Any other
     * non-empty label falls through to the hot badge.
     */
    private static final String KEY_NO_NEW_OR_HOT = "0"; // 不显示新或热门标签

    public final static String KEY_NOT_NEW = "0"; // 没有更新

    public static final String KEY_HAS_NEW = "1"; // 当前有更新

    public final static String KEY_NEW = "1";// 显示“新”标签

    private static final String KEY_HOT = "2"; // 热门图标

    private ArrayList<MoreItemListModel> mMoreList;
    private IntentFilter mIntentFilter;
    /**
     * Tool ids compared with the item id in getView to choose a bundled icon; TOOLS_RECOMMEND is
     * also compared with the item's sources.
     */
    public final static String TOOLS_ACTIVITY = "1"; // 活动

    public final static String TOOLS_GUIDE = "2"; // 攻略

    public final static String TOOLS_STANDER = "4"; // 标准

    public final static String TOOLS_RECOMMEND = "3"; // 荐购

    public final static String TOOLS_ILLEGAL = "5"; // 查违章

    public final static String TOOLS_OIL_QUARY = "6";// 查油价

    public final static String TOOLS_REPAIR_QUARY = "7";// 查维修

    public final static String TOOLS_CAR_INQUIRY = "8"; // 车问诊

    public final static String TOOLS_SELL_CAR = "9";// 卖车

    public final static String TOOLS_BAOYANG = "10";// 保养

    public final static String TOOLS_GUWEN = "11";// 专家顾问

    public final static String TOOLS_LOAN = "12";// 贷款买车

    public final static String TOOLS_CALCULATOR = "13";// 计算器

    public final static String TOOLS_QUARY = "14";// 综合查询

    public final static String TOOLS_YAOHAO_QUARY = "15";// 摇号查询

    private Context mContext;

    public MoreListAdapter(Context context, ArrayList<MoreItemListModel> models) {
        mMoreList = models;
        mContext = context;
    }

    /**
     * Replaces the list reference and redraws; the adapter holds the caller's list itself rather
     * than its own copy.
     */
    public void setAdapterData(ArrayList<MoreItemListModel> models) {
        mMoreList = models;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMoreList.size();
    }

    @Override
    public Object getItem(int iPosition) {
        return mMoreList.get(iPosition);
    }

    @Override
    public long getItemId(int iPosition) {
        // The position doubles as the id, so an id follows the row position, not the item, when
        // the data changes.
        return iPosition;
    }

    @Override
    public View getView(int iPosition, View convertView, ViewGroup iGroup) {
        MoreListViewHolder moreHolder;
        // Only a freshly inflated row looks up its views; recycled rows reuse the holder stored in
        // the tag.
        if (convertView == null) {
            moreHolder = new MoreListViewHolder();
            convertView = View.inflate(mContext, R.layout.more_list_item,
                    null);
            moreHolder.hotOrNew = (ImageView) convertView.findViewById(R.id.hot_or_new);
            moreHolder.newMessageTips = (ImageView) convertView.findViewById(R.id.new_message_tips);
            moreHolder.image = (ImageView) convertView.findViewById(R.id.image);
            moreHolder.title = (TextView) convertView.findViewById(R.id.title);
            moreHolder.message = (TextView) convertView.findViewById(R.id.message);
            convertView.setTag(moreHolder);
        } else {
            moreHolder = (MoreListViewHolder) convertView.getTag();
        }

        MoreItemListModel info = mMoreList.get(iPosition);
        if (info != null) {
            if (null != info.getImage()) {
                // Stays 0 when the id is null or matches none of the tool codes, and the same
                // value is passed for all three display options.
                int image = 0;
                if (info.getId() != null) {
                    if (info.getId().equals(TOOLS_ACTIVITY)) {
                        image = R.drawable.ic_more_activity;
                    } else if (info.getId().equals(TOOLS_GUIDE)) {
                        image = R.drawable.ic_more_guide;
                    } else if (info.getId().equals(TOOLS_RECOMMEND)) {
                        image = R.drawable.ic_more_recommend;
                    } else if (info.getId().equals(TOOLS_STANDER)) {
                        image = R.drawable.ic_more_standard;
                    } else if (info.getId().equals(TOOLS_ILLEGAL)) {
                        image = R.drawable.ic_more_quary_weizhang;
                    } else if (info.getId().equals(
                            TOOLS_OIL_QUARY)) {
                        image = R.drawable.ic_more_quary_oil_price;
                    } else if (info.getId().equals(
                            TOOLS_REPAIR_QUARY)) {
                        image = R.drawable.ic_more_weixiu;
                    } else if (info.getId().equals(
                            TOOLS_CAR_INQUIRY)) {
                        image = R.drawable.ic_more_wenzhen;
                    } else if (info.getId().equals(TOOLS_SELL_CAR)) {
                        image = R.drawable.ic_more_sell;
                    } else if (info.getId().equals(TOOLS_BAOYANG)) {
                        image = R.drawable.ic_more_baoyangyouhui;
                    } else if (info.getId().equals(TOOLS_GUWEN)) {
                        image = R.drawable.ic_more_guwen;
                    } else if (info.getId().equals(TOOLS_LOAN)) {
                        image = R.drawable.ic_moreloanbuycar;
                    } else if (info.getId().equals(TOOLS_CALCULATOR)) {
                        image = R.drawable.ic_more_loan;
                    } else if (info.getId().equals(TOOLS_QUARY)) {
                        image = R.drawable.ic_more_quary;
                    } else if (info.getId().equals(
                            TOOLS_YAOHAO_QUARY)) {
                        image = R.drawable.ic_more_quary_yaohao;
                    }
                }
                ImageLoader.getInstance().displayImage(info.getImage(), moreHolder.image, DisplayOptionsUtil.getOptions(image, image, image).build());
            } else {
                // With no image URL, any pending load for this reused ImageView is cancelled and
                // its picture cleared, so the row does not show the icon of the item it held
                // before.
                ImageLoader.getInstance().cancelDisplayTask(moreHolder.image);
                moreHolder.image.setImageDrawable(null);
            }
            // Title and description are set on every bind, so a recycled row never keeps old text.
            moreHolder.title.setText(info.getName());
            moreHolder.message.setText(info.getDescription());
            String label = info.getLable();
            // A null or empty label leaves the badge as the recycled row had it.
            if (null != label && label.length() > 0) {
                if (label.equals(KEY_NO_NEW_OR_HOT)) {
                    moreHolder.hotOrNew.setVisibility(View.GONE);
                } else if (label.equals(KEY_NEW)) {
                    // A new badge is hidden once the preferences report this position as seen. For
                    // example, getSeenNewPosition(4) returning 4 for row 4 hides it; any other
                    // return keeps it visible.
                    if (label.equals(KEY_NEW) && AppPreferences.getSeenNewPosition(iPosition) == iPosition) {
                        moreHolder.hotOrNew.setVisibility(View.GONE);
                    } else {
                        moreHolder.hotOrNew.setVisibility(View.VISIBLE);
                        moreHolder.hotOrNew.setImageResource(R.drawable.ic_more_new_img);
                    }
                } else {
                    moreHolder.hotOrNew.setVisibility(View.VISIBLE);
                    moreHolder.hotOrNew.setImageResource(R.drawable.ic_more_hot_img);
                }
            }
            String hasNewInfo = info.getHasNew();
            // A null or empty hasNew value leaves the dot's visibility unchanged; any value other
            // than 1 hides it.
            if (hasNewInfo != null && hasNewInfo.length() > 0) {
                if (hasNewInfo.equals(KEY_HAS_NEW)) {
                    moreHolder.newMessageTips.setVisibility(View.VISIBLE);
                } else {
                    moreHolder.newMessageTips.setVisibility(View.GONE);
                }
            }

            // For recommend-sourced items this push flag overrides the dot visibility set just
            // above.
            boolean hasNew = CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().hasNew();
            if (TOOLS_RECOMMEND.equals(info.getSources())) {
                if (hasNew) {
                    moreHolder.newMessageTips.setVisibility(View.VISIBLE);
                } else {
                    moreHolder.newMessageTips.setVisibility(View.GONE);
                }
            }

        }
        return convertView;
    }

    // 更多列表 Holder 类
    public static final class MoreListViewHolder {
        /**
         * Filled once when a row is inflated and read back through the row's tag on later binds.
         */
        public ImageView image;
        public TextView title;
        public TextView message;
        public ImageView hotOrNew;
        public ImageView newMessageTips;
    }
}
