package viewdata

import com.ralvadex.netlib.netModel.MeFragmentNumModel
import model.ListFooterModel

/**
 * What the mine tab's basic card (MineBasicView) shows: the member's counts (favourites, contacted
 * cars, subscriptions and their red dot); null leaves the counts as they are.
 */
class MineBasicData(val numData: MeFragmentNumModel.Data?) : ListFooterModel()
