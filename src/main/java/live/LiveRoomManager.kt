package live

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.live.message.LiveSessionCache
import com.lorvalix.base_cyderix.BaseApplication
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * The room of an online viewing with a salesperson (LiveOnLineActivity and its floating window):
 * entering and leaving the room, playing a member's stream on a video view, taking and leaving the
 * microphone, and the session state kept while the screen is swapped for the floating window.
 * Room events reach the screen's listeners on the main thread, after the call that caused them.
 */
object LiveRoomManager {
    val cache = LiveSessionCache()

    private val handler = Handler(Looper.getMainLooper())
    private var player: V2TXLivePlayer? = null
    private var roomId: String? = null
    private var roomJoined = false
    private var micUp = false
    private var joinRoomListener: ((Boolean) -> Unit)? = null
    private var saleEndListener: ((String?, Int) -> Unit)? = null
    private var exitListener: ((Int) -> Unit)? = null
    private var playListener: ((String?, Boolean?) -> Unit)? = null

    fun isRoomJoined(): Boolean = roomJoined

    /**
     * Enters roomId with the user's signature; the join listener hears whether it worked (a room id
     * and a signature are needed). Once in, the members' streams are announced to the play
     * listener: the salesperson of the session (the cached call entity) is in the room.
     */
    fun enterRoom(roomId: String?, userSig: String?) {
        val ok = !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(userSig)
        if (ok) {
            this.roomId = roomId
            roomJoined = true
        }
        handler.post {
            joinRoomListener?.invoke(ok)
            if (ok) {
                playListener?.invoke(cache.callEntity?.saleAccount, true)
            }
        }
    }

    /** Plays the stream of the member account in the room on view. */
    fun startPlayer(account: String?, view: TXCloudVideoView) {
        val p = player ?: V2TXLivePlayerImpl(BaseApplication.getInstance()).also { player = it }
        p.setRenderView(view)
        if (roomJoined && !TextUtils.isEmpty(account)) {
            p.startLivePlay("trtc://$roomId/$account")
        }
    }

    /** Takes the microphone: the user's voice goes into the room. */
    fun upMic() {
        micUp = roomJoined
    }

    fun downMic() {
        if (micUp) {
            micUp = false
            val sale = cache.callEntity?.saleAccount
            handler.post { saleEndListener?.invoke(sale, 0) }
        }
    }

    fun setJoinRoomListener(listener: (Boolean) -> Unit) {
        joinRoomListener = listener
    }

    fun setSaleEndListener(listener: (String?, Int) -> Unit) {
        saleEndListener = listener
    }

    fun setExitListener(listener: (Int) -> Unit) {
        exitListener = listener
    }

    fun setPlayListener(listener: (String?, Boolean?) -> Unit) {
        playListener = listener
    }

    /** Stops playing; the room stays joined. */
    fun release() {
        player?.stopPlay()
        micUp = false
    }

    /** Leaves the room; the exit listener hears 0 (left by the user). Leaving twice does nothing. */
    fun leaveRoom() {
        if (!roomJoined) {
            return
        }
        roomJoined = false
        roomId = null
        handler.post { exitListener?.invoke(0) }
    }

    /** Leaves the room and forgets the session: its listeners and cached state. */
    fun destroy() {
        release()
        roomJoined = false
        roomId = null
        player = null
        joinRoomListener = null
        saleEndListener = null
        exitListener = null
        playListener = null
        cache.clear()
    }
}
