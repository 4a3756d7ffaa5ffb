package com.garvoria.components.bkcomponentstwrlcpherovideo

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/**
 * Shares surfaceRef with VideoActivityLifecycleCallbacks so that resuming restarts on the same
 * surface.
 */
class VideoSurfaceListener(
    private val surfaceRef: Ref.ObjectRef<Surface?>,
    private val view: RLCPHeroVideoView)
    : TextureView.SurfaceTextureListener {

    private var timeTicker: Runnable? = null

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surfaceRef.element = Surface(surfaceTexture)
        view.startPlayback(surfaceRef.element)

        // Registers a callback to send back the current playback time every second.
        if (view.expression != null) {
            // The first tick comes 1 s after the surface appears and repeats every second. The
            // chain ends when the surface is destroyed or once textureView is null.
            val ticker = object : Runnable {
                override fun run() {

                    // Whole seconds rounded down: 2,750 ms gives 2. With no player it gives 0.
                    val playBackTime = floor(((view.mediaPlayer?.currentPosition ?: 0) / 1000f)).toInt()
                    // The component must be a BKSharedModel, or this cast throws.
                    val sharedModel = view.component as BKSharedModel
                    val builder = Arguments.Builder()
                    builder.add(0, playBackTime)
                    builder.add(1, view.component)
                    val arguments = builder.build()

                    @Suppress("UNCHECKED_CAST")
                    GarvoriaInterpreterHelper.evaluate(sharedModel as BKSharedModel, view.expression, arguments, view.garvoriaContext)

                    // Recursive callback.
                    view.textureView?.postDelayed(this, 1000)
                }
            }
            timeTicker = ticker
            view.textureView?.postDelayed(ticker, 1000)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Surface dimensions changed
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture. The saved position makes the
     * next startPlayback seek back to it.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        timeTicker?.let { view.textureView?.removeCallbacks(it) }
        timeTicker = null
        // Release MediaPlayer when Surface is destroyed, keeping the playback position
        if (view.mediaPlayer != null && view.state == RLCPHeroVideoView.VideoState.PLAYING) {
            view.savedPosition = view.mediaPlayer?.currentPosition?.toLong() ?: 0L
            view.releasePlayer()
            view.state = RLCPHeroVideoView.VideoState.PAUSED
        }
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Called when the SurfaceTexture is updated
    }

}
