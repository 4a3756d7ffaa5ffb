package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Hides the menu when it is closed from the menu bar. */
class MenuCallback(private val activity: HSRBaseGameActivity, @JvmField val index: Int) {
  fun onMenuClosed() {
    activity.setMenuVisible(false)
  }
}
