package X

import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import com.meta.mobile.mint.domain.repository.MheCloudRepository
import com.meta.mobile.mint.domain.repository.mhenative.MheNativeRepository
import com.meta.mobile.mint.domain.usecase.decider.MheLaunchModeDecider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Picks the engine for the view's mode, attaches that engine's view to it and reports the mode taken. */
class MintMheViewCollector(
    private val decider: Lazy<MheLaunchModeDecider>,
    private val nativeRepository: Lazy<MheNativeRepository>,
    private val cloudRepository: Lazy<MheCloudRepository>,
    private val mode: EngineMode,
    @JvmField val view: MintMheView,
) {
  suspend fun collect() {
    // A forced mode is taken as is; AUTO takes the decider's mode, which is cloud whenever native fails.
    val launchMode =
        when (mode) {
          EngineMode.FORCE_NATIVE -> LaunchMode.NATIVE
          EngineMode.FORCE_CLOUD -> LaunchMode.CLOUD
          EngineMode.AUTO -> decider.value.awaitInFlightStartupDecision(LaunchMode.CLOUD, null).mode
        }
    withContext(Dispatchers.Main) {
      val engineView =
          if (launchMode == LaunchMode.NATIVE) nativeRepository.value.createView(view.context)
          else cloudRepository.value.createView(view.context)
      view.addView(engineView, MATCH_PARENT, MATCH_PARENT)
    }
    view.channel.emit(launchMode.name.lowercase())
  }
}
