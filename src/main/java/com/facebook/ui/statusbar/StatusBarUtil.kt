/*
 * Switches a window's status bar between light and dark icon styles. It uses Api30StatusBar on
 * Android R and later, and system UI visibility flags on earlier versions.
 */
package com.facebook.ui.statusbar

import X.Api30StatusBar
import X.MutationFlow
import X.SystemBarsHolder
import android.os.Build
import android.view.Window
import com.facebook.ui.statusbar.debug.SystemBarsMutation
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

object StatusBarUtil {
    private val windowFlags: WeakHashMap<Window, Int> = WeakHashMap()

    @JvmStatic
    fun setLightStatusBar(window: Window, lightStatusBar: Boolean) {
        val mutations: MutationFlow<SystemBarsMutation> = SystemBarsHolder.mutations
        val mutationValue = lightStatusBar.toString()
        // From API 30 the method returns early, so the legacy flag path runs only on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30StatusBar.setLightStatusBar(window, lightStatusBar)
            return
        }

        setLightStatusBarLegacy(window, lightStatusBar)
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setLightStatusBarLegacy(window: Window, lightStatusBar: Boolean) {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // Only the light-status-bar bit changes: it is masked off or OR-ed in, and the other
        // visibility bits are kept.
        decorView.systemUiVisibility = if (!lightStatusBar) {
            systemUiVisibility and
                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            systemUiVisibility or
                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
