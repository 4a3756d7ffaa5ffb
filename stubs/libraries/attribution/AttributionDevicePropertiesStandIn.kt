// Stand-in for the ad-attribution service's device properties (the ad service is not rebuilt): the platform's ANDROID_ID and model, no advertiser id.
package libraries.attribution

import android.app.Application
import android.os.Build
import android.provider.Settings

class AttributionDevicePropertiesStandIn(private val application: Application) : AttributionDeviceProperties {
  override fun getDeviceId(): String? =
      Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

  override fun getDeviceModel(): String? = Build.MODEL

  override fun getAdvertiserId(): String? = null

  companion object {
    @JvmStatic
    fun create(application: Application): AttributionDevicePropertiesStandIn =
        AttributionDevicePropertiesStandIn(application)
  }
}
