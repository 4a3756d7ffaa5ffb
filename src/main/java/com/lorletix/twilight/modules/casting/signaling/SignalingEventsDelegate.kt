package com.lorletix.twilight.modules.casting.signaling

import com.facebook.proguard.annotations.DoNotStripAny

/**
 * Delegate interface that can be used by JNI bindings to communicate with delegates
 */
@DoNotStripAny
public interface SignalingEventsDelegate {
    /**
     * Callback method when a transport has been initialized.
     *
     * @param transport which transport has been initialized.
     */
    public fun onTransportInitialized(transport: String)

    /**
     * Callback method when the signaling manager received an intentToAcceptCasting request.
     */
    public fun onIntentToAccept()

    /**
     * Callback method when the signaling manager received a call for disconnecting casting
     * session.
     */
    public fun onConnectionStop()

    /**
     * Callback method when the signaling manager received an answer for the connection session.
     */
    public fun onReceivingAnswer(answer: String)

    /**
     * Callback method when the signaling manager received candidate data for WebRTC.
     */
    public fun onReceivingIce(candidates: String)

    /**
     * Callback method when an error has been triggered from the signaling manager.
     */
    public fun onError(source: String, code: Int, detail: Int, message: String)
}
