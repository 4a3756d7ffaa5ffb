package common

/** The cache folder and gate of the interactive-avatar model prefetch. */
object PrefetchDefaults {
  const val KEY = "oc_interactive_avatar_prefetch"

  @JvmField val GATE = PrefetchGate(KEY, 2)
}
