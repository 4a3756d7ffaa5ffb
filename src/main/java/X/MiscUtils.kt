package X

object MiscUtils {
  @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

  /** The map's entries, from the first. */
  @JvmStatic fun entryIterator(map: Map<*, *>): Iterator<Map.Entry<*, *>> = map.entries.iterator()

  @JvmStatic fun getForegroundStarter(): ForegroundStarter = ForegroundStarter
}
