package appoint

import com.lorvalix.app.bean.HomeReservationInfo
import model.ListFooterModel

/**
 * Data of the home appointment card (HomeAppointView): the user's store-visit reservation.
 */
class AppointListItem(val reservationInfo: HomeReservationInfo?) : ListFooterModel()
