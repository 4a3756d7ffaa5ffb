package shared

/** The world engine session the app is showing, if any. */
object ActiveSessionHolder {
  @JvmField var current: Any? = null
}
