package com.lorvalix.app.ui.mine.history

import com.lorvalix.app.bean.AppointForm

/**
 * 预约表单工厂
 */
val AppointFormFactory = { AppointForm() }
