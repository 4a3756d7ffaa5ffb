/*
 * Keeps authentication data in shared preferences: a user id, an access token, a boolean flag, the
 * active profile id and two JSON maps stored as strings. The preferences and tweaker are resolved
 * lazily from the application scope. Reads turn empty strings into null, and each JSON-map write
 * applies tweaks before committing immediately.
 */
package com.meta.tokenstorage

import android.app.Application
import com.facebook.endtoend.EndToEnd
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.tweaker.FbSharedPreferencesTweaker
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import org.json.JSONObject

@ScopedOn(Application::class)
class MetaSecureTokenStore
@Inject
constructor(
    private val kinjector: KInjector,
) {

  private val fbSharedPreferencesLazy = ApplicationScope.getLazy<FbSharedPreferences>(UL.id.ee)
  private val fbSharedPreferencesTweakerLazy =
      ApplicationScope.getLazy<FbSharedPreferencesTweaker>(UL.id.sY)

  val fbSharedPreferences by fbSharedPreferencesLazy
  val fbSharedPreferencesTweaker by fbSharedPreferencesTweakerLazy

  data class Auth(
      val id: String,
      val token: String,
  )

  data class Profile(
      val id: String,
      val token: String,
  )

  companion object {
    private val TAG = MetaSecureTokenStore::class.simpleName

    @JvmField val USER_ID_KEY = PrefKey("MetaUserId")

    @JvmField val ACCESS_TOKEN_KEY = PrefKey("MetaAccessToken")
    @JvmField val IS_SALSA_KEY = PrefKey("MetaIsSalsa")

    @JvmField val PROFILE_TOKEN_MAP_KEY = PrefKey("MetaProfileTokenMap")
    @JvmField val PROFILE_GENERIC_AUTH_MAP_KEY = PrefKey("MetaProfileGenericAuthMap")
    @JvmField val PROFILE_ACTIVE_ID_KEY = PrefKey("MetaProfileActiveId")
  }

  init {
    // Reading the delegated property here resolves the lazy preferences at construction, so
    // initialize runs before any read or write.
    fbSharedPreferences.initialize()
  }

  val userId: String?
    get() {
      // When EndToEnd.isRunningEndToEndTest() holds and a non-null value is supplied, it wins over the stored one.
      if (EndToEnd.isRunningEndToEndTest()) {
        EndToEnd.getAuthData()?.userId?.let {
          return it
        }
      }
      val storedUserId = fbSharedPreferences.getString(USER_ID_KEY)
      return storedUserId?.ifEmpty { null }
    }

  val accessToken: String?
    get() {
      if (EndToEnd.isRunningEndToEndTest()) {
        EndToEnd.getAuthData()?.accessToken?.let {
          return it
        }
      }

      val storedToken = fbSharedPreferences.getString(ACCESS_TOKEN_KEY)
      return storedToken?.ifEmpty { null }
    }

  fun isSalsa(): Boolean {
    // A missing key reads as false.
    return fbSharedPreferences.getBoolean(IS_SALSA_KEY, false)
  }

  fun getActiveProfileId(): String? {
    val storedProfileId = fbSharedPreferences.getString(PROFILE_ACTIVE_ID_KEY)
    return storedProfileId?.ifEmpty { null }
  }

  fun getActiveProfileToken(): String? {
    // Returns null when no active id is stored; otherwise that id is looked up in the profile
    // token map.
    return getActiveProfileId()?.let { getProfileToken(it) }
  }

  fun readJsonMap(key: PrefKey): JSONObject {
    val raw = fbSharedPreferences.getString(key) ?: ""
    // A missing or empty value parses as an empty object; malformed text makes JSONObject throw
    // JSONException.
    return JSONObject(raw.ifEmpty { "{}" })
  }

  private fun writeJsonMap(key: PrefKey, json: JSONObject) {
    val jsonText = json.toString()
    fbSharedPreferencesTweaker.applyTweaks()

    fbSharedPreferences.edit().putString(key, jsonText).commitImmediately()
  }

  fun saveProfileTokenMap(json: JSONObject) {
    writeJsonMap(PROFILE_TOKEN_MAP_KEY, json)
  }

  fun getProfileToken(id: String): String? {
    val profileEntry = readJsonMap(PROFILE_TOKEN_MAP_KEY).optJSONObject(id)
    // For example, with the map {"a":{"token":"t"}}, id "a" gives "t". An unknown id gives null,
    // and an entry without a token gives an empty string from optString.
    return profileEntry?.optString("token")
  }

  fun saveGenericAuthMap(json: JSONObject) {
    // Replaces the whole stored map with this object's text; nothing is merged with the previous
    // value.
    writeJsonMap(PROFILE_GENERIC_AUTH_MAP_KEY, json)
  }
}
