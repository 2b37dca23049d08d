/*
 * Binds a mixed list of question rows: type 0 is a title, type 1 a single answer option, and type
 * 2 one or two options side by side. The constructor maps each type to its layout. convert fills
 * each row's views from the item's title or options by type. refreshItemBG paints each option's
 * text and background by whether that option is selected.
 */
package com.lorvalix.app.ui.question.adpter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.QuestionDescStepInfo;
import com.lorvalix.app.bean.QuestionMultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class QuestionAdapter extends BaseMultiItemQuickAdapter<QuestionMultiItemEntity, BaseViewHolder> {
  /**
   * Picks one of two fixed text and background colour pairs from the resources, so a view that is
   * recycled between selected and unselected rows always gets both colours reset.
   */
  private void refreshItemBG(boolean isSelect, BaseViewHolder holder, int viewId) {
    if (PatchProxy.proxy(new Object[]{new Byte(isSelect ? (byte) 1 : (byte) 0), holder, new Integer(viewId)}, this, changeQuickRedirect, false, 8979, new Class[] {boolean.class, BaseViewHolder.class, int.class}, Void.TYPE).isSupported) {
      return;
    }
    if (isSelect) {
      holder.setTextColor(viewId, getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165));
      holder.setBackgroundColor(viewId, getContext().getResources().getColor(R.color.question_adapter_color_00b7));
    } else {
      holder.setTextColor(viewId, getContext().getResources().getColor(R.color.label_formatter_color_0074));
      holder.setBackgroundColor(viewId, getContext().getResources().getColor(R.color.question_adapter_color_00c9));
    }
  }
  
  public @Override void convert(@NotNull BaseViewHolder holder, @NotNull QuestionMultiItemEntity item) {
    if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 8978, new Class[] {BaseViewHolder.class, QuestionMultiItemEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    // Any type other than 0, 1 or 2 binds nothing, so its views are left unchanged.
    switch (item.getItemType()) {
      case 0: {
        holder.setText(R.id.title,item.getTitle());
        break;
      }
      case 1: {
        ArrayList<QuestionDescStepInfo.LabelText> options = item.getOptions();
        if (options != null) {
          // Only the first option is shown; a null list or a null first entry leaves the view as
          // it was.
          QuestionDescStepInfo.LabelText label = options.get(0);
          if (label != null) {
            holder.setText(R.id.one,label.getText());
            refreshItemBG(label.isSelect(),holder,R.id.one);
          }
        }
        break;
      }
      
      case 2: {
        // Registers both option views as child-click targets, so taps on them reach the adapter's
        // child click listener instead of only the row.
        addChildClickViewIds(R.id.two, R.id.three);
       ArrayList<QuestionDescStepInfo.LabelText> options = item.getOptions();
        if (options != null) {
          holder.setText(R.id.two, options.get(0).getText());
          refreshItemBG(options.get(0).isSelect(), holder, R.id.two);
          // Example: a list of size 1 hides view three, and a list of size 2 fills both views;
          // entries past index 1 are never shown.
          if (options.size()>1) {//长度大于1
            holder.setVisible(R.id.three, true);
            holder.setText(R.id.three, options.get(1).getText());
            refreshItemBG(options.get(1).isSelect(), holder, R.id.three);
          }else{
            holder.setVisible(R.id.three, false);
          }
        }
        break;
      }
    }
  }
  
  /**
   * The type numbers registered here must match the getItemType values that convert switches on.
   */
  public QuestionAdapter( @NotNull List<QuestionMultiItemEntity> list) {
    super(list);
    Intrinsics.checkNotNullParameter(list, "list");
        // 指定多布局
        addItemType(0,R.layout.question_title_layout);
        addItemType(1,R.layout.quesion_answer_item_one_layout);
        addItemType(2,R.layout.quesion_answer_item_two_layout);
  }
  
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final int $stable = 0;
}
