package shared

/** The launch extras of a game screen. */
class LaunchParams(@JvmField val screenOrientation: String?, private val extras: Map<String, String>) {
  fun toExtrasMap(): Map<String, String> = extras
}
