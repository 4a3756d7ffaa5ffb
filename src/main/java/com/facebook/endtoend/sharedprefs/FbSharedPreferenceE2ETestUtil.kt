/*
 * Copies end-to-end shared-preference overrides from EndToEnd into the caller's map, keyed by
 * PrefKeys built under ROOT. An entry needs both a "type" and a "value" string, and entries
 * missing either are skipped. An unknown type is ignored, and a JSON or number parse failure is
 * logged before the loop moves on.
 */
package com.facebook.endtoend.sharedprefs

import com.facebook.debug.log.BLog
import com.facebook.endtoend.EndToEnd
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys
import org.json.JSONException

/* This class provides E2E Test support for shared preferences. */
object FbSharedPreferenceE2ETestUtil {
  private val logTag: String = "FbSharedPreferenceE2ETestUtil"

  @JvmStatic
  fun applyOverrides(keys: HashMap<PrefKey, Any>) {
    val meta = EndToEnd.getSharedPreferenceOverrides()

    // On a null or empty override map, keys is left untouched.
    if (meta.isNullOrEmpty()) {
      return
    }

    for ((key, value) in meta) {
      try {
        val type = value?.getString("type")
        val valueString = value?.getString("value")

        if (valueString == null || type == null) {
          continue
        }

        // The first character of the key is dropped before it is extended from ROOT, e.g.
        // "/feed/x" becomes "feed/x".
        val keyFormatted: String = key.substring(1)
        val pref = SharedPrefKeys.ROOT.extend(keyFormatted) as PrefKey

        // We use when statement to match the types of the value and assign them accordingly.
        when (type) {
          "String" -> keys[pref] = valueString
          "Integer" -> keys[pref] = valueString.toInt()
          "Long" -> keys[pref] = valueString.toLong()
          "Boolean" -> keys[pref] = valueString.toBoolean()
        }
      } catch (err: JSONException) {
        BLog.logError(logTag, err, "Failed to override shared preference for E2E tests")
        continue
      } catch (err: NumberFormatException) {
        // A value such as "abc" with type Integer ends up here, and nothing is stored for that
        // key.
        BLog.logError(logTag, err, "Failed to override shared preference for E2E tests")
      }
    }
  }
}
