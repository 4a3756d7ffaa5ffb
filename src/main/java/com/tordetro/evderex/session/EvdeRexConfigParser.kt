package com.tordetro.evderex.session

import org.json.JSONObject

/** Parses the engine's session config JSON; blank text gives an empty config. */
class EvdeRexConfigParser(configText: String) {
    val configJson: JSONObject = if (configText.isBlank()) JSONObject() else JSONObject(configText)

    var buildConfig: BuildConfig = BuildConfig()
}
