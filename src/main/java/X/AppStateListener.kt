package X

/** Told when the app moves between foreground and background. */
interface AppStateListener {
  fun onAppStateChanged(appState: Int)

  companion object {
    const val APP_FOREGROUNDED: Int = 1
    const val APP_BACKGROUNDED: Int = 2
  }
}
