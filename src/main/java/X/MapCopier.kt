package X

object MapCopier {
  /** Entries with a null key or value are left out. */
  @JvmStatic
  fun toHashMap(map: Map<String?, String?>): HashMap<String, String> {
    val copy = HashMap<String, String>()
    for ((key, value) in map) {
      if (key != null && value != null) {
        copy[key] = value
      }
    }
    return copy
  }
}
