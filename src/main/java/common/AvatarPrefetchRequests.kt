package common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * The queue of avatar prefetches asked for by surfaces, (avatarId, surface), read by the live
 * editing prefetch. When it is full the oldest request is dropped.
 */
class AvatarPrefetchRequests {
  val prefetchRequests =
      Channel<Pair<String, PrefetchSurface>>(capacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
