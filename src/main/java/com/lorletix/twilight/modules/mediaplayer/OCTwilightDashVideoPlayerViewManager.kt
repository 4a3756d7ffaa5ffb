/*
 * Bridges a React Native view named OCTwilightDashVideoPlayerView to a DashVideoPlayerView by
 * creating the view, applying JS props through the @ReactProp setters, exporting four direct
 * events and handling two commands. Prop setters change the view's state, and
 * onAfterUpdateTransaction then acts on the view's pendingAttach, pendingDetach and pendingPlay
 * flags once the whole batch of props is applied. onDropViewInstance tears the player down in a
 * fixed order: the controller and session are told first, then the surface, heartbeat, prefetch
 * and release are handled, and the view's own binding, listener and lifecycle go last. Time values
 * from JS arrive in seconds and are turned into whole milliseconds before they reach the player.
 */
package com.lorletix.twilight.modules.mediaplayer

import X.DashVideoPlayerView
import X.DelegateHolder
import X.EventTypeMapper
import X.IntentFactory
import X.Logger
import X.PlaybackCommand
import X.PlayerController
import X.PlayerSession
import X.PropDelegate
import X.PropKeys
import X.ViewManagerDelegateHost

import com.facebook.debug.tracer.Tracer
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.video.heroplayer.setting.HeroPlayerSetting

/**
 * The module name here must stay equal to the string getName returns, since JS looks the view up
 * by that name.
 */
