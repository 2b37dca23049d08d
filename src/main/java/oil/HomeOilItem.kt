package oil

import com.lorvalix.app.bean.HomeOrderOilCardInfo
import model.ListFooterModel

/**
 * Data of the home fuel-card card (HomeOilView): the order's fuel-card info.
 */
class HomeOilItem(val oilCardInfo: HomeOrderOilCardInfo?) : ListFooterModel()
