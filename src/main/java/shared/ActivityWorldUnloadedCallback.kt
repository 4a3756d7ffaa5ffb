package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Tells listeners outside the screen that a world was unloaded from it. */
class ActivityWorldUnloadedCallback(private val activity: HSRBaseGameActivity) : WorldUnloadedCallback {
  override fun onWorldUnloaded(worldId: String?) {
    activity.sendLifecycleUpdate("worldUnloaded", worldId, "native")
  }
}
