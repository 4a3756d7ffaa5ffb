package X

import android.content.Context
import com.facebook.device_id.UniqueIdForDeviceHolder
import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL

/** The app's device id, made once and kept in the shared preferences. */
object DeviceIdResolver {
    @JvmStatic
    fun resolveId(context: Context): String? =
        ApplicationScope.getInstance<UniqueIdForDeviceHolder>(UL.id.uniqueIdForDeviceHolder).deviceId
}
