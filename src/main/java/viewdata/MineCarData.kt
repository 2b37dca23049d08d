package viewdata

import com.ralvadex.netlib.netModel.MeFragmentNumModel
import model.ListFooterModel

/**
 * What the "my car" card (MineCarView) shows: the member's own car, or null when none is kept
 * (the card clears it after a delete).
 */
class MineCarData(var myCarModel: MeFragmentNumModel.MyCarModel?) : ListFooterModel()
