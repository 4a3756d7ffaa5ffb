/*
 * Shows one looping video in a TextureView and drives a MediaPlayer through the VideoState values.
 * getView builds the view tree and hands the surface to VideoSurfaceListener. It also ties pause
 * and resume to the hosting activity through VideoActivityLifecycleCallbacks. On a timer thread it
 * adds a CurrentlyPlayingListener, so another video becoming current stops this one. startPlayback
 * runs whenever a surface is ready; it always replaces the old player and resumes from
 * savedPosition when a pause recorded one. The helper classes read and write state, savedPosition,
 * mediaPlayer and the views directly, so these fields are shared mutable state.
 */
package com.garvoria.components.bkcomponentstwrlcpherovideo

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.garvoria.components.bkcomponentstwrlcpherovideomanager.RLCPHeroVideoState
import com.facebook.common.identifiers.SafeUUIDGenerator
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Expression
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

@RequiresApi(Build.VERSION_CODES.O)
class RLCPHeroVideoView(
    val context: Context,
    val videoUri: Uri,
    val expression: Expression?,
    val component: GarvoriaModel,
    val garvoriaContext: GarvoriaContext
) {

    companion object {
        // Generate a random string of two letters or digits.
        private fun generateRandomSuffix(): String {
            // With 62 allowed characters, the two-character suffix has 62 × 62 = 3,844 possible
            // values.
            val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            val randomSuffix = (1..2).map { allowedChars.random() }.joinToString("")
            return randomSuffix
        }
    }

    enum class VideoState {
        INIT,
        PLAYING,
        PAUSED,
        STOPPED,
        ERRORED
    }

    private val randomSuffix = generateRandomSuffix()
    private val loggingTag: String = "$TAG._$randomSuffix"
    val logger = HeroVideoLogger()
    /**
     * One id per view, passed with every logged event so that this view's Initialize, Play, Error
     * and End entries share it.
     */
    val sessionId = SafeUUIDGenerator.generate().toString()

    /**
     * Created eagerly; CurrentlyPlayingListener sets both to null, and getView then creates
     * replacements.
     */
    var container: ViewGroup? = LinearLayout(context)
    var textureView: TextureView? = TextureView(context)
    var mediaPlayer: MediaPlayer? = null

    var startTime = clock.now()
    /**
     * Playback position in milliseconds, saved when the player is released on pause, stop, destroy
     * or surface loss; 0 means a fresh start rather than a resume.
     */
    var savedPosition: Long = 0L

    /**
     * retryCount only grows, so over the view's whole life at most two errors lead to a retry, and
     * any later error sets ERRORED.
     */
    var retryCount = 0
    val maxRetries = 2

    /**
     * STOPPED is final, because startPlayback returns early on it.
     */
    var state = VideoState.INIT

    init {
        logger.logEvent(sessionId, videoUri.path, (HeroVideoLogger.EventType.Initialize))
    }

    /**
     * Builds the container that holds the video's TextureView; playback starts once its surface
     * is available and follows the hosting activity's lifecycle.
     */
    fun getView(): ViewGroup {
        // A shared box that lets the lifecycle callbacks restart playback on the surface
        // VideoSurfaceListener creates later; until then its element is null.
        val surfaceRef = Ref.ObjectRef<Surface?>()
        val callbacks = VideoActivityLifecycleCallbacks(this, surfaceRef)
        val videoContainer = container ?: LinearLayout(context).also { container = it }
        val texture = textureView ?: TextureView(context).also { textureView = it }
        texture.surfaceTextureListener = VideoSurfaceListener(surfaceRef, this)
        videoContainer.addView(
            texture,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        (context as? Activity)?.application?.registerActivityLifecycleCallbacks(callbacks)
        // A one-shot Timer registers the listener off the calling thread, and cancelling it after
        // its single task lets its thread end.
        val registerTimer = Timer()
        registerTimer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    RegisterCurrentlyPlayingTask(this@RLCPHeroVideoView, callbacks).run()
                } finally {
                    registerTimer.cancel()
                }
            }
        }, 0)
        return videoContainer
    }

    /**
     * Does nothing when no player is held, so callers may call it repeatedly.
     */
    fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun startPlayback(surface: Surface?) {
        if (state == VideoState.STOPPED) {
            return
        }
        // The previous player is freed first, so the view holds at most one MediaPlayer at a time.
        releasePlayer()
        MediaPlayer().apply {
            setSurface(surface)
            setDataSource(context, videoUri)
            isLooping = true

            // A fresh start logs Play with the time elapsed since startTime and claims the
            // currently playing slot. A resume seeks to savedPosition and starts only once the
            // seek completes, without logging or claiming.
            setOnPreparedListener { mp ->
                if (savedPosition == 0L) {
                    mp.start()
                    state = VideoState.PLAYING
                    logger.logEvent(sessionId, videoUri.path, (HeroVideoLogger.EventType.Play), clock.now() - startTime)

                    // Set as "currently playing".
                    RLCPHeroVideoState.setCurrentlyPlaying(videoUri.path ?: "")
                } else {
                    mediaPlayer?.apply {
                        // This seekTo overload with a seek mode needs API level 26, which matches
                        // the class's RequiresApi.
                        seekTo(savedPosition, MediaPlayer.SEEK_CLOSEST)
                        setOnSeekCompleteListener {
                            it.start()
                        }
                    }
                    state = VideoState.PLAYING
                }
            }

            setOnErrorListener { _, _, errMsg ->

                val errorMsg = errMsg.toString()

                // Example: the first error takes retryCount from 0 to 1 and retries after 500 ms;
                // the second takes it from 1 to 2 and retries; the third sees 2 and sets ERRORED.
                if (retryCount < maxRetries) {

                    retryCount++
                    logger.logEvent(sessionId, videoUri.path, (HeroVideoLogger.EventType.Error), errorMessage = "Video onErrorListener. Error Message: $errorMsg")

                    // Retry after a short delay.
                    val retryTimer = Timer()
                    retryTimer.schedule(object : TimerTask() {  // TimerTask
                        override fun run() {  // task logic
                            try {
                                releasePlayer()
                                startPlayback(surface)
                            } finally {
                                retryTimer.cancel()
                            }
                        }
                    }, 500)  // delay
                } else {
                    // Max retries reached, handle the error.
                    state = VideoState.ERRORED

                    logger.logEvent(sessionId, videoUri.path, (HeroVideoLogger.EventType.Error), errorMessage = "Max video playback retries reached. Error Message: $errorMsg")
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // an OnCompletionListener.
                true
            }

            // The player is stored before prepareAsync so that the prepared listener's
            // mediaPlayer?.apply finds this same player.
            mediaPlayer = this

            try {
                prepareAsync()
            } catch (e: IllegalStateException) {
                e.localizedMessage
            }
        }
    }
}
