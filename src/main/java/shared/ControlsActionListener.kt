package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Sends a control action to listeners outside the game screen. */
class ControlsActionListener(private val activity: HSRBaseGameActivity) {
  fun onAction(action: String) {
    activity.sendLifecycleUpdate(action, activity.worldId, "native")
  }
}
