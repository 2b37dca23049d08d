/*
 * Holds one label group and its label list; being Serializable requires each LabelItem to be
 * Serializable too.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class GroupItem(
        val groupType: String? = null,//分组类型
        val groupName: String? = null,//分组名称
        val groupId: String? = null,//分组ID
        val selectType: String? = null,//选择类型
        val itemList: List<LabelItem>? = null//标签数据源
) : Serializable
