package com.dalnera.fxcal.helper.browser

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import com.facebook.secure.uriparser.SecureUriParser

/**
 * Helper functions for checking whether a browser supports Chrome Custom Tabs. Separate queries
 * are needed: one for the activities handling the VIEW intent and one for the CustomTabsService
 * of each of those packages.
 */
object FxChromeCustomTabsHelper {

  /**
   * Equals Intent.ACTION_VIEW.
   */
  @Suppress("WeakerAccess")
  const val VIEW_ACTIVITY_ACTION = "android.intent.action.VIEW"

  /**
   * Returns the package name of the browser that supports Chrome Custom Tabs. If there is no
   * browser installed or no browser supports Custom Tabs (has not implemented the
   * CustomTabsService interface), then package will be null. If multiple browsers that support
   * custom tabs are installed on the device, the preferredPackages list will be used to break the
   * tie when isDefault is the same.
   */
  @Suppress("WeakerAccess")
  @JvmStatic
  fun getPreferredPackage(
      context: Context,
      urlString: String,
      preferredPackages: List<String>
  ): String? {
    return pickPreferredPackage(queryCustomTabsServices(context, urlString), preferredPackages)
  }

  /**
   * Return the package of the preferred browser. Default browsers come first; ties are broken by
   * the position in preferredPackages.
   */
  @Suppress("WeakerAccess")
  @JvmStatic
  fun pickPreferredPackage(
      packagesSupportingCustomTabs: List<ResolveInfo>?,
      preferredPackages: List<String>
  ): String? {
    // An empty list must return here, because first() below throws on an empty list.
    if (packagesSupportingCustomTabs == null || packagesSupportingCustomTabs.isEmpty()) {
      return null
    }
    val sortedBrowsers =
        packagesSupportingCustomTabs.sortedWith(
            Comparator { info, other ->
              if (info.isDefault == other.isDefault) {
                preferredPackages.indexOf(other.resolvePackageName) -
                    preferredPackages.indexOf(info.resolvePackageName)
              } else {
                // Default handlers sort before non-default ones; sortedWith is stable, so
                // otherwise-equal entries keep the order PackageManager returned.
                other.isDefault.compareTo(info.isDefault)
              }
            })
    // The first entry always exists because of the empty check above.
    return sortedBrowsers.first().activityInfo.packageName
  }

  @Suppress("WeakerAccess")
  @JvmStatic
  fun queryCustomTabsServices(context: Context, urlString: String): List<ResolveInfo> {
    // Without a PackageManager the result is empty, so getPreferredPackage returns null.
    val pm = context.packageManager ?: return emptyList()
    val viewActivities = queryViewActivities(context, urlString)
    val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
    for (info in viewActivities) {
      val serviceIntent = Intent()
      serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
      // Limiting the service lookup to this browser's package keeps another app's service from
      // making this browser count.
      serviceIntent.setPackage(info.activityInfo.packageName)
      // Browsers with no service for this action are dropped, so a VIEW handler without Custom
      // Tabs never reaches pickPreferredPackage.
      if (pm.resolveService(serviceIntent, 0) != null) {
        packagesSupportingCustomTabs.add(info)
      }
    }
    return packagesSupportingCustomTabs
  }

  /** a list of activities that can be resolved for the VIEW intent */
  @JvmStatic
  fun queryViewActivities(context: Context, urlString: String): List<ResolveInfo> {
    val url = SecureUriParser.parse(urlString, null)
    val pm = context.packageManager ?: return emptyList()
    // Flags 0 do not restrict the query to activities in the default category.
    return pm.queryIntentActivities(Intent(VIEW_ACTIVITY_ACTION, url), 0)
  }
}
