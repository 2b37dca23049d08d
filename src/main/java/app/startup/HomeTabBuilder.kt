package app.startup

import android.os.Bundle
import com.lorvalix.app.bean.HomeInfo
import com.lorvalix.app.ui.home.FragmentHomeVPContent
import com.lorvalix.app.ui.home.model.FragmentInfo

/**
 * Builds the home feed's sub-tabs from the home data: one FragmentHomeVPContent page per
 * labelTabs entry, told its label code, name and position. Null when the data has no tabs.
 */
class HomeTabBuilder {

    fun buildFragmentList(info: HomeInfo): List<FragmentInfo>? {
        val tabs = info.labelTabs
        if (tabs.isNullOrEmpty()) {
            return null
        }
        return tabs.mapIndexed { index, tab ->
            val fragment = FragmentHomeVPContent()
            fragment.arguments = Bundle().apply {
                putString(FragmentHomeVPContent.KEY_FRAGMENT_KEY_CODE, tab.labelCode)
                putString(FragmentHomeVPContent.KEY_FRAGMENT_NAME, tab.labelName)
                putInt(FragmentHomeVPContent.KEY_FRAGMENT_INDEX, index)
            }
            FragmentInfo(tab.labelName ?: "", tab.labelCode ?: "", fragment)
        }
    }
}
