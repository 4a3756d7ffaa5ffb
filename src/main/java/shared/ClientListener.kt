package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Passes the client's session events to the game screen. */
class ClientListener(private val activity: HSRBaseGameActivity) {
  fun onDisconnected(reason: String?) {
    activity.onDisconnected(reason)
  }
}
