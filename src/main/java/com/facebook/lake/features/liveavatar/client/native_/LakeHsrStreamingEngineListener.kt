/*
 * Turns streaming engine callbacks from native code into typed events posted on a dispatcher tied
 * to this instance. Each on-method wraps its arguments in the matching event, or posts a shared
 * object when it takes none. Session errors take a different path: the JSON payload becomes an
 * exception, is logged, is wrapped if needed, and is posted on the listener's session event bus
 * instead. Instances come from the static create factory, which just calls the constructor.
 */
package com.facebook.lake.features.liveavatar.client.native_

import X.CompletedNavigation
import X.GameReady
import X.HsrControl
import X.HsrEvents
import X.HsrListener
import X.HsrStreamingException
import X.ExceptionFactory
import X.InactiveWarning
import X.InactivityTimeoutChanged
import X.InitialNavigation
import X.LoadingStarted
import X.Logger
import X.MuteMic
import X.ReceivedSdpAnswer
import X.Reconnect
import X.RequestClose
import X.ResumePreallocatedSession
import X.SessionClosed
import X.SessionErrorEvent
import X.SessionReadyToInteract
import X.SurfaceViewAvailable
import X.UserTimeout
import X.Warning

import com.facebook.proguard.annotations.DoNotStripAny

import kotlin.jvm.JvmStatic

/** Native-to-Kotlin bridge for HSR streaming engine events. */
@DoNotStripAny
class LakeHsrStreamingEngineListener(
    @JvmField val listener: HsrListener
) {

    /**
     * This is a getter, not a stored field, so the dispatcher is fetched from HsrEvents on every
     * post rather than cached.
     */
    private val events
        get() = HsrEvents.dispatcherOf(this)

    fun onCompletedNavigation(sessionId: String, requestId: String) {
        events.post(CompletedNavigation(sessionId, requestId))
    }

    fun onGameReady() {
        events.post(GameReady)
    }

    fun onInactiveWarning() {
        events.post(InactiveWarning)
    }

    fun onInactivityTimeoutChanged(millis: Int) {
        events.post(InactivityTimeoutChanged(millis))
    }

    fun onInitialNavigation(sessionId: String, requestId: String) {
        events.post(InitialNavigation(sessionId, requestId))
    }

    fun onLoadingStarted() {
        events.post(LoadingStarted)
    }

    fun onMuteMic(isMuted: Boolean) {
        events.post(MuteMic(isMuted))
    }

    fun onReceivedSdpAnswer() {
        events.post(ReceivedSdpAnswer)
    }

    fun onReconnect() {
        events.post(Reconnect)
    }

    fun onRequestClose() {
        events.post(RequestClose)
    }

    fun onResumePreallocatedSession() {
        events.post(ResumePreallocatedSession)
    }

    fun onSessionClosed(sessionId: String) {
        events.post(SessionClosed(sessionId))
    }

    fun onSessionError(errorJson: String) {
        val error = ExceptionFactory.toException(errorJson)
        // The listener must also be an HsrControl; otherwise this cast throws ClassCastException
        // before the error is logged or posted.
        val control = listener as HsrControl
        Logger.error("HsrStreamingControl", "onSessionError called", error)
        // Wrap anything that is not already a streaming error before publishing it.
        val streamingError =
            if (error is HsrStreamingException) error
            else HsrStreamingException(error.message ?: "Unknown streaming error", error)
        // Unlike every other callback here, this posts on the control's session events rather than
        // on the dispatcher from events.
        control.session.events.post(SessionErrorEvent(streamingError))
    }

    fun onSessionReadyToInteract() {
        events.post(SessionReadyToInteract)
    }

    fun onSurfaceViewAvailable() {
        events.post(SurfaceViewAvailable)
    }

    fun onUserTimeout() {
        events.post(UserTimeout)
    }

    fun onWarning(message: String) {
        events.post(Warning(message))
    }

    companion object {
        /**
         * JvmStatic also exposes create as a static method on the class itself, so Java callers
         * need no Companion reference.
         */
        @JvmStatic
        fun create(listener: HsrListener): LakeHsrStreamingEngineListener =
            LakeHsrStreamingEngineListener(listener)
    }
}
