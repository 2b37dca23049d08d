/*
 * Binds each support-list entry to a tool tile and reports an exposure event to the analytics
 * manager every time the tile is bound. Each tile shows the entry's name text, its image, and an
 * optional corner badge taken from the entry's Corner string.
 */
package com.lorvalix.app.ui.mine;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvadex.netlib.netModel.SupportListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.util.YCAnalysisManager;

import app.util3.ImageUtils;

public class TooleAdapterNew extends BaseQuickAdapter<SupportListModel.Data,BaseViewHolder>{
    public static ChangeQuickRedirect changeQuickRedirect;

    public TooleAdapterNew() {
        super(R.layout.uniapp_toole_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SupportListModel.Data bean) {
        // When a Robust patch is installed for this method, the patched code runs instead and
        // binding stops here.
        if(PatchProxy.proxy(new Object[]{holder,bean},this,changeQuickRedirect,false,8025,new Class[]{BaseViewHolder.class,SupportListModel.Data.class},Void.TYPE).isSupported){
            return;
        }
        holder.setText(R.id.tv_tool_name,bean.Text);
        ImageView iv_tool_img = holder.getView(R.id.iv_tool_img);
        ImageUtils.loadImage(getContext(),iv_tool_img,bean.Image);
        // Both branches set the badge's visibility because rows are recycled. A null or empty
        // Corner hides the badge, so a badge from an earlier item cannot linger on the reused row.
        if (TextUtils.isEmpty(bean.Corner)) {
            //不显示角标
            holder.setGone(R.id.iv_tool_red_point, true);
        } else {
            //显示角标
            holder.setVisible(R.id.iv_tool_red_point, true)
                    .setText(R.id.iv_tool_red_point, bean.Corner);
        }
        YCAnalysisManager.getInstance().trackExposure(holder.getView(R.id.tv_tool_name), 247, YCAnalysisManager.getInstance().getReferrerEnd(), "常用功能-" + bean.Text, "", getItemPosition(bean), "", "", "");
    }
}
