/*
 * Groups a notify type, a mutable handler list and expandInfo, all nullable and reassignable.
 */
package com.lorvalix.app.bean

data class MicMessage(var notifyType: String?, var handlers: MutableList<String>?, var expandInfo: ExpandInfo?)
