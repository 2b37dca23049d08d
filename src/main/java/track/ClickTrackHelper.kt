package track

import android.view.View
import com.lorvalix.app.util.YCAnalysisManager

/**
 * Exposure of list rows (cars) to the analytics manager: the page id, module, position, store and
 * car of the row, or, for the older result lists, the page's class name and the car id.
 */
object ClickTrackHelper {

    @JvmStatic
    fun trackExposure(view: View?, pid: String?, module: String?, position: Int, storeId: String?, ucarId: String?, extInfo: String?) {
        YCAnalysisManager.getInstance().trackExposure(
            view, pageId = pid?.toIntOrNull(), cpos = module, event = ucarId, index = position,
            extInfo = extInfo, dealerId = storeId
        )
    }

    /** A row bound to its data is reported as exposed with that data. */
    @JvmStatic
    fun bindTrackData(view: View?, pid: String?, module: String?, position: Int, storeId: String?, ucarId: String?, extInfo: String?) {
        trackExposure(view, pid, module, position, storeId, ucarId, extInfo)
    }

    @JvmStatic
    fun trackExposure(page: String?, ucarId: String?) {
        YCAnalysisManager.getInstance().trackExposure(null, cpos = page, event = ucarId)
    }

    @JvmStatic
    fun reportExposure(page: String?, ucarId: String?) {
        trackExposure(page, ucarId)
    }
}
