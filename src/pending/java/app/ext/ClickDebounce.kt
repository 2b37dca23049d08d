package app.ext

import android.view.View
import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.util.YCAnalysisManager
import kotlin.math.abs

private var lastClickTime = 0L

fun View.clickNoRepeat(debounceTime: Long = 500L, action: (View) -> Unit) {
    setOnClickListener { v ->
        handleClick(debounceTime, this, action, v)
    }
}

private fun handleClick(debounceTime: Long, clickView: View, action: (View) -> Unit, view: View) {
    ViewClickInjector.viewOnClick(null, view)
    val currentClickTime = System.currentTimeMillis()
    if (lastClickTime != 0L && abs(currentClickTime - lastClickTime) < debounceTime) {
        return
    }
    lastClickTime = currentClickTime
    if (clickView.tag is String) {
        val tagView = clickView.tag as String
        CyderixApplicationLike.currClickId = clickView.id.toString()
        if (tagView.isNotEmpty() && tagView.startsWith("$")) {
            CyderixApplicationLike.currClickEventId = tagView
            val parameter = tagView.replace("$","")
            val split = parameter.split(",")
            if(split.size>1){
                YCAnalysisManager.getInstance().trackClickWithDefaults(view, split[0],split[1].toInt() )
            }else{
                YCAnalysisManager.getInstance().trackClickWithDefaults(view, split[0])
            }
        }
    }
    action(view)
}
