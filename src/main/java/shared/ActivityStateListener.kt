package shared

import com.evderex.game.activity.HSRBaseGameActivity
import java.util.concurrent.atomic.AtomicBoolean

/** The game screen's engine-state listener, with the flag it sets once. */
class ActivityStateListener(
    @JvmField val activity: HSRBaseGameActivity,
    @JvmField val handled: AtomicBoolean,
) : AppStateListener
