/*
 * Feeds a sectioned brand list that pins its letter titles while scrolling. notifyDataChanged
 * flattens the letter groups into one list, adding marker items: ID "-2" for the header slot, "-1"
 * for each letter title and "0" for the "不限品牌" row. While it does this it records each letter's
 * list position for a side index. getView picks a row type from each item's ID. The selected
 * position and the selected name view are shared by the row click handler,
 * setCurrentSelectedBrandPosition and clearCurrentSelected.
 */
package com.lorvalix.app.adpter.buy;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.UcarMakeItem;
import com.ralvadex.netlib.netModel.GetMainBrandListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.compare.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandDataAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Flat list the list view renders. Its row type comes only from the ID: "-2" is the header
     * slot, "-1" a letter title, and anything else a brand row.
     */
    private List<UcarMakeItem> mUcarMarkItemList= new ArrayList<>();
    private OnBrandItemSelectedListener mOnItemSelectedListener;
    /**
     * Letters in display order for a side index, plus each letter's target position in the list,
     * with the caller's offset added.
     */
    private List<String> mLetterStrList = new ArrayList<>();
    private Map<String, Integer> mLetterIndexMap = new HashMap<>();

    private View vHeaderView;

    private static final int VIEW_TYPE_HEADER_VIEW = 0;
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_CONTENT = 2;

    /**
     * Selection state. The default of 0 points at the header slot, so no brand row is highlighted
     * until a selection is set.
     */
    private View mCurrentSelectedView = null;
    private int mCurrentSelectedPosition = 0;

    public void setHeaderView(View view) {
        this.vHeaderView = view;
    }

    /**
     * index is added to every recorded letter position except "#". For example, with
     * isHideAllBrand false and index 1, the list starts [-2, "#" title, "0" row], the first
     * group's title lands at list index 3 and its letter maps to 4. A null group list leaves the
     * old data in place.
     */
    public void notifyDataChanged(int index, List<GetMainBrandListModel.UcarCharGroup> ucarCharGroupList,
                                  boolean isHideAllBrand) {
        if (ucarCharGroupList != null) {
            mUcarMarkItemList.clear();

            UcarMakeItem ucarMakeItem = new UcarMakeItem();
            ucarMakeItem.setID("-2");
            ucarMakeItem.setFirstChar("*");
            // The header slot is always item 0, whatever isHideAllBrand is.
            mUcarMarkItemList.add(ucarMakeItem);


            if (!isHideAllBrand) {
                ucarMakeItem = new UcarMakeItem();
                ucarMakeItem.setID("-1");
                ucarMakeItem.setFirstChar("#");
                mUcarMarkItemList.add(ucarMakeItem);

                ucarMakeItem = new UcarMakeItem();
                ucarMakeItem.setID("0");
                ucarMakeItem.setName("不限品牌");
                ucarMakeItem.setFirstChar("#");
                mUcarMarkItemList.add(ucarMakeItem);
            }

            mLetterStrList.clear();
            mLetterIndexMap.clear();
            // "#" always maps to 0, even when the "#" section is hidden, and it gets no offset.
            mLetterStrList.add("#");
            mLetterIndexMap.put("#", 0);

            for (GetMainBrandListModel.UcarCharGroup ucarCharGroup : ucarCharGroupList) {
                ucarMakeItem = new UcarMakeItem();
                ucarMakeItem.setID("-1");
                ucarMakeItem.setFirstChar(ucarCharGroup.getFirstChar());
                mUcarMarkItemList.add(ucarMakeItem);


                mLetterStrList.add(ucarCharGroup.getFirstChar());
                // size() - 1 is the title item just added, so the letter jumps to its title row.
                mLetterIndexMap.put(ucarCharGroup.getFirstChar(), mUcarMarkItemList.size() - 1 + index);

                List<UcarMakeItem> ucarMakeItemList = ucarCharGroup.getUcarMakeItemList();
                if (ucarMakeItemList!=null && !ucarMakeItemList.isEmpty()) {
                    mUcarMarkItemList.addAll(ucarMakeItemList);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == VIEW_TYPE_TITLE;
    }

    @Override
    public int getItemViewType(int position) {
        UcarMakeItem item = mUcarMarkItemList.get(position);
        // Maps IDs to the three view types. Here "-1" is checked before "-2", and every other ID
        // counts as content.
        return "-1".equals(item.getID()) ? VIEW_TYPE_TITLE : "-2".equals(item.getID()) ? VIEW_TYPE_HEADER_VIEW : VIEW_TYPE_CONTENT;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three type constants 0 to 2, because the list view recycles views per
        // type.
        return 3;
    }

    @Override
    public int getCount() {
        return mUcarMarkItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mUcarMarkItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemType = getItemViewType(position);

        final UcarMakeItem item = mUcarMarkItemList.get(position);

        switch (itemType) {
            case VIEW_TYPE_HEADER_VIEW:
                // Every header row returns the single view from setHeaderView. It must be set
                // before the first render, or this row has no view.
                convertView = convertView == null ? vHeaderView : convertView;
                break;
            case VIEW_TYPE_TITLE:
                TitleHolder titleHolder = null;
                if(convertView==null){
                    titleHolder = new TitleHolder();
                    convertView = View.inflate(parent.getContext(), R.layout.item_list_brand_info_title,null);
                    titleHolder.title = (TextView) convertView.findViewById(R.id.txt_item_brand_title);
                    convertView.setTag(titleHolder);
                }else{
                    titleHolder = (TitleHolder) convertView.getTag();
                }
                titleHolder.title.setText(item.getFirstChar());
                break;
            case VIEW_TYPE_CONTENT:
                final ContentHolder contentHolder;
                if(convertView==null){
                    contentHolder = new ContentHolder();
                    convertView = View.inflate(parent.getContext(), R.layout.item_list_brand_info_content,null);
                    contentHolder.icon = (ImageView) convertView.findViewById(R.id.img_item_brand_content_icon);
                    contentHolder.name = (TextView) convertView.findViewById(R.id.txt_item_brand_content_name);
                    convertView.setTag(contentHolder);
                }else{
                    contentHolder = (ContentHolder) convertView.getTag();
                }
                // The listener is reattached on every bind, so it captures this bind's position
                // and item rather than those of the recycled view.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mCurrentSelectedView!=null) {
                            mCurrentSelectedView.setSelected(false);
                        }

                        mCurrentSelectedView = v.findViewById(R.id.txt_item_brand_content_name);
                        mCurrentSelectedView.setSelected(true);

                        if (mOnItemSelectedListener!=null) {
                            // isCurrent is true when the row tapped is the one already selected.
                            boolean selected = mCurrentSelectedPosition==position ? true : false;
                            mOnItemSelectedListener.onBrandItemSelected(item,selected);
                        }

                        mCurrentSelectedPosition = position;

                    }
                });

                // Rebinding restores the highlight. It also points mCurrentSelectedView at the
                // live view, so the next click clears the right view after recycling.
                contentHolder.name.setSelected(mCurrentSelectedPosition==position);

                if (mCurrentSelectedPosition==position) {
                    mCurrentSelectedView = contentHolder.name;
                }
                // The "0" row has no brand image, so its icon is hidden and not loaded.
                if ("0".equals(item.getID())) {
                    contentHolder.icon.setVisibility(View.GONE);
                } else {
                    contentHolder.icon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(item.getImage(),contentHolder.icon);
                }
                contentHolder.name.setText(item.getName());
                break;
        }
        return convertView;
    }

    public void setOnBrandItemSelectedListener(OnBrandItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    public String[] getLetterList() {
        String[] letterArray = new String[mLetterStrList.size()];
        return mLetterStrList.toArray(letterArray);
    }

    public int getLetterPosition(String letter) {
        // Auto-unboxing throws NullPointerException for a letter that has no entry.
        return mLetterIndexMap.get(letter);
    }

    public void clearCurrentSelected() {
        mCurrentSelectedPosition = 0;
        mCurrentSelectedView = null;
        notifyDataSetChanged();
    }

    public interface OnBrandItemSelectedListener {
        void onBrandItemSelected(UcarMakeItem ucarMakeItem, boolean isCurrent);
    }

    /**
     * Selects the first item whose ID matches. It returns 0 and leaves the selection unchanged for
     * an empty ID or no match. The IDs "-1" and "-2" match marker rows.
     */
    public int setCurrentSelectedBrandPosition(String brandId) {
        if (TextUtils.isEmpty(brandId)) {
            return 0;
        }
        for (int i=0; i<mUcarMarkItemList.size(); i++) {
            if (brandId.equals(mUcarMarkItemList.get(i).getID())) {
                mCurrentSelectedPosition = i;
                notifyDataSetChanged();
                return mCurrentSelectedPosition;
            }
        }
        return 0;
    }

    public int setCurrentSelectedBrandPosition(int brandId) {
        return setCurrentSelectedBrandPosition(String.valueOf(brandId));
    }

    public UcarMakeItem getUcarMarkItemForPosition(int position) {
        // Returns null instead of throwing for out-of-range positions.
        return position<mUcarMarkItemList.size() && position>=0 ? mUcarMarkItemList.get(position) : null;
    }

    public String getCurrentSelectedBrandId() {
        // With the default position 0, this returns the header item's "-2".
        return mCurrentSelectedPosition<0 ? null : mUcarMarkItemList.get(mCurrentSelectedPosition).getID();
    }

    public int getCurrentSelectedPosition() {
        return mCurrentSelectedPosition;
    }

    private static class TitleHolder {
        TextView title;
    }

    private static class ContentHolder {
        ImageView icon;
        TextView name;
    }

}
