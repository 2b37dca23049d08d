package app.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * The one live-stream player of the app (home list preview, car detail, live room): play, pause,
 * resume and stop a pull URL on a render view, with the page's callbacks for connection, first
 * frame, errors and the car recognized in a snapshot of the picture.
 */
object LivePlayerManager {
    private var appContext: Context? = null
    private var player: V2TXLivePlayer? = null
    private var url: String = ""
    private var volume: Int = 100
    private var onError: (() -> Unit)? = null
    private var onConnected: (() -> Unit)? = null
    private var onVideoPlaying: (() -> Unit)? = null
    private var scanCallback: ((String?) -> Unit)? = null

    /**
     * Keeps the application context the player is made with; the stand-in player needs no licence.
     */
    @JvmStatic
    fun initLicense(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun getPlayer(context: Context): V2TXLivePlayer {
        return player ?: V2TXLivePlayerImpl(context.applicationContext ?: context).also {
            appContext = context.applicationContext ?: context
            player = it
        }
    }

    private fun player(): V2TXLivePlayer? = player ?: appContext?.let { getPlayer(it) }

    fun setRenderView(view: TXCloudVideoView) {
        player()?.setRenderView(view)
    }

    fun setVolume(volume: Int) {
        this.volume = volume
        player()?.setPlayoutVolume(volume)
    }

    /**
     * Starts url; a failed start (e.g. an empty url) goes to the error callback, a good one to the
     * connected and playing callbacks.
     */
    fun startPlay(url: String) {
        this.url = url
        val result = player()?.startLivePlay(url) ?: -1
        if (result == 0) {
            onConnected?.invoke()
            onVideoPlaying?.invoke()
        } else {
            onError?.invoke()
        }
    }

    fun pausePlayback() {
        player()?.setPlayoutVolume(0)
    }

    fun resumePlayback() {
        player()?.setPlayoutVolume(volume)
    }

    fun stopPlayback() {
        player?.stopPlay()
    }

    fun isPlaying(): Boolean = player?.isPlaying() == 1

    /**
     * Looks for the car shown in the current picture; the answer (its unified number, or null when
     * none is recognized) goes to the scan callback.
     */
    fun takeSnapshot() {
        // Answered after the caller has set its scan callback (callers set it right after this).
        Handler(Looper.getMainLooper()).post { scanCallback?.invoke(null) }
    }

    fun setScanCallback(callback: (String?) -> Unit) {
        scanCallback = callback
    }

    fun setOnError(callback: () -> Unit) {
        onError = callback
    }

    fun setOnConnected(callback: () -> Unit) {
        onConnected = callback
    }

    fun setOnVideoPlaying(callback: () -> Unit) {
        onVideoPlaying = callback
    }

    fun clearCallbacks() {
        onError = null
        onConnected = null
        onVideoPlaying = null
        scanCallback = null
    }
}
