package viewdata

import com.lorvalix.app.bean.ShareEntrance
import model.ListFooterModel

/**
 * The share entrances of the mine tab (MineShareEntranceView).
 */
class MineShareEntranceData(val list: MutableList<ShareEntrance>?) : ListFooterModel()
