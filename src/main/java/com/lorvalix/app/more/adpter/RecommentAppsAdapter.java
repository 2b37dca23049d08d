/*
 * Binds recommended-app models to rows showing an image, title and summary, with the row's views
 * cached in a holder kept in the view tag so recycled rows skip the lookups. The image loads
 * asynchronously through ImageLoader.
 */
package com.lorvalix.app.more.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.RecommendAppModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;

import java.util.List;

public class RecommentAppsAdapter extends BaseAdapter {

    private Context mContext;
    private List<RecommendAppModel> mLists;

    public RecommentAppsAdapter(Context context, List<RecommendAppModel> list) {
        mContext = context;
        mLists = list;
    }

    /**
     * Only swaps the list; the caller has to call notifyDataSetChanged for the rows to update.
     */
    public void setList(List<RecommendAppModel> list) {
        mLists = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return mLists != null ? mLists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommentAppsViewHolder recommentAppsViewHolder;
        if (convertView == null) {
            recommentAppsViewHolder = new RecommentAppsViewHolder();
            convertView = View.inflate(mContext, R.layout.recomment_item, null);
            recommentAppsViewHolder.image = (ImageView) convertView.findViewById(R.id.car_image);
            recommentAppsViewHolder.name = (TextView) convertView.findViewById(R.id.hotapp_name);
            recommentAppsViewHolder.desc = (TextView) convertView.findViewById(R.id.hotapp_desc);
            convertView.setTag(recommentAppsViewHolder);
        } else {
            recommentAppsViewHolder = (RecommentAppsViewHolder) convertView.getTag();
        }
        // A null model leaves the recycled row showing whatever it held before.
        RecommendAppModel RecommendApp = mLists.get(position);
        if (RecommendApp != null) {
            // Only the first URL of the image list is shown. Rows without images show no picture.
            if (RecommendApp.getImgUrlList() != null && !RecommendApp.getImgUrlList().isEmpty()) {

                // 将图片地址中的占位符替换为 222
                String image = RecommendApp.getImgUrlList().get(0).getUrl()
                        .replace("{0}", "222").replace("{1}", "222");
                ImageLoader.getInstance().displayImage(image, recommentAppsViewHolder.image);
            } else {
                // Cancels any load still pending for this reused ImageView before clearing it, so
                // a late result from the row's previous item cannot appear here.
                ImageLoader.getInstance().cancelDisplayTask(recommentAppsViewHolder.image);
                recommentAppsViewHolder.image.setImageDrawable(null);
            }
            // Text is set on every bind, so a recycled row never keeps the previous item's title
            // or summary.
            recommentAppsViewHolder.name.setText(RecommendApp.getTitle());
            recommentAppsViewHolder.desc.setText(RecommendApp.getSummary());
        }
        return convertView;
    }

    public static final class RecommentAppsViewHolder {

        public ImageView image;
        public TextView name;
        public TextView desc;
    }

}
