/*
 * Banner pages share one layout. Type 1 and type 2 show bundled drawables, and any other type
 * loads the first picUrls entry into the page. A null or empty picUrls list passes a null url
 * along with the placeholder.
 */
package com.lorvalix.app.ui.home.adapter

import android.widget.ImageView
import com.ralvadex.netlib.model.YcAdBean
import com.lorvalix.app.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.ext.loadUrl

class HomeBannerAdapter : BaseBannerAdapter<YcAdBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<YcAdBean>,
        data: YcAdBean,
        position: Int,
        pageSize: Int,
    ) {
        when (data.type) {
            1 -> holder.setImageResource(R.id.iv_banner, R.drawable.ic_valuation)
            2 -> holder.setImageResource(R.id.iv_banner, R.drawable.ic_convenient)
            else -> (holder.itemView as ImageView).loadUrl(
                url = data.picUrls?.getOrNull(0),
                placeholder = R.mipmap.ic_default_load_bg
            )
        }
    }

}
