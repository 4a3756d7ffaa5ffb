package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** The game screen's numbered menu-bar callback. */
class MenuCallback(@JvmField val activity: HSRBaseGameActivity, @JvmField val index: Int)
