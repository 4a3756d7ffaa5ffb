package shared

/** Logs a menu action. */
object DefaultMenuAction : MenuAction {
  override fun onMenuAction(action: String) {
    HsrLog.info("MenuBar", "[HSR_NATIVE] menu action " + action)
  }
}
