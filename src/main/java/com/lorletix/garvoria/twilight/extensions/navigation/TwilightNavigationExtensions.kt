/*
 * Turns Garvoria action arguments into navigation. openFullScreen pushes a
 * TwilightGarvoriaFragment built from a GarvoriaModel and a parameter map. openExternalUrl opens a
 * URL either in the system browser or in a Custom Tab. Both look up the activity first and return
 * null early when it is missing. The file-private browserPackages list is passed to
 * FxChromeCustomTabsHelper to pick the Custom Tab's package.
 */
package com.lorletix.garvoria.twilight.extensions.navigation

import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.garvoria.foa.data.GarvoriaScreenUtils
import com.facebook.R
import com.facebook.bloks.common.utils.BloksExtensionUtils
import com.google.common.collect.ImmutableList
import com.facebook.secure.uriparser.SecureUriParser
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.fxcal.helper.browser.FxChromeCustomTabsHelper
import com.lorletix.garvoria.twilight.activity.TwilightGarvoriaFragment
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import java.util.HashMap

/**
 * Navigation helpers shared by Garvoria actions. Each one returns null, whether or not it navigates.
 */
object TwilightNavigationExtensions {

  @JvmStatic
  fun openFullScreen(env: GarvoriaInterpreterEnvironment, args: Arguments): Any? {
    // Argument 0 must be a GarvoriaModel. Argument 1 must be a non-null String map, or the !!
    // below throws NullPointerException.
    val model = args.unwrap(0) as GarvoriaModel
    val garvoriaParams = args.unwrap(1) as HashMap<String, String>?

    val activity =
        TwilightGarvoriaUtil.getActivityFromEnvironment(env, "TwilightNavigationExtensions")
    ?: return null

    val garvoriaParamsBundle = BloksExtensionUtils.convertToStringMap(garvoriaParams!!.toMap())

    val argsBundle = Bundle()
    // Name and version both come from the model. The same name fills garvoria_app_id and the
    // second showFragment argument.
    argsBundle.putString("garvoria_app_id", GarvoriaScreenUtils.getScreenName(model))
    argsBundle.putSerializable("garvoria_params_id", garvoriaParamsBundle)

    activity.showFragment(
      TwilightGarvoriaFragment.newInstance(argsBundle),
      GarvoriaScreenUtils.getScreenName(model),
      GarvoriaScreenUtils.getScreenVersion(model))

    return null
  }

  @JvmStatic
  fun openExternalUrl(url: String, env: GarvoriaInterpreterEnvironment): Any? {
    val activity =
        TwilightGarvoriaUtil.getActivityFromEnvironment(env, "TwilightNavigationExtensions")
    ?: return null

    // Also returns null, without navigating, when the environment has no garvoria context.
    val context = env.garvoriaContext?.context ?: return null

    // extbrowser links open the wrapped "url" parameter in the system browser
    if (url.contains("oculus://extbrowser")) {
        // The marker is matched anywhere in the URL by contains. If the url query parameter is
        // absent, webUri is null.
        val webUri = SecureUriParser.parse(url, null).getQueryParameter("url").let {
            if (it != null) SecureUriParser.parse(it, null) else null
        }
        // With no usable url parameter, control falls through to the Custom Tab path with the
        // whole original URL.
        if (webUri != null) {
            // Started from the garvoria context rather than the activity, as a BROWSABLE view
            // intent.
            context.startActivity(Intent(Intent.ACTION_VIEW, webUri).addCategory(Intent.CATEGORY_BROWSABLE))
            return null
        }
    }

    // The tab shows the page title, and its toolbar color is read from resources through the
    // garvoria context.
    val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).setToolbarColor(ContextCompat.getColor(context, R.color.oc_gray7)).build()
    // The package is chosen by the helper from browserPackages for this URL, and the intent is
    // pinned to it.
    customTabsIntent.intent.setPackage(FxChromeCustomTabsHelper.getPreferredPackage(context, url, browserPackages))
    customTabsIntent.launchUrl(activity, SecureUriParser.parse(url, null))

    return null
  }

}

/**
 * Candidate browser package names, shared by every openExternalUrl call.
 */
private val browserPackages = ImmutableList.of("com.android.chrome", "com.sec.android.app.sbrowser", "com.opera.browser")
