package com.effective.android.anchors

import v4.AppTask

/**
 * 为减少构建对象而提供的工程方法
 */
interface TaskCreator {
    /**
     * 创建任务对象
     */
    fun createTask(taskName: String): AppTask
}
