package shared

import X.AppState

/** Told when the world engine app changes state. */
interface AppStateListener {
  fun onStateChanged(state: AppState)
}
