package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.intf.LakeMheEngineEvent
import com.facebook.proguard.annotations.DoNotStripAny

/** Wrapper interface for Lake MHE streaming engines. */
@DoNotStripAny
interface ILakeMheEngineWrapper {
  /** Sends an `AvatarHomeWorldMessage` to the streaming engine. */
  fun sendAvatarHomeWorldMessage(message: String)

  /** Send a service message to the streaming engine. */
  fun sendAvatarServiceMessage(message: String)

  /** Starts the streaming client for the given streaming context. */
  fun startClient(streamingContextId: String)

  /** Closes the session specified by the `sessionId`. */
  fun closeSession(sessionId: String)

  /**
   * Sets the callback for `LakeMheEngineEvent`s.
   *
   * @param callback delivers the `LakeMheEngineEvent`s.
   */
  fun setMheStreamingEventsCallback(callback: LakeMheEngineEventsCallback)
}
