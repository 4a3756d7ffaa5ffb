package X

import android.content.Context
import android.net.Uri
import android.view.View

import com.facebook.video.heroplayer.setting.HeroPlayerSetting

import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** Drives one [PlayerSession] for the view it is attached to. */
class PlayerController(context: Context, @JvmField val setting: HeroPlayerSetting) {
    class HeartbeatState(@JvmField val playerId: Int, @JvmField val videoId: String?) {
        @JvmField val heartbeatDisabled = AtomicBoolean()
    }

    class JankMonitor {
        @JvmField val state = AtomicInteger()
        @JvmField val frameTimesMs: MutableList<Long> = ArrayList()

        fun stop() {
            frameTimesMs.clear()
        }
    }

    @JvmField val session = PlayerSession(context)
    @JvmField var heartbeatTimer: Timer? = null
    @JvmField var heartbeatState: HeartbeatState? = null
    @JvmField val playing = AtomicBoolean()
    @JvmField val released = AtomicBoolean()
    @JvmField val volume = AtomicReference(1.0f)
    @JvmField var jankMonitor: JankMonitor? = null
    @JvmField val pendingDetach: MutableList<Runnable> = ArrayList()
    @JvmField val pendingPlay: MutableList<Runnable> = ArrayList()
    @JvmField val jankDataLazy: Lazy<JankMonitor> = lazy { JankMonitor().also { jankMonitor = it } }
    @JvmField var attachedView: View? = null
    @JvmField var lastLifecycleEvent: String? = null
    @JvmField var isReleased = false

    fun onLifecycleEvent(event: String) {
        lastLifecycleEvent = event
    }

    fun attachView(view: View) {
        attachedView = view
    }

    fun detachView(view: View) {
        if (attachedView === view) {
            attachedView = null
        }
    }

    fun prepare(uri: Uri, videoId: String?) {
        PlayerSession.logOperation(session, "prepare")
        PlayerSession.sendMessage(session.handler.obtainMessage(PlayerSession.MSG_PREPARE, PlayerSession.Source(PlayerSession.Params(videoId, uri))), session)
    }

    fun play() {
        playing.set(true)
        PlayerSession.sendMessage(session.handler.obtainMessage(PlayerSession.MSG_PLAY), session)
    }

    fun pause(reason: String) {
        playing.set(false)
        PlayerSession.logOperation(session, "pause $reason")
        PlayerSession.sendMessage(session.handler.obtainMessage(PlayerSession.MSG_PAUSE), session)
    }

    fun seekTo(positionMs: Int, reason: String) {
        PlayerSession.logOperation(session, "seekTo $positionMs $reason")
        PlayerSession.sendMessage(session.handler.obtainMessage(PlayerSession.MSG_SEEK, positionMs, 0), session)
    }

    companion object {
        @JvmStatic
        fun markReleased(controller: PlayerController, released: Boolean) {
            controller.isReleased = released
            controller.playing.set(false)
        }
    }
}
