/*
 * Builds an Intent that opens the system app-details settings screen for this app's own package.
 */
package com.facebook.privacy.consent.garvoria.systemsettings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun createAppSettingsIntent(context: Context): Intent {
    return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.getPackageName(), /* fragment */ null))
}
