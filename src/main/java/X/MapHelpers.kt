package X

object MapHelpers {
  @JvmStatic fun singleEntryMap(key: String, value: Any): Map<String, Any> = mapOf(key to value)

  /** A map of key to value, with entry added after it. */
  @JvmStatic
  fun mapWithEntries(key: String, value: Any, entry: Pair<String, Any>): Map<String, Any> =
      linkedMapOf(key to value, entry)
}
