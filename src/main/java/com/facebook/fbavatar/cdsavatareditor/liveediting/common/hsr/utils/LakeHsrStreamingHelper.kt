package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.utils

import com.facebook.ultralight.Inject
import common.StreamingParams
import common.StreamingResult
import common.loadStreamingBlock
import common.streamingContext
import kotlinx.coroutines.withContext

class LakeHsrStreamingHelper @Inject constructor() {

  /**
   * Ignores its argument and delegates to the injectable no-arg constructor.
   */
  constructor(unused: Int) : this()

  /**
   * Performs the streaming load on the streaming context
   *
   * @param params Parameters for streaming load
   * @return Result of the streaming load
   */
  suspend fun loadStreamingData(params: StreamingParams): StreamingResult {
    // The load runs on the streaming context, and the caller suspends until it returns its result.
    val streamingContext = streamingContext()
    return withContext(streamingContext) { loadStreamingBlock(params) }
  }
}
