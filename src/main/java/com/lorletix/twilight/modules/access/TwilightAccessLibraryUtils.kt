/*
 * Converts one SSO credentials envelope into a React Native map. The map holds the user id, access
 * token, source app name and the chosen credential source value, plus name and profile picture as
 * a JSON string under genericData.
 */
package com.lorletix.twilight.modules.access

import android.os.Build
import com.facebook.debug.log.BLog
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import libraries.access.src.main.base.common.SsoCredentialsEnvelope
import org.json.JSONException
import org.json.JSONObject

object TwilightAccessLibraryUtils {
  @JvmStatic
  fun toReadableMap(
      envelope: SsoCredentialsEnvelope,
      credentialSource: TwilightAccessLibraryConstants,
  ): ReadableMap {
    val map: WritableMap = WritableNativeMap()
    val credentials = envelope.credentials
    val appSource = envelope.providerInfo.getSource()
    // The !! throws NullPointerException when the credentials have no profile, so callers must
    // pass envelopes that have one.
    val account = credentials.profile!!
    map.putString("userId", account.userId)
    map.putString("authToken", credentials.accessToken)
    map.putString("appSource", appSource.name)
    map.putString("credentialSource", credentialSource.constantValue)
    // genericData is added only on API 26 (O) and above. If a JSONException occurs, it is logged
    // and the map is returned without genericData.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        val json = JSONObject()
        json.put("name", account.name)
        json.put("profile_picture_uri", account.profilePicUrl)
        map.putString("genericData", json.toString())
      } catch (t: JSONException) {
        BLog.e(
            "TwilightAccessLibraryUtils",
            t,
            "Unable to create generic data field for account item conversion. Skipping.")
      }
    }
    return map
  }
}
