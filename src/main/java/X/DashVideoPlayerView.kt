package X

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout

import com.facebook.video.heroplayer.setting.HeroPlayerSetting
import com.google.android.exoplayer2.Player

/**
 * The view of a React video: props are stored and flagged, and the manager's transaction end
 * attaches, detaches and plays through a [PlayerController].
 */
class DashVideoPlayerView(context: Context) : FrameLayout(context) {
    class Binding {
        @JvmField var view: DashVideoPlayerView? = null

        fun attachView(view: DashVideoPlayerView) {
            this.view = view
        }

        fun detachView(view: DashVideoPlayerView) {
            if (this.view === view) {
                this.view = null
            }
        }
    }

    class PlayerListener(private var owner: DashVideoPlayerView?) : Player.Listener {
        fun setOwner(owner: DashVideoPlayerView?) {
            this.owner = owner
        }

        override fun a(playWhenReady: Boolean, playbackState: Int) {
            owner?.playbackState = playbackState
        }
    }

    class Lifecycle {
        @JvmField var released = false

        fun release() {
            released = true
        }
    }

    @JvmField var controller: PlayerController? = null
    @JvmField var surfaceHandle: Any? = null
    @JvmField val binding = Binding()
    @JvmField var playerListener: PlayerListener? = null
    @JvmField val lifecycle = Lifecycle()
    @JvmField var pendingAttach = false
    @JvmField var pendingDetach = false
    @JvmField var pendingPlay = false
    @JvmField var playbackState = 1
    @JvmField var disableSnaplLogging = false
    @JvmField var feedSource: String? = null
    @JvmField var fileName: String? = null
    @JvmField var initialStartTime = 0.0f
    @JvmField var shouldUnmuteOnVolumeUp = false
    @JvmField var subsurface: String? = null
    @JvmField var surface: String? = null
    @JvmField var videoChainingSessionID: String? = null
    @JvmField var playableUrl: String? = null
    @JvmField var dashManifest: String? = null
    @JvmField var videoId: String? = null
    @JvmField var clipStartTimeMs = 0
    @JvmField var clipDurationMs = 0
    @JvmField var audioOnly = false
    @JvmField var liveStream = false
    @JvmField var loop = false
    @JvmField var muted = false
    @JvmField var resizeMode: String? = null

    val readyToPlay: Boolean
        get() = controller != null && playableUrl != null

    fun setClipDurationMs(ms: Int) {
        clipDurationMs = ms
    }

    fun setClipStartTimeMs(ms: Int) {
        clipStartTimeMs = ms
    }

    fun setDashManifest(manifest: String?) {
        dashManifest = manifest
    }

    fun setAudioOnly(audioOnly: Boolean) {
        this.audioOnly = audioOnly
    }

    fun setLiveStream(liveStream: Boolean) {
        this.liveStream = liveStream
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setMuted(muted: Boolean) {
        this.muted = muted
        controller?.volume?.set(if (muted) 0.0f else 1.0f)
    }

    fun setPlayableUrl(url: String?) {
        if (url == playableUrl) {
            return
        }
        playableUrl = url
        if (url != null) {
            pendingAttach = true
        } else {
            pendingDetach = true
        }
    }

    fun setResizeMode(resizeMode: String?) {
        this.resizeMode = resizeMode
    }

    fun setShouldBePlaying(shouldBePlaying: Boolean) {
        if (shouldBePlaying) {
            pendingPlay = true
        } else {
            pause(PlaybackCommand.PAUSE_REQUEST)
        }
    }

    fun setVideoID(videoId: String?) {
        this.videoId = videoId
    }

    fun play() {
        controller?.play()
    }

    fun pause(command: PlaybackCommand) {
        controller?.pause(command.name)
    }

    companion object {
        @JvmStatic
        fun attach(view: DashVideoPlayerView) {
            val url = view.playableUrl ?: return
            val controller = view.controller ?: PlayerController(view.context, HeroPlayerSetting()).also { view.controller = it }
            controller.attachView(view)
            view.binding.attachView(view)
            if (view.playerListener == null) {
                view.playerListener = PlayerListener(view).also { controller.session.player.a(it) }
            }
            controller.volume.set(if (view.muted) 0.0f else 1.0f)
            controller.prepare(Uri.parse(url), view.videoId)
            val startMs = (view.initialStartTime * 1000.0f).toInt() + view.clipStartTimeMs
            if (startMs > 0) {
                controller.seekTo(startMs, "initial")
            }
        }

        @JvmStatic
        fun detach(view: DashVideoPlayerView) {
            val controller = view.controller ?: return
            controller.pause(PlaybackCommand.PAUSE_REQUEST.name)
            controller.detachView(view)
            view.binding.detachView(view)
        }
    }
}
