/*
 * Holds the settings for a dialog: title, content and the cancel and confirm labels (which have
 * defaults) are fixed at construction, while flags, colors, sizes and click callbacks are set
 * afterwards. setStoreName builds a SpannableString that bolds the first match of one string
 * inside another.
 */
package com.lorvalix.app.bean

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

data class DialogConfigModel(
    val title: CharSequence? = null,
    val content: CharSequence? = null,
    val cancelTxt: String? = "取消",
    val confirmTxt: String? = "确定",
) {
    var imageId: Int? = null
    var tip: String? = null
    var titleColor: Int? = null
    var contentColor: Int? = null
    var isLand: Boolean = false
    var dismissOnTouchOutside:Boolean=true
    var dismissOnBackPressed:Boolean=true
    var onBackPressFinishActivity:Boolean=false
    var confirmClick: ((View) -> Unit)? = null
    var cancelClick: ((View) -> Unit)? = null
    var closeTopRightClick: ((View) -> Unit)? = null
    var hideCancel : Boolean = false
    var hideColse : Boolean = false
    var hideConfirm : Boolean = false
    var confirmAutoDismiss:Boolean=false
    var titleSize:Float? = null
    var titleBold:Boolean=true
    var contentGravity:Int? = null
    var contentSpannable: SpannableString? = null
    var cancelBackGroundRes:Int? = null
    var cancelBackTextColor:Int? = null

    //返回指定内容加粗后的文字
    fun setStoreName(cityName: String?, content: String?): SpannableString? {
        // A null in either argument returns null, not an unstyled span.
        if (cityName == null) {
            return null
        }
        if (content == null) {
            return null
        }
        val span = SpannableString(cityName)
        val styleSpan = StyleSpan(Typeface.BOLD)
        //1.找到content首次出现的位置
        val startIndex: Int = cityName.indexOf(content, 0, false)
        if (startIndex >= 0) {
            //开始位置
            //结束位置
            span.setSpan(
                styleSpan,
                startIndex,
                startIndex + content.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // If content is not found, the text comes back with no styling.
        return span
    }

}
