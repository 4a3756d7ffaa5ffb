package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Shows the menu when the on-screen controls are toggled off. */
class ControlsToggleListener(private val activity: HSRBaseGameActivity) {
  fun onToggle(enabled: Boolean) {
    activity.setMenuVisible(!enabled)
  }
}
