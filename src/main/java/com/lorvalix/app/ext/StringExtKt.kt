/*
 * Top-level extensions that turn nullable strings and numbers into display text: masked phone
 * numbers, reformatted dates, digit runs grouped by four, coordinates, push ids taken from links,
 * size query parameters, countdown text and a width-limited title. Each function stands alone,
 * with no shared state and no required call order. Most nullable receivers return early on null or
 * empty input with an empty string, null, zero or -1.
 */
@file:JvmName("StringExtKt")

package com.lorvalix.app.ext

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.baidu.mapapi.model.LatLng

import java.math.BigDecimal
import java.net.URLDecoder
import java.text.SimpleDateFormat

/**
 * 字符串扩展函数集合
 */

/**
 * 手机号脱敏，例如 133****9999
 */
fun String?.maskPhone(): String {
    if (this.isNullOrEmpty()) return ""
    if (length < 11) return this
    // Keeps indices 0 to 2 and 7 to 10, so 13312349999 becomes 133****9999, and any characters
    // after the eleventh are dropped.
    return "${substring(0, 3)}****${substring(7, 11)}"
}

/**
 * 字符串转按 "/" 分割的日期，例如 2023-08-09 -> 08/09
 */
fun String?.toSlashedDate(): String {
    if (this.isNullOrEmpty()) return ""
    val split = split("-")
    // Only a string with exactly three dash-separated parts is rewritten; 2023-08 or 2023-08-09-1
    // comes back unchanged.
    return if (split.isNotEmpty() && split.size == 3) {
        "${split[1]}/${split[2]}"
    } else this
}

/**
 * 把时间格式化到分钟，例如 2023-08-09 12:00:00 -> 2023-08-09 12:00
 */
@SuppressLint("SimpleDateFormat")
fun String?.formatDateToMinute(): String {
    if (this.isNullOrEmpty()) return ""
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val targetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    // Input that does not match the seconds pattern makes parse throw ParseException, and nothing
    // here catches it.
    return targetFormat.format(simpleDateFormat.parse(this))
}

/**
 * 格式化年月日，例如 2024-12-31 12:00:00 -> 2024-12-31
 */
@SuppressLint("SimpleDateFormat")
fun String?.formatDateOnly(): String {
    if (this.isNullOrEmpty()) return ""
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val targetFormat = SimpleDateFormat("yyyy-MM-dd")
    return targetFormat.format(simpleDateFormat.parse(this))
}

/**
 * 格式化手机号/银行卡号 （4位分隔）：13365468965 -> 1336 5468 965
 */
fun String?.formatWithSpaces(): String {
    if (this.isNullOrEmpty()) return ""
    val count = 4
    val substringNumber = this.length / count //代表我们需要截取多少分
    val buffer = StringBuffer()
    return try {
        // Steps i by 4 up to the length and appends a space only while text remains. For 12
        // digits, i is 4, 8 and 12, giving three groups with no trailing space, and the remainder
        // slice 12..12 is empty.
        for (i in IntProgression.fromClosedRange(
            count,
            this.length,
            count
        )) { //根据循环执行截取操作，并拼接
            buffer.append(subSequence(i - count, i))
            if (i < this.length) buffer.append(" ")
        }
        buffer.append(
            subSequence(
                substringNumber * count,
                this.length
            )
        ) //补上最后不足一组的剩余部分
        return buffer.toString()
    } catch (e: Exception) {
        this
    }
}

/**
 * 根据字符串获取地理坐标，（经度，纬度）->纬度，经度
 */
