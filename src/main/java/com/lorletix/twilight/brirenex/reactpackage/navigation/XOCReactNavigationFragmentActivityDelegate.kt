/*
 * Customizes the React navigation activity delegate so the launch options record how the activity
 * was started and each screen is hosted in an XOCReactNavigationFragment. getLaunchOptions tags
 * the route params with the intent's deep link or initial notification, and createFragment packs
 * the component name, those options and the Fabric flag under the argument keys the fragment
 * reads.
 */
package com.lorletix.twilight.brirenex.reactpackage.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.facebook.fbreact.navigation.ReactNavigationFragment
import com.facebook.fbreact.navigation.ReactNavigationFragmentActivityDelegate

class XOCReactNavigationFragmentActivityDelegate(activity: Activity, sectionName: String?, fragmentManager: FragmentManager, sectionNames: List<String>?) : ReactNavigationFragmentActivityDelegate(activity, sectionName, fragmentManager, sectionNames) {

  override fun getLaunchOptions(): Bundle {
    // Adds the deep link URI or the initial notification of the launching
    // intent to the route params of the launch options.

    val launchOptions:Bundle = super.getLaunchOptions()
    // Without a route bundle the options are returned as they are; a route with no params bundle
    // also stays unchanged, because both puts are skipped on null.
    val routeOptions:Bundle = launchOptions.getBundle("route") ?: return launchOptions
    val routeParams:Bundle? = routeOptions.getBundle("params")

    val intent: Intent = activity.getIntent()

    if(intent.getData() != null) {
        // Launched through a deep link
        routeParams?.putString("linkURI", intent.getDataString())
    } else {
        // Launched from a notification
        val notification: String? = intent.getStringExtra("initial_notification")
        // An empty extra is treated like a missing one, so no notification key is added.
        if(!notification.isNullOrEmpty()) {
            routeParams?.putString("notification", notification)
        }
    }

    return launchOptions
  }

  override fun createFragment(componentName: String, launchOptions: Bundle, fabricEnabled: Boolean): ReactNavigationFragment {
    val fragment: ReactNavigationFragment = XOCReactNavigationFragment()

    val args: Bundle = Bundle()
    args.putString("arg_component_name", componentName)
    args.putBundle("arg_launch_options", launchOptions)
    args.putBoolean("arg_fabric_enabled", fabricEnabled)
    fragment.setArguments(args)

    return fragment
  }
}
