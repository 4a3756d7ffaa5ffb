/*
 * Ties one hero video to its hosting activity's lifecycle and ignores callbacks for any other
 * activity. Pause, stop and destroy each save the position and release the player when playing,
 * then move to PAUSED. Start and resume rebuild the player on the last known surface when PAUSED.
 * Because pause and stop both fire, the second one finds PAUSED and does nothing; in the same way,
 * resume does nothing after start.
 */
package com.garvoria.components.bkcomponentstwrlcpherovideo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Surface
import kotlin.jvm.internal.Ref

class VideoActivityLifecycleCallbacks(
    private val view: RLCPHeroVideoView,
    val surfaceRef: Ref.ObjectRef<Surface?>)
    : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only react to the activity associated with this RLCPHeroVideoView instance.
        if (activity != view.context) {
            return
        }

        if (view.state == RLCPHeroVideoView.VideoState.PAUSED) {
            view.startPlayback(surfaceRef.element)
            // Setting PLAYING right away, before the new player is prepared, means the resume that
            // follows start does not build a second player.
            view.state = RLCPHeroVideoView.VideoState.PLAYING
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Only react to the activity associated with this RLCPHeroVideoView instance.
        if (activity != view.context) {
            return
        }
        if (view.state == RLCPHeroVideoView.VideoState.PAUSED) {
            view.startPlayback(surfaceRef.element)
            view.state = RLCPHeroVideoView.VideoState.PLAYING
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Only react to the activity associated with this RLCPHeroVideoView instance.
        if (activity != view.context) {
            return
        }
        // A player that is still preparing while the state is INIT is neither saved nor released
        // here.
        if (view.mediaPlayer != null && view.state == RLCPHeroVideoView.VideoState.PLAYING) {
            // currentPosition is in milliseconds; for example, 12,345 is later restored through
            // seekTo(12345) in the prepared listener.
            view.savedPosition = view.mediaPlayer?.currentPosition?.toLong() ?: 0L
            view.releasePlayer()

            view.state = RLCPHeroVideoView.VideoState.PAUSED
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Only react to the activity associated with this RLCPHeroVideoView instance.
        if (activity != view.context) {
            return
        }
        if (view.mediaPlayer != null && view.state == RLCPHeroVideoView.VideoState.PLAYING) {
            view.savedPosition = view.mediaPlayer?.currentPosition?.toLong() ?: 0L
            view.releasePlayer()

            view.state = RLCPHeroVideoView.VideoState.PAUSED
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only react to the activity associated with this RLCPHeroVideoView instance.
        if (activity != view.context) {
            return
        }
        // This is the same save-and-release as pause, and after a normal pause and stop the state
        // is already PAUSED, so it usually does nothing.
        if (view.mediaPlayer != null && view.state == RLCPHeroVideoView.VideoState.PLAYING) {
            view.savedPosition = view.mediaPlayer?.currentPosition?.toLong() ?: 0L
            view.releasePlayer()

            view.state = RLCPHeroVideoView.VideoState.PAUSED

        }
    }

}
