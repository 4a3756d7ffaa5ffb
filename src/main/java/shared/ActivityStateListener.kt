package shared

import X.AppState
import com.evderex.game.activity.HSRBaseGameActivity
import java.util.concurrent.atomic.AtomicBoolean

/** Finishes the game screen once, when the engine app shuts down under it. */
class ActivityStateListener(
    private val activity: HSRBaseGameActivity,
    private val finished: AtomicBoolean,
) : AppStateListener {
  override fun onStateChanged(state: AppState) {
    if ((state == AppState.ShuttingDown || state == AppState.Shutdown) && finished.compareAndSet(false, true)) {
      activity.finish()
    }
  }
}
