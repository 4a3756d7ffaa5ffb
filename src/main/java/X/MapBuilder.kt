package X

object MapBuilder {
  @JvmStatic fun <K, V> pair(key: K, value: V): Pair<K, V> = Pair(key, value)
}
