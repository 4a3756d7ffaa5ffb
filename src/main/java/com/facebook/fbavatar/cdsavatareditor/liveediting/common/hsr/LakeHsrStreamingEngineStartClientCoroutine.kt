package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

/**
 * Starts the client connection of the streaming engine.
 *
 * @param jsonParams stringified version of SessionConfig
 * @param width width in pixels for the client view
 * @param height height in pixels for the client view
 */
class LakeHsrStreamingEngineStartClientCoroutine(
    private val engine: LakeHsrStreamingEngine,
    private val jsonParams: String,
    private val width: Int,
    private val height: Int
) {
  /**
   * Only forwards to startClientInternal. Failures arrive as SessionError events on eventFlow, not
   * as exceptions here.
   */
  suspend operator fun invoke() {
    engine.startClientInternal(jsonParams, width, height)
  }
}
