package com.effective.android.anchors

import v4.AppTask

/**
 * 任务状态监听器
 */
interface TaskListener {

    //任务进入队列
    fun onStart(task: AppTask)

    //任务开始执行
    fun onRunning(task: AppTask)

    //任务开始完成
    fun onFinish(task: AppTask)

    //任务开始释放
    fun onRelease(task: AppTask)

}
