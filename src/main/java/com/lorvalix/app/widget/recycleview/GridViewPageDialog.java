/*
 * Shows a full-screen dialog that lays out a list of feature models as a paged grid of three rows
 * by three columns, with a page indicator, a close icon and an optional blurred backdrop. The
 * constructor stores the list, inflates the layout (which also captures the blur view), then sets
 * up the window and wires the grid, whose adapter callbacks read that same stored list when
 * binding cells. showDialog dismisses any showing instance before showing it again, while
 * cancelDialog hides the blur and dismisses only when showing.
 */
package com.lorvalix.app.widget.recycleview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.FeatureListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.common.AppCache;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.view.BlurringView;

import java.util.List;

/**
 * * App弹窗，分页展示。
 */
public class GridViewPageDialog extends Dialog {
    /**
     * Context kept for the adapter callbacks, which inflate each grid cell from it.
     */
    private Context ctx = null;
    private BlurringView blurringView;

    public GridViewPageDialog(Context context, List<FeatureListModel> data) {
        // The public form is never cancelable by the back key and has no click or dismiss
        // listener.
        this(context, data, false, null, null);
    }

    private GridViewPageDialog(Context context, List<FeatureListModel> data, boolean cancelable, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener dismist) {
        super(context, R.style.Dialog_Fullscreen);
        ctx = context;

        // The list must be stored before createNormalDialog runs, because initNormalDialogWidget
        // hands it to the adapter.
        this.mData = data;
        createNormalDialog(context, cancelable, onClickListener, dismist);
    }

    View dialogView;

    public void createNormalDialog(Context context, boolean cancelable, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener dismistListener) {
        // getDialogView also sets blurringView, so setBlurringView only works after this step.
        dialogView = getDialogView(context);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置居中
        getWindow().setGravity(Gravity.CENTER);
        //点界面以外的地方不取消
        setCanceledOnTouchOutside(false);
        // 给dialog设置布局
        setContentView(dialogView);
        //点返回键是否取消, 设置之后点击返回键时页面退出
        setCancelable(cancelable);
        if (dismistListener != null) {
            setOnDismissListener(dismistListener);
        }
        initNormalDialogWidget(dialogView, onClickListener);
    }

    private PageRecyclerView.PageAdapter mAdapter = null;

    private List<FeatureListModel> mData = null;

    public void initNormalDialogWidget(View dialogView, DialogInterface.OnClickListener onClickListener) {
        PageRecyclerView pageRecyclerView = (PageRecyclerView) dialogView.findViewById(R.id.dia_prv_grid);
        PageIndicatorView pageIndicatorView = (PageIndicatorView) dialogView.findViewById(R.id.dia_piv_indicator);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.dia_grid_iv_close);

        pageRecyclerView.setIndicator(pageIndicatorView);
        //指定每页几行几列, 可选
        pageRecyclerView.setPageSize(3, 3);
        //internal间隔
        pageRecyclerView.setPageMargin(30);
        //外边距
        pageRecyclerView.setPagePadding(95);

        // PageAdapter is an inner class of PageRecyclerView, so it is created through this grid
        // instance.
        mAdapter = pageRecyclerView.new PageAdapter(mData, new PageRecyclerView.CallBack() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_grid_page, parent, false);
                ItemHolder holder = new ItemHolder(itemView);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // An out-of-range position or a null entry leaves the cell exactly as it was
                // inflated.
                if (mData != null && position > -1 && position < mData.size()
                        && mData.get(position) != null) {
                    // The id string is parsed and used as an index, so id "4" selects
                    // featureIcons[4]; a non-numeric or out-of-range id throws, is caught and
                    // printed, and that cell keeps its earlier name and image.
                    try {
                        // 功能id作为图标资源数组的下标
                        ((ItemHolder) holder).setViewData(mData.get(position).getName(), AppCache.featureIcons[Integer.parseInt(mData.get(position).getId())], mData.get(position).getIsAddtion());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Taps and long presses on cells do nothing.
            @Override
            public void onItemClickListener(View itemView, int position) {
            }

            @Override
            public void onItemLongClickListener(View itemView, int position) {

            }
        });
        pageRecyclerView.setAdapter(mAdapter);
        // The grid is told the full screen width as its layout width, matching the full-screen
        // window.
        pageRecyclerView.setLayoutWidth(DimenUtils.getScreenWidth(ctx));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon goes through cancelDialog so the blur view is cleared as well.
                cancelDialog();
            }
        });
    }

    //初始化dialogView
    private View getDialogView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View diaView = inflater.inflate(R.layout.dialog_gridview_page, null);
        blurringView = (BlurringView) diaView.findViewById(R.id.blurring_view);
        return diaView;
    }

    //设置高斯模糊背景
    public void setBlurringView(View contentView) {
        // A null view hides the blur layer; a non-null view shows it and becomes the view that is
        // blurred.
        if (contentView != null) {
            blurringView.setVisibility(View.VISIBLE);
        } else {
            blurringView.setVisibility(View.GONE);
        }
        blurringView.setBlurredView(contentView);
    }

    public void cancelDialog() {
        if(isShowing()){
            // Clearing the blur source first leaves the blur view hidden and detached from the
            // content view after dismissal.
            setBlurringView(null);
            dismiss();
        }
    }

    public void showDialog() {
        // If the dialog is already showing it is dismissed first, so show always runs from a
        // closed state; otherwise only show runs.
        cancelDialog();
        show();
    }

    /**
     * Holds the name text and icon views of one grid cell, looked up once when the cell is
     * created.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tvName = null;
        private ImageView ivPic = null;
        private ImageView ivTipsPic = null;


        public ItemHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.item_grid_page_tv_name);
            ivPic = (ImageView)itemView.findViewById(R.id.item_grid_page_iv_pic);
            ivTipsPic = (ImageView)itemView.findViewById(R.id.item_grid_tips_img);
        }

        /**
         * An empty name or a resource id of zero or below leaves that view unchanged, so a reused
         * holder can keep the previous item's text or icon.
         */
        public void setViewData(String name, int pic, String isAddition) {
            if (!TextUtils.isEmpty(name)) {
                tvName.setText(name);
            }
            if (pic > 0) {
                ivPic.setImageResource(pic);
            }
        }

    }

}
