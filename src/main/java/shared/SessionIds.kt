package shared

import java.util.UUID

object SessionIds {
  /** A session id made for this process when the engine gives none. */
  @JvmField val generated: Lazy<String> = lazy { UUID.randomUUID().toString() }
}