fun String?.parseLatLng(): LatLng? {
    if (!this.isValidLatLng()) return null
    return try {
        // Input is read as longitude,latitude while LatLng takes latitude first, so "116.4,39.9"
        // yields LatLng(39.9, 116.4); a missing second part or a non-number lands in the catch and
        // returns null.
        val split = this!!.split(",")
        val parseDouble = split[1].toDouble()
        val parseDouble1 = split[0].toDouble()
        LatLng(parseDouble, parseDouble1)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

fun String?.toIntOrZero(): Int {
    // Only null or empty gets the default, and any other text goes straight to toInt, so "abc"
    // throws NumberFormatException.
    return if (this.isNullOrEmpty()) 0 else this.toInt()
}

fun String?.toIntOrNegative(): Int {
    return if (this.isNullOrEmpty()) -1 else this.toInt()
}

/**
 * 不使用正则，检测输入的经纬度坐标字符串是否合法，例如 13.23,45.53
 */
fun String?.isValidLatLng(): Boolean {
    // Checks only emptiness, a comma and a length of at least five, so "a,bcd" passes and
    // parseLatLng's catch handles such input.
    return !this.isNullOrEmpty() && this.contains(",") && this.length >= 5
}

/**
 * 获取车源等详情类型的label展示：1车评；2百科；3 AI讲车；其他为车源
 */
fun String?.getTypeLabel(): String {
    return when (this) {
        "1" -> "车评"
        "2" -> "百科"
        "3" -> "AI讲车"
        else -> "车源"
    }
}

/**
 * 从推送链接获取推送id（截取@前部分）
 */
fun String?.getPushId(): String? {
    if (this.isNullOrEmpty()) return null
    // Decodes first so that an encoded query can be read, and falls back to the raw string if
    // decoding fails.
    val decodedUrl = try { URLDecoder.decode(this, "UTF-8") } catch (e: Exception) { this }
    return try {
        val uri = Uri.parse(decodedUrl)
        val qp = uri.getQueryParameter("pushId") ?: return null
        val at = qp.indexOf('@')
        // pushId=abc@123 gives abc, while a value with no @ or starting with @ is returned whole.
        if (at > 0) qp.take(at) else qp
    } catch (e: Exception) { null }
}

/**
 * 从推送链接中获取推送ID（优先截取@后部分，找不到则返回原值）
 */
fun String?.getPushIdAfterAt(): String? {
    if (this.isNullOrEmpty()) return null
    val decodedUrl = try { URLDecoder.decode(this, "UTF-8") } catch (e: Exception) { this }
    return try {
        val uri = Uri.parse(decodedUrl)
        var pushId = uri.getQueryParameter("pushId") ?: return null
        val at = pushId.indexOf('@')
        // abc@123 gives 123, while a value with no @ or ending in @ is returned unchanged.
        if (at >= 0 && at < pushId.length - 1) {
            pushId = pushId.substring(at + 1)
        }
        pushId
    } catch (e: Exception) { null }
}

/**
 * 解析链接中的 width & high 参数
 */
fun String.parseSizeParams(): Pair<Int, Int> {
    return try {
        val uri = Uri.parse(this)
        // A missing or non-integer width or high becomes 0 on its own, without affecting the
        // other.
        val w = uri.getQueryParameter("width")?.toIntOrNull() ?: 0
        val h = uri.getQueryParameter("high")?.toIntOrNull() ?: 0
        Pair(w, h)
    } catch (e: Exception) { Pair(0, 0) }
}

/**
 * 解析日期为时间戳（毫秒），例如 "2024-05-01 10:00:00"，解析失败返回 0
 */
fun String?.parseDateToMillis(): Long {
    var millis = 0L
    if (this != null) {
        try {
            val fmt = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            // Parsing uses the default locale, and any failure leaves millis at 0.
            millis = (fmt.parse(this))?.time ?: 0L
        } catch (_: Exception) {
        }
    }
    return millis
}

fun Float.formatFloatOneDecimal(): String {
    // Rounds half up to one decimal and prints through Double, so 2.25f gives 2.3 and 2f gives
    // 2.0.
    return BigDecimal(this.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString()
}

fun Long.formatCountdown(): String {
    return if (this <= 0L) {
        ""
    } else {
        "剩${this / 60}分${this % 60}秒自动关闭"
    }
}

/**
 * 车源信息的大标题，连接词组装展示
 */
fun String?.toShowDisplayText(): CharSequence {
    val rawWords = (this ?: "").split(",")
    try {
        val parts = rawWords
            .asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toList()

        // parts 拼接并定义最大显示宽度
        var displayText = parts.joinToString(",")
        // Width budget in units: ASCII letters, digits, commas and brackets cost 0.5, and every
        // other character costs 1.
        val maxWidth = 8.0

        if (displayText.isEmpty()) {
            return ""
        }

        val result = StringBuilder()
        var width = 0.0

        for (ch in displayText) {
            val charWidth = if (ch == ',' || ch == '(' || ch == ')' || ch == '（' || ch == '）') {
                0.5
            } else if (ch in '0'..'9' || ch in 'a'..'z' || ch in 'A'..'Z') {
                0.5
            } else {
                1.0
            }

            // For 宝马,奔驰,奥迪,大众 the width reaches 7.5 after the third comma, and 大 would make it
            // 8.5, so the loop stops there.
            if (width + charWidth > maxWidth) {
                break
            }

            width += charWidth
            result.append(ch)
        }

        // A shorter result means truncation happened, and a dangling comma is removed, giving
        // 宝马,奔驰,奥迪.
        if (result.length < displayText.length) {
            var finalText = result.toString()
            if (finalText.endsWith(",")) {
                finalText = finalText.dropLast(1)
            }

            if (parts.size > 1) {
                val spanStart = finalText.length
                // spanStart is taken before the suffix is appended, so both the ellipsis and the
                // count, here ...(4), are bold. A single part gets a plain ellipsis with no span.
                finalText += "...(" + parts.size + ")"
                val spannableString = SpannableStringBuilder(finalText)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanStart,
                    finalText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannableString
            } else {
                finalText += "..."
                return finalText
            }
        }

        return result.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}
