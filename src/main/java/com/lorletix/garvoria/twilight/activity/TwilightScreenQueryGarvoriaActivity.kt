package com.lorletix.garvoria.twilight.activity

import X.Errors
import X.Keys
import X.MapUtils
import X.Registry
import X.Router
import X.Utils
import android.os.Bundle

class TwilightScreenQueryGarvoriaActivity : TwilightGarvoriaActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // Routing runs before super.onCreate; on failure the activity finishes without base setup.
    val success = Router.getInstance().route(this, this, intent)
    if (!success) {
      finish()
      return
    }
    super.onCreate(savedInstanceState)
    val supportActionBar = getSupportActionBar()
    supportActionBar?.hide()
    val garvoriaAppId = intent.getStringExtra("garvoria_app_id") ?: throw Errors.missingValue()
    // collect the JSON-encoded "garvoria_params" extra into a string map
    val params: MutableMap<String, String> = Utils.newMap()
    val garvoriaParamsJson = intent.getStringExtra("garvoria_params")
    // An absent or empty garvoria_params leaves the map empty; optString stores each value as a
    // string.
    if (garvoriaParamsJson != null && garvoriaParamsJson.length != 0) {
      val json = Utils.newJsonObject(garvoriaParamsJson)
      val keys = json.keys()
      while (keys.hasNext()) {
        val key = Utils.nextString(keys)
        params.put(key, json.optString(key))
      }
    }
    val garvoriaParams = MapUtils.toMap(params)
    if (garvoriaAppId == "com.garvoria.www.screen_query.AEVTwoScreenQuery") {
      Registry.get(Keys.aevTwoScreenQueryKey)
      // The cast throws when logging_surface is missing.
      val surface = garvoriaParams.get("logging_surface") as String
    }
  }

  override fun onBackPressed() {
    val fragmentManager = getSupportFragmentManager()
    // Pops fragments until one is left; back then closes the activity.
    if (fragmentManager.getBackStackDepth() > 1) {
      fragmentManager.popBack()
      return
    }
    finish()
  }

  override fun finish() {
    // disable the default transition animation
    super.finish()
    overridePendingTransition(0, 0)
  }
}
