/*
 * Turns an SSO credentials envelope into a React Native map holding userId, authToken, appSource
 * and the given credential source's string. On newer Android versions it also adds a JSON-encoded
 * genericData string with the profile's name and picture URI.
 */
package com.facebook.fbreact.fxaccess

import android.os.Build
import com.facebook.debug.log.BLog
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import libraries.access.src.main.base.common.SsoCredentialsEnvelope
import org.json.JSONException
import org.json.JSONObject

object FxAccessLibraryUtils {
    @JvmStatic
    fun convertEnvelopeToMap(envelope: SsoCredentialsEnvelope, credentialSource: FxAccessLibraryConstants): ReadableMap {
        val data = WritableNativeMap()
        val credentials = envelope.credentials
        val sourceApp = envelope.sourceInfo.getSource()
        val profile = credentials.profile
        // With no profile, userId is written as a null entry rather than left out.
        data.putString("userId", profile?.userId)
        data.putString("authToken", credentials.accessToken)
        data.putString("appSource", sourceApp.name)
        data.putString("credentialSource", credentialSource.constantValue)
        // Below API level 26 the genericData key is absent from the map.
        if (Build.VERSION.SDK_INT >= 26) {
            val genericData = JSONObject()
            try {
                genericData.put("name", profile?.name ?: "")
                genericData.put("profile_picture_uri", profile?.profilePicUrl ?: "")
                data.putString("genericData", genericData.toString())
            } catch (e: JSONException) {
                BLog.e("FXAccessLibraryUtils", e, "Unable to create generic data field for account item conversion. Skipping.")
            }
        }

        return data
    }
}
