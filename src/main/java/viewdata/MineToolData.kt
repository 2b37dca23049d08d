package viewdata

import com.ralvadex.netlib.netModel.SupportListModel
import model.ListFooterModel

/**
 * The tool entries of the mine tab (MineToolView), as the support list request returns them.
 */
class MineToolData(val list: MutableList<SupportListModel.Data>?) : ListFooterModel()
