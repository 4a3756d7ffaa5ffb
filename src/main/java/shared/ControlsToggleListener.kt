package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** The game screen's listener of the on-screen controls' toggle. */
class ControlsToggleListener(@JvmField val activity: HSRBaseGameActivity)
