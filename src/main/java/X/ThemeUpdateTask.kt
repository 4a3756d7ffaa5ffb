package X

import com.lorletix.twilight.brirenex.activity.XOCBaseReactNativeActivity

/** Applies the current theme to the screen's views. */
class ThemeUpdateTask(private val activity: XOCBaseReactNativeActivity) : Runnable {
    override fun run() {
        activity.applyThemeToViews()
    }
}
