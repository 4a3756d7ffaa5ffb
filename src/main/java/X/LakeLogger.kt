package X

/** Lake's tagged log lines. */
object LakeLogger {
  @JvmStatic
  fun logWarning(tag: String, message: String) {
    Logger.warn(tag, message)
  }
}
