package appoint

import com.lorvalix.app.bean.AppointStoreResult
import model.ListFooterModel

/**
 * The header of the appointment / find-a-car success pages: the booked store's result and the
 * car the booking was for.
 */
class AppointSuccessData(private val storeResult: AppointStoreResult?, val ucarId: String?) : ListFooterModel() {
    fun getStoreResult(): AppointStoreResult? = storeResult
}
