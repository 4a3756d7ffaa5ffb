package X

object KeyValuePair {
  @JvmStatic fun <K, V> of(key: K, value: V): Pair<K, V> = Pair(key, value)
}
