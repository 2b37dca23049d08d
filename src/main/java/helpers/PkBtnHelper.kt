package helpers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lorvalix.app.R
import com.lorvalix.app.ui.compare.CompareCarManager
import app.util3.ToastUtils

/**
 * "加入对比" from a list: a small compare mark flies from the tapped button to the PK button,
 * then the car joins the compare list and onAdded runs with the list's new count.
 */
object PkBtnHelper {

    fun addPkWithAnimation(context: Context, pkBtn: View, from: View, root: ViewGroup, ucarId: String, onAdded: (count: Int) -> Unit) {
        val rootLoc = IntArray(2).also { root.getLocationInWindow(it) }
        val fromLoc = IntArray(2).also { from.getLocationInWindow(it) }
        val toLoc = IntArray(2).also { pkBtn.getLocationInWindow(it) }
        val mark = ImageView(context)
        mark.setImageResource(R.drawable.compare_car_round_ic)
        root.addView(mark, ViewGroup.LayoutParams(from.width.coerceAtLeast(1), from.height.coerceAtLeast(1)))
        mark.x = (fromLoc[0] - rootLoc[0]).toFloat()
        mark.y = (fromLoc[1] - rootLoc[1]).toFloat()
        mark.animate()
            .x((toLoc[0] - rootLoc[0]).toFloat())
            .y((toLoc[1] - rootLoc[1]).toFloat())
            .setDuration(500)
            .withEndAction {
                root.removeView(mark)
                CompareCarManager.getInstance().addCar(ucarId, object : CompareCarManager.Callback {
                    override fun succeed(count: Int) {
                        onAdded(count)
                    }

                    override fun failed(count: Int) {
                        ToastUtils.showToast("添加对比列表失败。列表中有" + count + "辆车!")
                    }
                })
            }
            .start()
    }
}
