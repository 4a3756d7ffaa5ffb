package X

object MapHelper {
  @JvmStatic fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = LinkedHashMap(map)

  @JvmStatic fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = kotlin.collections.hashMapOf(*pairs)
}
