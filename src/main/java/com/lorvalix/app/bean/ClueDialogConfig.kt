/*
 * Bundles optional dialog texts, a colour and image values; every field defaults to null, so
 * callers pass only what they need.
 */
package com.lorvalix.app.bean

/**
 * Only title and subTitle are var, so only they can change after construction.
 */
data class ClueDialogConfig
constructor(
        var title:String? = null, //主标题
        var subTitle:String? = null, //子标题
        val themeColor:Int? = null, //主题色
        val bgTopDrawable:Int? = null, //弹窗顶部图片
        val subTitleBgDrawable:Int? = null, //子标题背景图
        val codeDrawable:Int? = null, //二维码图片
        val commitContent:String? = null, //提交的弹窗文案
        val commitBgDrawable:Int? = null, //点击提交成功后展示的图
        val agreeSelectedDrawable:Int? = null //表单中
)
