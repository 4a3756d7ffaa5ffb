/*
 * Extracts the requested account type from a push payload. It returns -1 whenever the payload is
 * blank, has a different type, or is malformed.
 */
package com.lorletix.twilight.modules.access.nativeauth

import com.facebook.debug.log.BLog
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import org.json.JSONException
import org.json.JSONObject

class VrNativeAuthPushNotificationParser @Inject constructor(private val kinjector: KInjector) {

  fun parseRequestedAccountType(payload: String?): Int {
    if (payload.isNullOrBlank()) {
      return -1
    }

    try {
      val json = JSONObject(payload)
      if (json.has("type") && json.getString("type") == "fx_vr_native_auth") {
        // extra_data holds a JSON string, so it is parsed again as its own object. A missing
        // params, extra_data or requested_account_type throws JSONException, which yields -1.
        val paramsData = json.getJSONObject("params").getString("extra_data")
        val extraData = JSONObject(paramsData)
        return extraData.getInt("requested_account_type")
      }
    } catch (e: JSONException) {
      BLog.e("VrNativeAuthPushNotificationParser", "payload json conversion failed")
      return -1
    }
    return -1
  }

  companion object
}
