package shared

/** Logs menu visibility changes. */
object DefaultMenuListener : MenuListener {
  override fun onMenuVisibilityChanged(visible: Boolean) {
    HsrLog.info("MenuBar", "[HSR_NATIVE] menu visible " + visible)
  }
}
