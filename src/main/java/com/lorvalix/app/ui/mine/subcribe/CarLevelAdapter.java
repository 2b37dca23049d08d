/*
 * Lists car-level options that fold to the first five plus a toggle row. When there are more than
 * five options, setData puts every option in labels and the first five in collapseLabels. It
 * appends one toggle LabelInfo with id -1 to both lists. expand and collapse only relabel that
 * shared row and swap which list is shown. convert draws option rows with a logo and a selection
 * color, and draws the toggle with an arrow.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class CarLevelAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * All options, plus the toggle row when there are more than five; setData appends to it without
    * clearing first.
    */
   public List<LabelInfo> labels = new ArrayList<>();
   /**
    * The first five options plus the same toggle object that ends labels; stays empty for five or
    * fewer options.
    */
   public List<LabelInfo> collapseLabels = new ArrayList<>();

   public CarLevelAdapter(@Nullable List<LabelInfo> data) {
      super(R.layout.checkbox_collapse_item, data);
   }

   @Override
   public void convert(BaseViewHolder helper, LabelInfo item) {
      if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 8777, new Class[]{BaseViewHolder.class, LabelInfo.class}, Void.TYPE).isSupported) {
         return;
      }
      helper.setText(R.id.checkbox, item.content);
      TextView view = helper.getView(R.id.checkbox);
      helper.setBackgroundColor(R.id.ll_wrap, getContext().getResources().getColor(R.color.color_ffffff));
      if (item.id != -1) {
         view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
         helper.setVisible(R.id.rv_logo, true);
         if (item.isSelect) {
            helper.setImageResource(R.id.rv_logo, item.selectImageId);
            helper.setTextColor(R.id.checkbox, BaseApplication.mContext.getResources().getColor(R.color.color_2060FF));
         } else {
            helper.setImageResource(R.id.rv_logo, item.unSelectImageId);
            helper.setTextColor(R.id.checkbox, BaseApplication.mContext.getResources().getColor(R.color.color_333333));
         }
      } else {
         helper.setGone(R.id.rv_logo, true);
         // authType 0 marks the collapsed state, with the arrow below the text; 1 marks the
         // expanded state, with the arrow above it.
         if (item.authType == 0) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, item.selectImageId);
         } else {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.selectImageId, 0, 0);
         }
         helper.setTextColor(R.id.checkbox, BaseApplication.mContext.getResources().getColor(R.color.color_333333));
      }
   }

   public void expand() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8780, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // Requires setData to have run with more than five options, so that the last element of
      // labels is the toggle row.
      LabelInfo collapseList = labels.get(labels.size() - 1);
      collapseList.content = "收起";
      collapseList.authType = 1;
      collapseList.selectImageId = R.drawable.arrow_up;
      setList(labels);
   }

   public void collapse() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8781, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // This is the same toggle object as in labels, so relabeling it here also changes the row
      // that expand shows.
      LabelInfo collapseList = collapseLabels.get(collapseLabels.size() - 1);
      collapseList.content = "更多车型";
      collapseList.authType = 0;
      collapseList.selectImageId = R.drawable.arrow_down;
      setList(collapseLabels);
   }

   public void reset() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8778, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // getData holds the rows now on screen; labels is cleared too, so options hidden while
      // collapsed also lose their selection.
      List<LabelInfo> mData = getData();
      for (LabelInfo labelInfo : mData) {
         labelInfo.isSelect = false;
      }
      for (LabelInfo labelInfo : labels) {
         labelInfo.isSelect = false;
      }
      notifyDataSetChanged();
   }

   public void setData(List<LabelInfo> data) {
      if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8779, new Class[]{List.class}, Void.TYPE).isSupported) {
         return;
      }
      labels.addAll(data);
      // Example: eight options give labels nine entries (eight plus the toggle) and collapseLabels
      // six (five plus the toggle).
      if (data.size() > 5) {
         List<LabelInfo> myData = data.subList(0, 5);
         collapseLabels.addAll(myData);
         // 添加收起数据
         LabelInfo collapseList = new LabelInfo(-1, "更多车型", false);
         collapseList.selectImageId = R.drawable.arrow_down;
         collapseLabels.add(collapseList);
         labels.add(collapseList);
         int lastIndex = -1;
         // Finds the last selected label; at index 5 or later it would be hidden in the collapsed
         // view.
         for (int i = labels.size() - 1; i >= 0; i--) {
            if (labels.get(i).isSelect) {
               lastIndex = i;
               break;
            }
         }
         // Example: with selected options at indexes 2 and 6, the search stops at 6, which the
         // collapsed view hides, so the list opens expanded with the toggle already showing "收起".
         if (lastIndex >= 5) {
            collapseList.selectImageId = R.drawable.arrow_up;
            collapseList.authType = 1;
            collapseList.content = "收起";
            setList(labels);
         } else {
            setList(collapseLabels);
         }
      } else {
         // With five or fewer options there is no toggle row, and every option is shown.
         setList(labels);
      }
   }
}
