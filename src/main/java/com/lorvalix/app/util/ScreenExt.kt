package com.lorvalix.app.util

import android.content.Context

/** Width of the screen in pixels. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
