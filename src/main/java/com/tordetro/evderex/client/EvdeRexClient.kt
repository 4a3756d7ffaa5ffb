package com.tordetro.evderex.client

import android.app.Activity
import android.content.Intent
import com.tordetro.evderex.session.AuthenticationConfig
import com.tordetro.evderex.session.BuildConfig
import com.tordetro.evderex.session.EvdeRexConfigParser
import com.tordetro.evderex.session.WorldToStartConfig

/**
 * A world engine client started from an activity. It is DISABLED when the engine's game activity is
 * not bundled with the app; otherwise INACTIVE until its game activity is started.
 */
class EvdeRexClient(
    val activity: Activity,
    val sourceIntent: Intent,
    val gameActivityClassName: String,
    val configParser: EvdeRexConfigParser,
    val worldToStartConfig: WorldToStartConfig,
    val authConfig: AuthenticationConfig,
    val buildConfig: BuildConfig?,
) {
    enum class Status {
        DISABLED,
        INACTIVE,
        ACTIVE,
    }

    var status: Status =
        try {
            Class.forName(gameActivityClassName)
            Status.INACTIVE
        } catch (e: ClassNotFoundException) {
            Status.DISABLED
        }

    init {
        if (buildConfig != null) {
            configParser.buildConfig = buildConfig
        }
    }
}
