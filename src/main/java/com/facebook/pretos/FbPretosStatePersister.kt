/*
 * Saves a PretosStateHolder.State as its integer stateNum under one key in a light shared
 * preferences file named "pretos", and maps the stored number back to a state. One instance per
 * process is built lazily from the application context, so the context passed on later calls is
 * ignored.
 */
package com.facebook.pretos

import android.content.Context
import com.facebook.crudolib.prefs.LightSharedPreferences
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory
import libraries.pretos.PretosStateHolder
import libraries.pretos.PretosStatePersister

class FbPretosStatePersister private constructor(context: Context) : PretosStatePersister {
  private val preferences: LightSharedPreferences =
      LightSharedPreferencesFactory.Builder(context).build().getPreferences("pretos")
  private val stateKey = "pretos_state"

  override fun setState(state: PretosStateHolder.State, callback: () -> Unit) {
    // commit writes before it returns, so the callback runs only after the number is stored.
    preferences.edit().putInt(stateKey, state.stateNum).commit()
    callback()
  }

  override fun getState(): PretosStateHolder.State? {
    // A missing key reads as UNKNOWN's number and so maps to UNKNOWN; a stored number that matches
    // no state yields null.
    val state = preferences.getInt(stateKey, PretosStateHolder.State.UNKNOWN.stateNum)

    for (s in PretosStateHolder.State.values()) {
      if (s.stateNum == state) {
        return s
      }
    }
    return null
  }

  companion object {
    @Volatile private var instance: FbPretosStatePersister? = null

    fun getInstance(context: Context): FbPretosStatePersister {
      return instance
          ?: synchronized(this) {
            instance
                ?: FbPretosStatePersister(context.applicationContext).also { instance = it }
          }
    }
  }
}
