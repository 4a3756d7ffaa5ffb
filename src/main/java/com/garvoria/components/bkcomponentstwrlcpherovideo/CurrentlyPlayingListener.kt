/*
 * Stops this hero video when another path is reported as currently playing: it marks the view
 * STOPPED, logs End, frees the player, drops its lifecycle callbacks and clears its views.
 */
package com.garvoria.components.bkcomponentstwrlcpherovideo

import android.app.Activity

class CurrentlyPlayingListener(
    private val view: RLCPHeroVideoView,
    private val callbacks: VideoActivityLifecycleCallbacks)
    : (String) -> Unit
{
    override fun invoke(currentlyPlaying: String) {
        // If another video is playing... stop this one.
        if (view.state != RLCPHeroVideoView.VideoState.STOPPED && currentlyPlaying != view.videoUri.path) {
            view.state = RLCPHeroVideoView.VideoState.STOPPED
            view.logger.logEvent(view.sessionId, view.videoUri.path, (HeroVideoLogger.EventType.End))
            view.releasePlayer()

            val activity = view.context as? Activity
            activity?.application?.unregisterActivityLifecycleCallbacks(callbacks)

            // Clearing textureView also ends the one-second ticker, whose next post goes through
            // view.textureView; getView builds new views if called again.
            view.textureView = null
            view.container = null
        }
    }
}
