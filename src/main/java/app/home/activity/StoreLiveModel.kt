package app.home.activity

import com.lorvalix.app.bean.StoreEntry
import com.lorvalix.app.ui.home.view.HomeStoreLiveSource
import model.ListFooterModel

/**
 * Data of HomeStoreLiveView: the store whose Douyin live entry is shown and the list it sits in
 * (home store card or buy-car store banner), which sets margins and tracked ids.
 */
class StoreLiveModel(
    val storeEntry: StoreEntry?,
    val source: HomeStoreLiveSource
) : ListFooterModel()
