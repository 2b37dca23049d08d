/*
 * Shows a grid of text labels for either related cities or similar models, depending on which
 * constructor was used. Selection is single and starts at position 0. The adapter itself handles
 * label taps: it stores the tapped position as the selection, passes the matching item to the
 * listener, and refreshes so the chosen label appears selected and disabled.
 */
package com.lorvalix.app.adpter.buy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.netModel.GetCarListModel;
import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class CarListNearbyContentAdapter extends BaseAdapter implements View.OnClickListener {
    public static final int                 TYPE_NEARBY_RELATE_CITY   = 0;
    public static final int                 TYPE_NEARBY_SIMILAR       = 1;

    /**
     * In each mode only one of these two lists is created. The other stays null, and every read
     * checks mNearbyType first.
     */
    private List<GetCarListModel.RelateCity> mRelateCityList            = null;
    private List<GetCarListModel.SimilarModel> mSimilarModelList           = null;

    private int                             mCurrentSelectedPosition = 0;

    private int                             mNearbyType              = 0;

    private OnNearbyItemClickListener mOnNearbyItemClickListener;

    /**
     * Copies the entries into a new list, so later changes to the caller's list are not seen. The
     * argument must not be null, since addAll needs a collection.
     */
    public CarListNearbyContentAdapter(List<GetCarListModel.RelateCity> list) {
        mRelateCityList = new ArrayList<GetCarListModel.RelateCity>();
        mRelateCityList.addAll(list);
        mNearbyType = TYPE_NEARBY_RELATE_CITY;
    }

    /**
     * Similar-model mode. Here only mSimilarModelList is created.
     */
    public CarListNearbyContentAdapter(List<GetCarListModel.SimilarModel> list, int type) {
        mSimilarModelList = new ArrayList<>();
        mSimilarModelList.addAll(list);
        mNearbyType = TYPE_NEARBY_SIMILAR;
    }

    @Override
    public int getCount() {
        return mNearbyType == TYPE_NEARBY_RELATE_CITY ? mRelateCityList.size() : mSimilarModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mNearbyType == TYPE_NEARBY_RELATE_CITY ? mRelateCityList.get(position) : mSimilarModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NearbyTextHolder textHolder = null;
        if (null == convertView) {
            textHolder = new NearbyTextHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_grid_nearby_content, null);
            textHolder.label = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(textHolder);
        } else {
            textHolder = (NearbyTextHolder) convertView.getTag();
        }

        // The selected label is also disabled, so tapping it again does not call onClick.
        if (mCurrentSelectedPosition == position) {
            textHolder.label.setSelected(true);
            textHolder.label.setEnabled(false);
        } else {
            textHolder.label.setSelected(false);
            textHolder.label.setEnabled(true);
        }

        textHolder.label.setOnClickListener(this);
        // The tag is rewritten on every bind, so a recycled label always reports its current
        // position.
        textHolder.label.setTag(position);

        if (mNearbyType == TYPE_NEARBY_RELATE_CITY) {
            textHolder.label.setText(mRelateCityList.get(position).getCityName());
        } else {
            textHolder.label.setText(mSimilarModelList.get(position).getBrandName());
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.text:
                // Reads the position stored as the label's tag in getView.
                mCurrentSelectedPosition = (int) v.getTag();
                if (mOnNearbyItemClickListener != null) {
                    // The argument for the other mode is passed as null, so the listener tells the
                    // two kinds apart by type.
                    if (mNearbyType == TYPE_NEARBY_RELATE_CITY) {
                        mOnNearbyItemClickListener.onItemClick(mNearbyType, mRelateCityList.get(mCurrentSelectedPosition), null);
                    } else {
                        mOnNearbyItemClickListener.onItemClick(mNearbyType, null, mSimilarModelList.get(mCurrentSelectedPosition));
                    }
                }
                notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    public void setOnNearbyItemClickListener(OnNearbyItemClickListener listener) {
        mOnNearbyItemClickListener = listener;
    }

    private static class NearbyTextHolder {
        TextView label;
    }

    public interface OnNearbyItemClickListener {
        public void onItemClick(int type, GetCarListModel.RelateCity city, GetCarListModel.SimilarModel similarModel);
    }
}
