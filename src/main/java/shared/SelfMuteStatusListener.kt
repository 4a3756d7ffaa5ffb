package shared

import com.evderex.game.activity.HSRBaseGameActivity

/** The game screen's subscriber to the engine's self-mute status events. */
class SelfMuteStatusListener(@JvmField val activity: HSRBaseGameActivity)
