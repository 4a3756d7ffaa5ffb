package com.lorletix.twilight.brirenex.activity

import X.ExperimentFlags
import X.StartupTracker

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.facebook.catalyst.shell.FbReactActivityDelegate
import com.facebook.fbreact.navigation.ReactNavigationFragmentActivity
import com.facebook.react.ReactRootView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorletix.twilight.R

import javax.inject.Provider

/**
 * Base of the app's React screens: mounts getMainComponentName() in a layout with a bottom tab bar
 * and gives subclasses the experiment flags, the theme colours and the startup tracker.
 */
abstract class XOCBaseReactNativeActivity : ReactNavigationFragmentActivity() {
    /** Holds the startup tracker's provider. */
    class StartupTrackerHolder(@JvmField val provider: Provider<StartupTracker>)

    /** One bottom tab, tinted by plain colours. */
    class TabItem(private val view: BottomNavigationItemView) {
        fun setIconTintColor(color: Int) {
            view.setIconTintList(ColorStateList.valueOf(color))
        }

        fun setTextTintColor(color: Int) {
            view.setTextColor(ColorStateList.valueOf(color))
        }

        fun setShifting(shifting: Boolean) {
            view.setShifting(shifting)
        }
    }

    /** Resolves the app's theme colours by key, in the light or dark variant. */
    class ThemeColorResolver {
        fun resolve(context: Context, key: Int, dark: Boolean): Int {
            if (!dark) {
                return ContextCompat.getColor(context, key)
            }
            val night = Configuration(context.resources.configuration)
            night.uiMode = (night.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                Configuration.UI_MODE_NIGHT_YES
            return ContextCompat.getColor(context.createConfigurationContext(night), key)
        }
    }

    @JvmField
    val startupTrackerHolder = StartupTrackerHolder(Provider { StartupTracker.instance })

    private val experimentFlags = ExperimentFlags()
    private val themeColorResolver = ThemeColorResolver()

    /** The React delegate that mounted this screen's component. */
    val fbReactDelegate: FbReactActivityDelegate
        get() = reactActivityDelegate

    fun tabItemAt(index: Int): TabItem {
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val menuView = bottomNavigation!!.menuView as BottomNavigationMenuView
        return TabItem(menuView.getChildAt(index) as BottomNavigationItemView)
    }

    fun experimentFlags(): ExperimentFlags = experimentFlags

    fun themeColorResolver(): ThemeColorResolver = themeColorResolver

    override fun createReactActivityDelegate(): FbReactActivityDelegate =
        object : FbReactActivityDelegate(this, mainComponentName) {
            override fun getLaunchOptions(): Bundle {
                // The deep link, or else the initial notification, goes to the route params.
                val params = Bundle()
                val intent = activity.intent
                if (intent.data != null) {
                    params.putString("linkURI", intent.dataString)
                } else {
                    val notification = intent.getStringExtra("initial_notification")
                    if (!notification.isNullOrEmpty()) {
                        params.putString("notification", notification)
                    }
                }
                val route = Bundle()
                route.putBundle("params", params)
                val launchOptions = Bundle()
                launchOptions.putBundle("route", route)
                return launchOptions
            }

            override fun showRootView(rootView: ReactRootView) {
                setContentView(R.layout.xoc_main_layout)
                findViewById<LinearLayout>(R.id.container)!!.addView(
                    rootView, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }

    open fun applyThemeToViews() {}
}
