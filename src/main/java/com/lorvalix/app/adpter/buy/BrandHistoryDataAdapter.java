/*
 * Shows recently chosen brands and series as a row of pill-shaped text chips built in code, newest
 * first. Data is replaced through the list overload or added one model at a time through the
 * single-model overload. Tapping a chip reports its model to the listener with type 2 for a series
 * entry or 4 for a brand entry.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class BrandHistoryDataAdapter extends RecyclerView.Adapter<BrandHistoryDataAdapter.ViewHolder> {

    private List<BrandSelectedModel> mBrandSelectedModelList = new ArrayList<>();
    private OnHistorySelectedListener mOnHistorySelectedListener;

    /**
     * Replaces the whole history. A null or empty list just clears it.
     */
    public void notifyDataChanged(List<BrandSelectedModel> brandSelectedModelList) {
        mBrandSelectedModelList.clear();
        if (brandSelectedModelList!=null && !brandSelectedModelList.isEmpty()) {
            mBrandSelectedModelList.addAll(brandSelectedModelList);

        }
        notifyDataSetChanged();
    }

    /**
     * Prepends the newest entry. The adapter refreshes even when the model is null.
     */
    public void notifyDataChanged(BrandSelectedModel brandSelectedModel) {
        if (brandSelectedModel!=null) {
            mBrandSelectedModelList.add(0,brandSelectedModel);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry that matches both IDs, and does not notify. Breaking right
     * after remove avoids a ConcurrentModificationException from the for-each iterator.
     */
    public void delHistorySelectedData(int brandId, int serialsId) {
        for(BrandSelectedModel model : mBrandSelectedModelList) {
            if (model.getBrandId() == brandId && model.getSerialsId() == serialsId){
                mBrandSelectedModelList.remove(model);
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createConvertView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BrandSelectedModel model = mBrandSelectedModelList.get(position);
        // A positive series ID marks a series entry that shows its series name. Otherwise the chip
        // shows the brand name.
        if (model.getSerialsId()>0) {
            holder.text.setText(mBrandSelectedModelList.get(position).getSerialsNmae());
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHistorySelectedListener!=null) {
                        mOnHistorySelectedListener.onHistoryItemSelected(model, 2);
                    }
                }
            });
        } else {
            holder.text.setText(mBrandSelectedModelList.get(position).getBrandName());
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHistorySelectedListener!=null) {
                        mOnHistorySelectedListener.onHistoryItemSelected(model, 4);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mBrandSelectedModelList.size();
    }

    /**
     * 构建储存数据的视图
     */
    private FrameLayout createConvertView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // The frame blocks focus on its child so the chip text takes the click.
        frameLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        TextView text = new TextView(context);
        text.setMaxLines(1);
        text.setPadding(dp2px(context, 10),0, dp2px(context, 10),0);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundResource(R.drawable.round_foot_print_bg);
        text.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
        text.setTextSize(14);

        // Each chip is 30dp tall, with a 10dp right margin to space chips in the row.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(context, 30));
        params.rightMargin = dp2px(context,10);
        text.setLayoutParams(params);

        frameLayout.addView(text);

        return frameLayout;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView text;

        ViewHolder(FrameLayout itemView) {
            super(itemView);
            // Relies on createConvertView putting the TextView as the frame's only child.
            text = (TextView) itemView.getChildAt(0);
        }
    }

    /**
     * Converts dp to pixels with the screen density. For example, 10dp at density 2.0 gives 20px,
     * and the cast drops any fraction.
     */
    private int dp2px(Context context,float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpVal,context.getResources().getDisplayMetrics());
    }

    public interface OnHistorySelectedListener {
        void onHistoryItemSelected(BrandSelectedModel brandSelectedModel, int selectedType);
    }

    public void setOnHistorySelectedListener(OnHistorySelectedListener listener) {
        this.mOnHistorySelectedListener = listener;
    }


}
