package X

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Provider

/** One player and the messages that drive it, handled in order on the main looper. */
class PlayerSession(private val context: Context) {
    class Params(@JvmField val videoId: String?, @JvmField val uri: Uri)

    class Source(@JvmField val params: Params)

    class PlaybackState {
        @Volatile @JvmField var currentSource: Source? = null
    }

    class Listeners {
        @JvmField val items: MutableList<Any> = CopyOnWriteArrayList()
    }

    class PrefetchLogger {
        fun cancelPrefetch(videoId: String, reason: String, onRelease: Boolean) {
            Logger.info(TAG, "cancelPrefetch $videoId $reason onRelease=$onRelease")
        }
    }

    @JvmField val player: SimpleExoPlayer = ExoPlayerFactory.a(context, DefaultTrackSelector(AdaptiveTrackSelection.Factory(null)))
    @JvmField val handler = Handler(Looper.getMainLooper()) { handle(it) }
    @JvmField val listeners = Listeners()
    @JvmField val lock = Any()
    @JvmField var activeSurface: Any? = null
    @JvmField val playbackState = PlaybackState()
    private val prefetchLogger = PrefetchLogger()
    @JvmField val logger: Provider<PrefetchLogger> = Provider { prefetchLogger }

    fun isPlayingNow(): Boolean = !player.released && player.c.d && player.c.state == 3

    private fun handle(message: Message): Boolean {
        when (message.what) {
            MSG_PREPARE -> {
                val source = message.obj as Source
                playbackState.currentSource = source
                val builder = MediaItem.Builder()
                builder.a = source.params.uri
                val extractors = ProgressiveMediaExtractor.Factory { BundledExtractorsAdapter(DefaultExtractorsFactory()) }
                player.a(ProgressiveMediaSource(builder.a(), DefaultDataSourceFactory(context, Util.a(context, "ExoHttpSource"), null), extractors, DrmSessionManager.m, DefaultLoadErrorHandlingPolicy(3)))
            }
            MSG_PLAY -> player.a(true)
            MSG_PAUSE -> player.a(false)
            MSG_SEEK -> player.a(message.arg1)
            MSG_RESET -> {
                player.a(false)
                playbackState.currentSource = null
            }
            MSG_RELEASE -> {
                playbackState.currentSource = null
                player.b()
            }
            else -> return false
        }
        return true
    }

    companion object {
        private const val TAG = "PlayerSession"
        const val MSG_PREPARE = 1
        const val MSG_PLAY = 2
        const val MSG_PAUSE = 3
        const val MSG_SEEK = 5
        const val MSG_RELEASE = 8
        const val MSG_RESET = 14

        @JvmStatic
        fun logOperation(session: PlayerSession, operation: String) {
            Logger.info(TAG, "${System.identityHashCode(session)} $operation")
        }

        @JvmStatic
        fun sendMessage(message: Message, session: PlayerSession) {
            if (!session.player.released) {
                message.sendToTarget()
            }
        }
    }
}
