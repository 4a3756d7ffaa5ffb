package com.garvoria.components.bkcomponentstwrlcpherovideo

import com.garvoria.components.bkcomponentstwrlcpherovideomanager.RLCPHeroVideoState
import java.util.TimerTask

class RegisterCurrentlyPlayingTask(
    private val view: RLCPHeroVideoView,
    private val callbacks: VideoActivityLifecycleCallbacks)
    : TimerTask() {

    /**
     * Each run adds a new listener, so scheduling this task twice registers two listeners.
     */
    override fun run() {
        // Register a listener that is notified with the currently playing video.
        val listener = CurrentlyPlayingListener(view, callbacks)
        RLCPHeroVideoState.listeners.add(listener)
    }
}
