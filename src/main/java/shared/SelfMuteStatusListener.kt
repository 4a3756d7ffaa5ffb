package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Told when the player's own mute state changes in the engine. */
class SelfMuteStatusListener(private val activity: HSRBaseGameActivity) {
  @JvmField var muted: Boolean = false

  fun onEvent(payload: String) {
    muted = payload.contains("true")
    activity.clientSettings = ClientSettings(muted, activity.clientSettings?.volume ?: 70, SettingsOptions(0))
  }
}
