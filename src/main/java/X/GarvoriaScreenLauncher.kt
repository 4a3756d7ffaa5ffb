package X

import androidx.fragment.app.FragmentActivity
import com.dalnera.common.garvoria.Garvoria
import com.dalnera.common.garvoria.fetch.AppDataConfig
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse
import com.dalnera.common.garvoria.fetch.IGarvoriaFetchAction
import com.dalnera.common.garvoria.navigation.AppScreenConfig
import com.dalnera.common.garvoria.navigation.IGarvoriaNavigationAction
import com.facebook.debug.log.BLog
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps

/**
 * Opens a garvoria screen by app id: the runtime's fetch action fetches the screen, then the
 * runtime's navigation shows it in the activity, described by the marker's screen model.
 */
class GarvoriaScreenLauncher(
    private val appId: String,
    private val params: HashMap<String, String>,
    private val clientParams: Map<String, Any?>,
) {
  /** The marker id the screen's props carry. */
  @JvmField var appVersion: Int = 0
  @JvmField var perfMarker: PerfMarker? = null

  /** Throws IllegalStateException when the garvoria runtime is not initialized. */
  @Suppress("UNCHECKED_CAST")
  fun launch(activity: FragmentActivity, config: AppScreenConfig<*>) {
    val garvoria = Garvoria.getInstance()
    val fetchAction = garvoria.fetchActionSupplier.get() as IGarvoriaFetchAction<AppDataConfig>
    val navigation = garvoria.navigationSupplier.get() as IGarvoriaNavigationAction<AppScreenConfig<*>>
    val request = fetchAction.createRequestData(activity, appId, params, config.appDataConfig)
    request.addObserver { response ->
      activity.runOnUiThread {
        // Only the first response opens the screen.
        request.stop()
        if (activity.isFinishing) {
          return@runOnUiThread
        }
        if (response is GarvoriaNetworkResponse.Success) {
          val props =
              GarvoriaSurfaceProps.Builder()
                  .apply {
                    screenName = appId
                    params = this@GarvoriaScreenLauncher.params
                    data = HashMap<String, Any?>(clientParams)
                    maxAge = appVersion
                    payload = response.data
                  }
                  .build()
          navigation.navigate(activity, appId, props, perfMarker?.model, config, null)
        } else {
          BLog.e(TAG, "Failed to fetch garvoria screen $appId: $response")
        }
      }
    }
    request.start()
  }

  private companion object {
    const val TAG = "GarvoriaScreenLauncher"
  }
}
