/*
 * Declares the engine wrapper's calls: registering an events callback, starting a client, sending
 * two kinds of JSON message, and closing a session by id.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
/**
 * Wrapper around the HSR streaming engine.
 */
interface ILakeHsrStreamingEngineWrapper {
  fun setMheStreamingEventsCallback(callback: LakeHsrStreamingEngineEventsCallback)

  fun startClient(jsonParams: String)

  fun sendAvatarHomeWorldMessage(jsonParams: String)

  fun sendAvatarServiceMessage(jsonParams: String)

  fun closeSession(sessionId: String)
}
