package floor

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseModelManager
import com.lorvalix.app.bean.FeedbackSelectIndex
import com.ralvadex.netlib.model.CarListModel

/**
 * The satisfaction row of the buy list (item type 23): five rating choices; choosing one reports
 * a feedback choice (type 3) with the rating (1-5) and the row's position, and the list opens the
 * rating dialog. Its close (im_feedback_close) is the list's child click: the list removes the row.
 */
class SatisfactionFloor(
    private val onListener: ((Int, Any?, View?) -> Unit)? = null
) : BaseModelManager<CarListModel> {

    companion object {
        private val RATING_IDS = intArrayOf(
            R.id.tv_rating_1, R.id.tv_rating_2, R.id.tv_rating_3, R.id.tv_rating_4, R.id.tv_rating_5
        )

        @JvmStatic
        fun getViewIds(): Int = R.id.im_feedback_close
    }

    override fun setData(helper: BaseViewHolder, item: CarListModel, position: Int, showPrice: Boolean) {
        RATING_IDS.forEachIndexed { index, id ->
            helper.getView<View>(id).setOnClickListener {
                onListener?.invoke(3, FeedbackSelectIndex(index + 1, position), it)
            }
        }
    }
}
