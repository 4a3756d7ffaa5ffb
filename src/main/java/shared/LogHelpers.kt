package shared

object LogHelpers {
  @JvmStatic
  fun logWithValue(prefix: String, value: String?, tag: String) {
    HsrLog.info(tag, prefix + value)
  }
}
