package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** The game screen's listener of the on-screen controls' actions. */
class ControlsActionListener(@JvmField val activity: HSRBaseGameActivity)
