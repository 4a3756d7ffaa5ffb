package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopensystemappsettings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.OpenSystemAppSettings",
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionPrivacyConsentOpenSystemAppSettingsImpl {

  /** Opens the system settings page of this app, where the user can change its permissions. */
  @JvmStatic
  @OverrideStatic
  fun openSystemAppSettings(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val context: Context = environment.context?.androidContext ?: return null
    context.startActivity(
        Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    return null
  }
}
