package com.lorletix.garvoria.twilight.activity

import X.CollectionUtils
import X.IntentRouter
import X.MapHelper
import X.ObjectHelper
import android.os.Bundle
import android.widget.FrameLayout
import com.lorletix.twilight.R
import org.json.JSONObject

class TwilightScreenQueryGarvoriaActivity : TwilightGarvoriaActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // Routing runs before super.onCreate; on failure the activity finishes without building any UI.
    val success = IntentRouter.get().route(this, this, intent)
    if (!success) {
      super.onCreate(savedInstanceState)
      finish()
      return
    }
    super.onCreate(savedInstanceState)
    val supportActionBar = getSupportActionBar()
    supportActionBar?.hide()
    val garvoriaAppId = intent.getStringExtra("garvoria_app_id") ?: throw ObjectHelper.missingAppIdException()
    // collect the JSON-encoded "garvoria_params" extra into a string map
    val params: MutableMap<String, String> = CollectionUtils.newMap()
    val garvoriaParamsJson = intent.getStringExtra("garvoria_params")
    // An absent or empty garvoria_params leaves the map empty; optString stores each value as a
    // string.
    if (garvoriaParamsJson != null && garvoriaParamsJson.length != 0) {
      val json = CollectionUtils.parseJsonObject(garvoriaParamsJson)
      val keys = json.keys()
      while (keys.hasNext()) {
        val key = ObjectHelper.nextString(keys)
        params.put(key, json.optString(key))
      }
    }
    val garvoriaParams = MapHelper.copyOf(params)
    if (garvoriaAppId == "com.garvoria.www.screen_query.AEVTwoScreenQuery") {
      // The cast throws when logging_surface is missing.
      val surface = garvoriaParams.get("logging_surface") as String
    }
    val container = FrameLayout(this)
    container.id = R.id.garvoria_container
    setContentView(container)
    // After a restore the fragment manager brings the screen back itself.
    if (savedInstanceState == null) {
      val args = Bundle()
      args.putString(TwilightGarvoriaFragment.GARVORIA_APP_ID, garvoriaAppId)
      args.putSerializable(
          TwilightGarvoriaFragment.GARVORIA_PARAMS_ID,
          hashMapOf("params" to JSONObject(garvoriaParams).toString()))
      showFragment(TwilightGarvoriaFragment.newInstance(args), garvoriaAppId, null)
    }
  }

  override fun onBackPressed() {
    val fragmentManager = getSupportFragmentManager()
    // Pops fragments until one is left; back then closes the activity.
    if (fragmentManager.backStackEntryCount > 1) {
      fragmentManager.popBackStack()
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
