package app.ui.error2

import model.ListFooterModel

/**
 * A tip with one button (the video error tips: "刷新"): title is the tip text, btn the button text,
 * type tells the page which error the button answers.
 */
class ButtonItem(var type: Int, var btn: String?) : ListFooterModel()
