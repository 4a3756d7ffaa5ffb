package X

import android.content.Context
import com.facebook.device_id.UniqueIdForDeviceHolder
import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL

/** The app's device id, or null when the app's injector can't give it. */
object DeviceIdResolver {
    @JvmStatic
    fun resolveId(context: Context): String? =
        try {
            ApplicationScope.getInstance<UniqueIdForDeviceHolder>(UL.id.uniqueIdForDeviceHolder).deviceId
        } catch (e: RuntimeException) {
            null
        }
}
