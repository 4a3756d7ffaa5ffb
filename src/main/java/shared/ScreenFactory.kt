package shared

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Builds the game screen's screens and overlays into its root view. */
class ScreenFactory(
    private val activity: Activity,
    private val parent: ViewGroup,
    private val experiment: CloudClientExperiment,
    private val overrides: Map<String, String>?,
    private val debug: Boolean,
) {
  @JvmField val rootView: ViewGroup = FrameLayout(activity)
  @JvmField val rootLazy: RootLazy = RootLazy()
  @JvmField val screens: Screens = Screens()

  inner class RootLazy {
    @JvmField val provider: RootProvider = RootProvider()
  }

  /** Adds the root view to the screen's view group on first use. */
  inner class RootProvider {
    fun get(): ViewGroup {
      if (rootView.parent == null) {
        parent.addView(rootView)
      }
      return rootView
    }
  }

  private fun panel(): LinearLayout = LinearLayout(activity).also {
    it.orientation = LinearLayout.VERTICAL
    it.visibility = View.GONE
    rootView.addView(it)
  }

  fun createLoadingScreen(config: LoadingScreenConfig): LoadingScreen = LoadingScreen(panel(), config)

  fun createMenuBar(
      activity: Activity,
      screenConfig: ScreenConfig,
      parent: ViewGroup,
      container: ViewGroup,
      title: String?,
      subtitle: String?,
      callback: MenuCallback,
      action: MenuAction,
      listener: MenuListener,
      experiment: CloudClientExperiment,
      worldId: String?,
  ): MenuBar = MenuBar(container, listener)

  inner class Screens {
    fun menuBarContainer(): ViewGroup = panel()

    fun createSingleButtonScreen(): SingleButtonScreen = SingleButtonScreen(panel())

    fun createErrorScreen(): ErrorScreen = ErrorScreen(panel())

    fun createChoiceScreen(): ChoiceScreen? = ChoiceScreen(panel())

    fun createDialogScreen(): DialogScreen? = DialogScreen(panel())

    fun createDebugOverlay(): DebugOverlay? = if (debug) DebugOverlayView(LinearLayout(activity)) else null

    fun createControlsScreen(): ControlsScreen? = ControlsScreen(FrameLayout(activity).also { rootView.addView(it) })
  }
}
