/*
 * Shows filter labels that fold to the first five plus a "更多" toggle row, using the same
 * labels/collapseLabels scheme as CarLevelAdapter. setData builds both lists around one shared
 * toggle LabelInfo with id -1. expand and collapse relabel that toggle and swap the shown list.
 * convert sets the background and text color from isSelect and adds circleImageId as an end
 * drawable. deleteOneLabel rebuilds the selection of the shown rows from a list of id strings.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * All labels, plus the toggle row when there are more than five; setData appends to it without
    * clearing first.
    */
   public List<LabelInfo>           labels         = new ArrayList<>();
   public List<LabelInfo>           collapseLabels = new ArrayList<>();

   public LabelAdapter(@Nullable List<LabelInfo> data) {
      super(R.layout.label_item, data);
   }

   public LabelAdapter() {
      super(R.layout.label_item, null);
   }

   @Override
   public void convert(BaseViewHolder helper, LabelInfo item) {
      if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 8782, new Class[]{BaseViewHolder.class, LabelInfo.class}, Void.TYPE).isSupported) {
         return;
      }
      helper.setText(R.id.txv_label, item.content);
      TextView tv = helper.getView(R.id.txv_label);
      // A circleImageId of 0 means no end icon; the drawables are reset in that case too, because
      // a recycled row would otherwise keep the previous row's icon.
      if (item.circleImageId != 0) {
         tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.circleImageId, 0);
      } else {
         tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      }
      // The toggle row (id -1) always gets the unselected look, whatever its isSelect value.
      if (item.id != -1) {
         if (item.isSelect) {
            helper.setBackgroundResource(R.id.ll_wrap, R.drawable.shape_cdceff_8dp);
            helper.setTextColor(R.id.txv_label, getColorInt(R.color.color_2060FF));
         } else {
            helper.setBackgroundResource(R.id.ll_wrap, R.drawable.shape_f2f2f2_8dp);
            helper.setTextColor(R.id.txv_label, getColorInt(R.color.color_666666));
         }
      } else {
         helper.setBackgroundResource(R.id.ll_wrap, R.drawable.shape_f2f2f2_8dp);
         helper.setTextColor(R.id.txv_label, getColorInt(R.color.color_666666));
      }
   }

   public void expand() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8787, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // Requires setData to have run with more than five labels, so that the last element of
      // labels is the toggle row.
      LabelInfo collapseList = labels.get(labels.size() - 1);
      collapseList.content = "收起";
      collapseList.authType = 1;
      collapseList.circleImageId = R.drawable.arrow_up;
      setList(labels);
   }

   public void collapse() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8788, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // Same shared toggle object as the last entry of labels; authType goes back to 0 for the
      // collapsed state.
      LabelInfo collapseList = collapseLabels.get(collapseLabels.size() - 1);
      collapseList.content = "更多";
      collapseList.circleImageId = R.drawable.arrow_down;
      collapseList.authType = 0;
      setList(collapseLabels);
   }

   public void reset() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8784, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // getData holds the rows now on screen; labels is cleared too, so labels hidden while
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

   /**
    * Each shown row is first deselected, then selected if its id matches any entry. Example:
    * ["3","7"] leaves only the rows with ids 3 and 7 selected. Every entry must parse as an int,
    * or Integer.parseInt throws NumberFormatException. Rows in labels that are not currently shown
    * keep their old selection.
    */
   public void deleteOneLabel(List<String> dataList) {
      if (PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 8785, new Class[]{List.class}, Void.TYPE).isSupported) {
         return;
      }
      List<LabelInfo> mData = getData();
      for (LabelInfo labelInfo : mData) {
         labelInfo.isSelect = false;
         for (String str : dataList) {
            int id = Integer.parseInt(str);
            if (labelInfo.id == id) {
               labelInfo.isSelect = true;
            }
         }
      }
      notifyDataSetChanged();
   }

   public void setData(List<LabelInfo> data) {
      if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8786, new Class[]{List.class}, Void.TYPE).isSupported) {
         return;
      }
      labels.addAll(data);
      // Example: seven labels give labels eight entries and collapseLabels six, each ending with
      // the same toggle object.
      if (data.size() > 5) {
         List<LabelInfo> myData = data.subList(0, 5);
         collapseLabels.addAll(myData);
         // 添加收起数据
         LabelInfo collapseList = new LabelInfo(-1, "更多", false);
         collapseList.circleImageId = R.drawable.arrow_down;
         collapseLabels.add(collapseList);
         labels.add(collapseList);
         int lastIndex = -1;
         // Scans from the end for the last selected label. An index of 5 or more means that label
         // would be hidden when collapsed, so the list opens expanded instead.
         for (int i = labels.size() - 1; i >= 0; i--) {
            if (labels.get(i).isSelect) {
               lastIndex = i;
               break;
            }
         }
         if (lastIndex >= 5) {
            collapseList.circleImageId = R.drawable.arrow_up;
            collapseList.authType = 1;
            collapseList.content = "收起";
            setList(labels);
         } else {
            setList(collapseLabels);
         }
      } else {
         setList(labels);
      }
   }

   /**
    * Resolves a color resource id against the adapter's context through ContextCompat; if a patch
    * handles the call, its boxed Integer result is returned instead.
    */
   private int getColorInt(int id) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 8783, new Class[]{int.class}, int.class);
      if (result.isSupported) {
         return (Integer) result.result;
      }
      return ContextCompat.getColor(getContext(), id);
   }
}
