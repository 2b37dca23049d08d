/*
 * Shows a dismissible push notification card and decides how it leaves the screen. The card can be
 * tapped, swiped upward, or left to time out after ten seconds. Every exit path goes through
 * startExitAnim, which uses hasDismissed so that only the first exit runs. That exit cancels the
 * timer, fades the card out, and then runs handleDismissInternal. handleDismissInternal detaches
 * the view, destroys it, and notifies the owner through onDismiss.
 */
package com.lorvalix.app.push

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.lorvalix.app.R
import com.lorvalix.app.bean.PushCardViewModel
import com.lorvalix.app.databinding.ViewPushCardBinding
import com.lorvalix.app.ext.getPushIdAfterAt
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import org.greenrobot.eventbus.EventBus
import app.page.PageIdResolver

class PushCardViewManager(
    context: Context,
    private val onCardClick: (View) -> Unit,
    private val onDismiss: () -> Unit
) : BaseCustomView<ViewPushCardBinding, PushCardViewModel>(context) {

    /**
     * Set only in startExitAnim. After it is set, later taps, swipes or timeouts do nothing.
     */
    private var hasDismissed = false
    private val handler = Handler(Looper.getMainLooper())
    private var startX = 0f
    private var startY = 0f

    /**
     * Posted on the main-looper handler by startAutoDismiss. It routes through the exit animation
     * so that the timeout follows the same single-exit path.
     */
    private val dismissRunnable = Runnable {
        startExitAnim { handleDismissInternal() }
    }

    override fun getLayoutId(): Int = R.layout.view_push_card

    override fun initView() {
        super.initView()
        binding.clPushCardRoot.setOnClickListener {
            handleCardClick()
        }
        binding.tvAction.setOnClickListener {
            handleCardClick()
        }
        // Returning false leaves the event unconsumed, so the click listener on the same view
        // still fires.
        binding.clPushCardRoot.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val endX = event.x
                    val endY = event.y
                    val dx = endX - startX
                    val dy = endY - startY
                    val slop = 10 * context.resources.displayMetrics.density // 10dp
                    
                    // Dismisses only when movement is mostly vertical and upward. For example, at
                    // density 2 the slop is 20px, so dx=5 and dy=-30 dismisses, while dy=-15 does
                    // not.
                    if (kotlin.math.abs(dy) > kotlin.math.abs(dx) && dy < 0) {
                        if (kotlin.math.abs(dy) > slop) {
                            startExitAnim { handleDismissInternal() }
                        }
                    }
                }
            }
            false
        }
    }

    private fun handleCardClick() {
        if (hasDismissed) return
        startExitAnim {
            // With closePush false, no EventBus message is posted for a tap. The click callback
            // runs after the card has been removed.
            handleDismissInternal(closePush = false)
            onCardClick(binding.tvAction)
        }
    }

    private fun handleDismissInternal(closePush: Boolean = true) {
        if (closePush) {
            // Posted only for swipe or timeout exits.
            val message: Message = Message.obtain().apply {
                what = 115
            }
            EventBus.getDefault().post(message)
        }
        
        // Removing the view is skipped if it is not attached. onDestroy then clears the timer
        // before the owner is told.
        val parent = binding.root.parent as? ViewGroup
        parent?.removeView(binding.root)
        onDestroy()
        onDismiss()
    }

    private fun startExitAnim(onEnd: () -> Unit) {
        if (hasDismissed) return
        hasDismissed = true
        cancelAutoDismiss()
        // Fades the card and moves it up 20dp over 200ms. onEnd runs only when the animation ends.
        binding.root.animate()
            .alpha(0f)
            .translationY(-20 * context.resources.displayMetrics.density)
            .setDuration(200)
            .withEndAction { onEnd() }
            .start()
    }

    fun startAutoDismiss() {
        handler.postDelayed(dismissRunnable, 10000)
    }

    fun cancelAutoDismiss() {
        handler.removeCallbacks(dismissRunnable)
    }

    fun startEnterAnim() {
        binding.root.apply {
            alpha = 0f
            // Starts the card 20dp above its rest position, mirroring the exit motion.
            translationY = -20 * this@PushCardViewManager.context.resources.displayMetrics.density
            animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(200)
                .start()
        }
    }

    override fun setDataToView(model: PushCardViewModel) {
        // A null payload leaves both texts null.
        binding.tvTitle.text = model.payload?.title
        binding.tvDesc.text = model.payload?.body
        // Exposure is tracked each time data is bound. The push id is taken from the payload
        // protocol.
        YCAnalysisManager.getInstance().trackExposureWithDefaults(
            view = binding.clPushCardRoot,
            pageId = PageIdResolver.getPageId(context as? Activity),
            cpos = "顶部消息提示浮条",
            extInfo = YCAnalysisManager.getInstance().buildInfoJson(
                pushId = model.payload?.protocol.getPushIdAfterAt()
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending timeout so it cannot fire after the card is destroyed.
        cancelAutoDismiss()
    }
}
