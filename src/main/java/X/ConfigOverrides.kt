package X

/** Engine config overrides set from JS; every access holds [lock]. */
object ConfigOverrides {
  @JvmField val lock = Any()
  @JvmField val overrides: MutableMap<String, String> = HashMap()
}
