package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** Numbered actions of the game screen, handed to its broadcast receivers. */
object ActivityActions {
  @JvmStatic
  fun of(activity: HSRBaseGameActivity, index: Int): Runnable = ActivityCallback.of(activity, index)
}
