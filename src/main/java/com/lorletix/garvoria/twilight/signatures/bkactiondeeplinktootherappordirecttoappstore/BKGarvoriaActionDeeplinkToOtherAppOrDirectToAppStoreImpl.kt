package com.lorletix.garvoria.twilight.signatures.bkactiondeeplinktootherappordirecttoappstore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
    stringKey = "bk.action.DeeplinkToOtherAppOrDirectToAppStore",
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionDeeplinkToOtherAppOrDirectToAppStoreImpl {
  private const val MARKET_URI = "market://details?id="
  private const val STORE_WEB_URI = "https://play.google.com/store/apps/details?id="

  /**
   * Argument 0 is the deep link, argument 1 the package of the app that should open it. Returns
   * true when the app took the link, false when the store page was opened instead, null without a
   * context.
   */
  @JvmStatic
  @OverrideStatic
  fun deeplinkToOtherAppOrDirectToAppStore(
      arguments: Arguments,
      environment: GarvoriaInterpreterEnvironment
  ): Any? {
    val deeplink = arguments.getRequired(0) as String
    val packageName = arguments.getRequired(1) as String
    val context: Context = environment.context?.androidContext ?: return null

    val appIntent =
        Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            .setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (appIntent.resolveActivity(context.packageManager) != null) {
      context.startActivity(appIntent)
      return true
    }
    try {
      context.startActivity(storeIntent(MARKET_URI + packageName))
    } catch (e: ActivityNotFoundException) {
      // No store app: the store's web page opens in the browser.
      context.startActivity(storeIntent(STORE_WEB_URI + packageName))
    }
    return false
  }

  private fun storeIntent(uri: String): Intent =
      Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
