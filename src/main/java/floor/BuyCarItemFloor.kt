package floor

import android.view.View
import android.widget.ImageView
import app.ext.loadUrl
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseModelManager
import com.ralvadex.netlib.model.CarListModel

/**
 * The large-picture car row of the buy list (item type 0): picture, serial and car name, city,
 * registration date and mileage, price, and the favourite state. The picture reports a car-card
 * click (type 0) to the list; the favourite and consult buttons are child clicks (getViewIds).
 * The divider under the last row is hidden.
 */
class BuyCarItemFloor(
    private val onListener: ((Int, Any?, View?) -> Unit)? = null
) : BaseModelManager<CarListModel> {

    companion object {
        /** Child views whose clicks the adapter dispatches. */
        @JvmStatic
        fun getViewIds(): IntArray = intArrayOf(R.id.iv_collect, R.id.tv_consult_car)
    }

    override fun setData(helper: BaseViewHolder, item: CarListModel, position: Int, showPrice: Boolean) {
        val picture = helper.getView<ImageView>(R.id.iv_car_pic)
        picture.loadUrl(item.imageURL)
        picture.setOnClickListener { onListener?.invoke(0, item, it) }
        helper.setText(R.id.tv_title, listOfNotNull(item.serialName, item.carName).joinToString(" "))
        helper.setText(
            R.id.tv_city,
            listOfNotNull(item.cityName, item.buyCarDate, item.drivingMileageText)
                .filter { it.isNotEmpty() }.joinToString(" | ")
        )
        helper.setText(R.id.tv_price, if (item.disPlayPrice.isNullOrEmpty()) "" else item.disPlayPrice + "万")
        helper.getView<View>(R.id.iv_collect).isSelected = item.collectionStatus == "1"
        // position/showPrice as the adapter passes them: showPrice is true on the last row.
        helper.setGone(R.id.view_divider, showPrice)
    }
}