@ReactModule(name = "OCTwilightDashVideoPlayerView")
class OCTwilightDashVideoPlayerViewManager :
    ViewGroupManager<DashVideoPlayerView>(),
    ViewManagerDelegateHost<DashVideoPlayerView> {

    @JvmField
    val delegate = DelegateHolder<DashVideoPlayerView, OCTwilightDashVideoPlayerViewManager>(this)

    public override fun getDelegate(): PropDelegate<DashVideoPlayerView> {
        return delegate
    }

    /**
     * The map from super may be null, and then a new one from IntentFactory.newMap is filled
     * instead. Each line registers a JS handler prop under a name that EventTypeMapper derives
     * from a PropKeys constant, so adding an event to the view needs another line here.
     */
    public override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        val map = super.getExportedCustomDirectEventTypeConstants() ?: IntentFactory.newMap()
        ViewManager.putDirectEventType("onMetadataChange", EventTypeMapper.forEvent(PropKeys.METADATA_CHANGE), map)
        ViewManager.putDirectEventType("onMuteStatusChange", EventTypeMapper.forEvent(PropKeys.MUTE_STATUS_CHANGE), map)
        ViewManager.putDirectEventType("onProgress", EventTypeMapper.forEvent(PropKeys.PROGRESS), map)
        ViewManager.putDirectEventType("onStateChange", EventTypeMapper.forEvent(PropKeys.STATE_CHANGE), map)
        return map
    }

    /**
     * Teardown order matters: the controller hears on_destroy and the session is reset before the
     * view is detached from the controller, and the player release runs only when a controller
     * exists.
     */
    public override fun onDropViewInstance(dashVideoPlayerView: DashVideoPlayerView) {
        super.onDropViewInstance(dashVideoPlayerView)
        val playerController = dashVideoPlayerView.controller
        if (playerController != null) {
            // After the lifecycle event, a reset is logged and queued as handler message 14 on the
            // session, and only then is the view detached from the controller.
            playerController.onLifecycleEvent("on_destroy")
            val playerSession = playerController.session
            PlayerSession.logOperation(playerSession, "reset")
            PlayerSession.sendMessage(playerSession.handler.obtainMessage(14), playerSession)
            playerController.detachView(dashVideoPlayerView)
        }
        // The surface handle is read from the view after it has been detached from the controller.
        val surfaceHandle = dashVideoPlayerView.surfaceHandle
        // The player itself is only released when a controller is attached
        if (playerController != null) {
            if (surfaceHandle != null) {
                // The surface is removed from the session listeners, and activeSurface is cleared
                // while holding session.lock so that code reading it under the same lock sees the
                // old surface or null, never a half-updated state.
                playerController.session.listeners.items.remove(surfaceHandle)
                val session = playerController.session
                synchronized(session.lock) {
                    session.activeSurface = null
                }
            }
            // The heartbeat timer is cancelled and the shared heartbeat state is flagged as
            // disabled through its atomic flag, with the player and video ids logged.
            val heartbeatTimer = playerController.heartbeatTimer
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel()
            }
            val heartbeatState = playerController.heartbeatState
            if (heartbeatState != null) {
                Logger.log("GrootPlayerLogger", "PlayerId %d disableHeartbeat for vid %s ", heartbeatState.playerId, heartbeatState.videoId)
                heartbeatState.heartbeatDisabled.set(true)
            }
            val heroPlayerSetting: HeroPlayerSetting = playerController.setting
            // Prefetch for the current video is cancelled only when the setting asks for it and
            // both the current source and its videoId are non-null.
            if (heroPlayerSetting.cancelPrefetchOnPlayerRelease) {
                val session = playerController.session
                val currentSource = session.playbackState.currentSource
                if (currentSource != null) {
                    val videoId = currentSource.params.videoId
                    if (videoId != null) {
                        session.logger.get().cancelPrefetch(videoId, "CANCELED_ON_PLAYER_RELEASE", true)
                    }
                }
            }
            // Releasing while playing is only logged, and the release goes ahead anyway.
            if (playerController.session.isPlayingNow() || playerController.playing.get()) {
                Logger.log("GrootPlayer", "Calling release while state is playing")
            }
            val session = playerController.session
            PlayerSession.logOperation(session, "release")
            // The release is logged and queued as handler message 8 with true as its object, then
            // the controller is marked released and its volume is set to zero.
            PlayerSession.sendMessage(session.handler.obtainMessage(8, true), session)
            PlayerController.markReleased(playerController, true)
            playerController.released.set(false)
            playerController.volume.set(0.0f)
            val jankMonitor = playerController.jankMonitor
            if (jankMonitor != null) {
                // The jank monitor's state is set to 1 before it is stopped.
                jankMonitor.state.set(1)
                jankMonitor.stop()
            }
            // The controller's pendingDetach and pendingPlay collections are cleared as part of
            // the release.
            playerController.pendingDetach.clear()
            playerController.pendingPlay.clear()
            if (heroPlayerSetting.gen.video_enable_android_jank_data_listener) {
                playerController.jankDataLazy.value
            }
            Tracer.begin("GrootBaseTextureViewControllerImpl.onReleaseRequest")
            Tracer.end()
        }
        // This part runs whether or not a controller was attached: the view leaves its binding,
        // its listener drops its owner, and the lifecycle is released.
        dashVideoPlayerView.binding.detachView(dashVideoPlayerView)
        val playerListener = dashVideoPlayerView.playerListener
        if (playerListener != null) {
            playerListener.setOwner(null)
        }
        dashVideoPlayerView.playerListener = null
        dashVideoPlayerView.lifecycle.release()
    }

    /**
     * Pending flags are checked in the order attach, detach, play, and each is cleared before it
     * is acted on. When attach and detach are both pending in one batch, the view is attached and
     * then detached. When play is pending but readyToPlay is false, the view is paused with
     * PAUSE_REQUEST, and because pendingPlay was already cleared, that play request is dropped
     * rather than retried later.
     */
    public override fun onAfterUpdateTransaction(dashVideoPlayerView: DashVideoPlayerView) {
        super.onAfterUpdateTransaction(dashVideoPlayerView)
        if (dashVideoPlayerView.pendingAttach) {
            dashVideoPlayerView.pendingAttach = false
            DashVideoPlayerView.attach(dashVideoPlayerView)
        }
        if (dashVideoPlayerView.pendingDetach) {
            dashVideoPlayerView.pendingDetach = false
            DashVideoPlayerView.detach(dashVideoPlayerView)
        }
        if (dashVideoPlayerView.pendingPlay) {
            dashVideoPlayerView.pendingPlay = false
            if (!dashVideoPlayerView.readyToPlay) {
                dashVideoPlayerView.pause(PlaybackCommand.PAUSE_REQUEST)
                return
            }
            dashVideoPlayerView.play()
        }
    }

    /**
     * Any other commandId is ignored, as are null or empty args. For performStringBasedAction,
     * args[0] is read as a string and passed to performStringAction when it is non-null. For
     * seekToSec, args[0] is read as seconds, so 2.5 becomes 2500 ms, and nothing happens when the
     * view has no controller.
     */
    public override fun receiveCommand(dashVideoPlayerView: DashVideoPlayerView, commandId: String, args: ReadableArray?) {
        if (commandId == "performStringBasedAction") {
            if (args != null && args.size() != 0) {
                val action = args.getString(0)
                if (action != null) {
                    performStringAction(dashVideoPlayerView, action)
                }
            }
        } else if (commandId == "seekToSec" && args != null && args.size() != 0) {
            val seconds = args.getDouble(0).toFloat()
            val playerController = dashVideoPlayerView.controller
            if (playerController != null) {
                // toInt truncates toward zero, so 0.0009 s becomes 0 ms. The second argument is
                // always an empty string here.
                playerController.seekTo((seconds * 1000.0f).toInt(), "")
                return
            }
        }
    }

    override fun getName(): String {
        return "OCTwilightDashVideoPlayerView"
    }

    override fun createViewInstance(reactContext: ThemedReactContext): DashVideoPlayerView {
        return DashVideoPlayerView(reactContext)
    }

    /**
     * Seconds become truncated milliseconds, so a clipDuration of 1.25 becomes 1250, and
     * clipStartTime below is converted the same way.
     */
    @ReactProp(name = "clipDuration")
    fun setClipDuration(dashVideoPlayerView: DashVideoPlayerView, clipDuration: Float) {
        dashVideoPlayerView.setClipDurationMs((clipDuration * 1000.0f).toInt())
    }

    @ReactProp(name = "clipStartTime")
    fun setClipStartTime(dashVideoPlayerView: DashVideoPlayerView, clipStartTime: Float) {
        dashVideoPlayerView.setClipStartTimeMs((clipStartTime * 1000.0f).toInt())
    }

    @ReactProp(name = "dashManifest")
    fun setDashManifest(dashVideoPlayerView: DashVideoPlayerView, dashManifest: String?) {
        // dashManifest, fileName, playableUrl, resizeMode and videoID pass through
        // ViewManager.checkedStringProp, while feedSource, subsurface, surface and
        // videoChainingSessionID are stored as they arrive.
        dashVideoPlayerView.setDashManifest(ViewManager.checkedStringProp(dashManifest, dashVideoPlayerView))
    }

    @ReactProp(name = "disableSnaplLogging")
    fun setDisableSnaplLogging(dashVideoPlayerView: DashVideoPlayerView, disableSnaplLogging: Boolean) {
        dashVideoPlayerView.disableSnaplLogging = disableSnaplLogging
    }

    @ReactProp(name = "feedSource")
    fun setFeedSource(dashVideoPlayerView: DashVideoPlayerView, feedSource: String?) {
        dashVideoPlayerView.feedSource = feedSource
    }

    @ReactProp(name = "fileName")
    fun setFileName(dashVideoPlayerView: DashVideoPlayerView, fileName: String?) {
        dashVideoPlayerView.fileName = ViewManager.checkedStringProp(fileName, dashVideoPlayerView)
    }

    @ReactProp(name = "initialStartTime")
    fun setInitialStartTime(dashVideoPlayerView: DashVideoPlayerView, initialStartTime: Float) {
        // Unlike the clip values, initialStartTime is stored in seconds as given, without
        // conversion.
        dashVideoPlayerView.initialStartTime = initialStartTime
    }

    @ReactProp(name = "isAudioOnly")
    fun setIsAudioOnly(dashVideoPlayerView: DashVideoPlayerView, isAudioOnly: Boolean) {
        dashVideoPlayerView.setAudioOnly(isAudioOnly)
    }

    @ReactProp(name = "isLiveStream")
    fun setIsLiveStream(dashVideoPlayerView: DashVideoPlayerView, isLiveStream: Boolean) {
        dashVideoPlayerView.setLiveStream(isLiveStream)
    }

    @ReactProp(name = "loop")
    fun setLoop(dashVideoPlayerView: DashVideoPlayerView, loop: Boolean) {
        dashVideoPlayerView.setLoop(loop)
    }

    @ReactProp(name = "muted")
    fun setMuted(dashVideoPlayerView: DashVideoPlayerView, muted: Boolean) {
        dashVideoPlayerView.setMuted(muted)
    }

    @ReactProp(name = "playableUrl")
    fun setPlayableUrl(dashVideoPlayerView: DashVideoPlayerView, playableUrl: String?) {
        dashVideoPlayerView.setPlayableUrl(ViewManager.checkedStringProp(playableUrl, dashVideoPlayerView))
    }

    /**
     * Every update of this prop issues a seek, using the same seconds-to-milliseconds conversion
     * as the seekToSec command, and the update is ignored when the view has no controller.
     */
    @ReactProp(name = "propBasedSeekToDoNotUse")
    fun setPropBasedSeekToDoNotUse(dashVideoPlayerView: DashVideoPlayerView, seconds: Float) {
        val playerController = dashVideoPlayerView.controller
        if (playerController != null) {
            playerController.seekTo((seconds * 1000.0f).toInt(), "")
        }
    }

    @ReactProp(name = "resizeMode")
    fun setResizeMode(dashVideoPlayerView: DashVideoPlayerView, resizeMode: String?) {
        dashVideoPlayerView.setResizeMode(ViewManager.checkedStringProp(resizeMode, dashVideoPlayerView))
    }

    @ReactProp(name = "shouldBePlaying")
    fun setShouldBePlaying(dashVideoPlayerView: DashVideoPlayerView, shouldBePlaying: Boolean) {
        dashVideoPlayerView.setShouldBePlaying(shouldBePlaying)
    }

    @ReactProp(name = "shouldUnmuteOnVolumeUp")
    fun setShouldUnmuteOnVolumeUp(dashVideoPlayerView: DashVideoPlayerView, shouldUnmuteOnVolumeUp: Boolean) {
        dashVideoPlayerView.shouldUnmuteOnVolumeUp = shouldUnmuteOnVolumeUp
    }

    @ReactProp(name = "silentMode")
    fun setSilentMode(dashVideoPlayerView: DashVideoPlayerView, silentMode: String?) {
    }

    @ReactProp(name = "subsurface")
    fun setSubsurface(dashVideoPlayerView: DashVideoPlayerView, subsurface: String?) {
        dashVideoPlayerView.subsurface = subsurface
    }

    @ReactProp(name = "surface")
    fun setSurface(dashVideoPlayerView: DashVideoPlayerView, surface: String?) {
        dashVideoPlayerView.surface = surface
    }

    @ReactProp(name = "videoChainingSessionID")
    fun setVideoChainingSessionID(dashVideoPlayerView: DashVideoPlayerView, videoChainingSessionID: String?) {
        dashVideoPlayerView.videoChainingSessionID = videoChainingSessionID
    }

    @ReactProp(name = "videoID")
    fun setVideoID(dashVideoPlayerView: DashVideoPlayerView, videoID: String?) {
        dashVideoPlayerView.setVideoID(ViewManager.checkedStringProp(videoID, dashVideoPlayerView))
    }

    companion object {
        // Unrecognized actions are ignored
        @JvmStatic
        fun performStringAction(dashVideoPlayerView: DashVideoPlayerView, action: String) {
            // Matching is exact and case-sensitive, so "play" or "Mute" does nothing.
            when (action) {
                "UNMUTE" -> dashVideoPlayerView.setMuted(false)
                "MUTE" -> dashVideoPlayerView.setMuted(true)
                "PLAY" -> dashVideoPlayerView.play()
                "PAUSE" -> dashVideoPlayerView.pause(PlaybackCommand.PAUSE_REQUEST)
            }
        }
    }
}
