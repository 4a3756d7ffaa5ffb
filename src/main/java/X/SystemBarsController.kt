package X

import android.view.View
import android.view.Window

import androidx.core.view.WindowInsetsControllerCompat

/** The window's status and navigation bar appearance. */
class SystemBarsController(view: View, window: Window) {
    @JvmField val impl = WindowInsetsControllerCompat(window, view)

    fun setLightNavigationBars(light: Boolean) {
        impl.isAppearanceLightNavigationBars = light
    }
}
