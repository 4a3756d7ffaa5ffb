package shared

import java.util.concurrent.ConcurrentHashMap

/** Values the game screen keeps while it lives. */
object HsrCaches {
  @JvmField val values: MutableMap<String, Any> = ConcurrentHashMap()

  @JvmStatic
  fun clear() {
    values.clear()
  }
}
