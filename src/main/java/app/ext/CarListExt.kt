/*
 * Helpers for car list rows. One joins a car's activity type, labels and reminder labels into a
 * comma-separated string. The other picks which of two price views a row shows and colours the
 * server text through parseColorOrNull.
 */
package app.ext

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvadex.netlib.model.CarListModel

//车型列表扩展方法

/**
 * 拼接车型列表的标签文案
 */
fun buildCarLabelText(carListModel: CarListModel): String {
    val sb = StringBuilder()
    val activityType = carListModel.activityType
    if (activityType != 0) {
        sb.append(activityType.toString())
    }
    // When activityType is 0 nothing comes before the first label, so only later labels get a
    // comma; otherwise every label does. Example: activityType 2 with labels A and B gives
    // "2,A,B", and type 0 gives "A,B".
    carListModel.labels?.forEachIndexed { index, label ->
        if (carListModel.activityType == 0) {
            if (index != 0) {
                sb.append(",")
            }
        } else {
            sb.append(",")
        }
        sb.append(label.name ?: "")
    }
    // Reminder labels with null or blank names are dropped, and a comma goes in only if text is
    // already there.
    carListModel.remindLabel?.mapNotNull { it.name }?.filter { it.isNotBlank() }?.forEach { name ->
        if (sb.length > 0) {
            sb.append(",")
        }
        sb.append(name)
    }
    return sb.toString()
}

/**
 * 处理列表页特殊活动右侧展示，增加 TextColor, 优先级：服务端特殊展示 > 新车指导价
 */
fun bindPriceRightSide(
    carListModel: CarListModel,
    viewHolder: BaseViewHolder,
    tvPriceActivityRightId: Int,
    tvPriceNewPriceId: Int,
    isDimmedWhenNotAvailable: Boolean = false
) {
    // Either the server text or the new-car price view is shown, never both. With dimming on
    // and car status above 1, both are hidden.
    val tvPriceActivityRight = viewHolder.getView<TextView>(tvPriceActivityRightId)
    val tvPriceNewPrice = viewHolder.getView<TextView>(tvPriceNewPriceId)
    if (isDimmedWhenNotAvailable && carListModel.carStatus > 1) {
        tvPriceActivityRight.visibility = View.GONE
        tvPriceNewPrice.visibility = View.GONE
        return
    }
    val priceRightSide = carListModel.priceRightSide
    if (priceRightSide != null && !TextUtils.isEmpty(priceRightSide.name)) {
        tvPriceActivityRight.text = priceRightSide.name
        // An unparseable colour leaves the view's current text colour.
        parseColorOrNull(priceRightSide.textColor)?.let { tvPriceActivityRight.setTextColor(it) }
        tvPriceActivityRight.visibility = View.VISIBLE
        tvPriceNewPrice.visibility = View.GONE
        return
    }
    tvPriceActivityRight.visibility = View.GONE
    tvPriceNewPrice.visibility = View.VISIBLE
}

fun parseColorOrNull(textColor: String?): Int? {
    // Null or malformed colour text throws inside Color.parseColor and gives null here.
    return try {
        Color.parseColor(textColor)
    } catch (e: Exception) {
        null
    }
}
