package X

object MapFactory {
  /** A map that keeps the order of the given pairs. */
  @JvmStatic
  fun <K, V> linkedMapOf(vararg pairs: Tuple<K, V>): Map<K, V> {
    val map = LinkedHashMap<K, V>()
    for (pair in pairs) {
      map[pair.first] = pair.second
    }
    return map
  }
}
