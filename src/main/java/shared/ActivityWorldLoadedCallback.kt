package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Tells listeners outside the screen that a world was loaded in it. */
class ActivityWorldLoadedCallback(private val activity: HSRBaseGameActivity) : WorldLoadedCallback {
  override fun onWorldLoaded(worldId: String?) {
    activity.sendLifecycleUpdate("worldLoaded", worldId, "native")
  }
}
