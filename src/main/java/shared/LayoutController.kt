package shared

import android.view.View
import com.evderex.game.activity.HSRBaseGameActivity

/** Lays the game screen's displays out for an orientation. */
class LayoutController(
    private val experiment: CloudClientExperiment,
    private val debugOverlay: DebugOverlay?,
    private val activity: HSRBaseGameActivity,
    private val screenConfig: ScreenConfig,
) {
  @JvmField var orientation: String? = null

  fun applyOrientation(displays: ArrayList<*>, orientation: String) {
    this.orientation = orientation
    for (display in displays) {
      (display as? View)?.requestLayout()
    }
    debugOverlay?.refresh()
  }
}
