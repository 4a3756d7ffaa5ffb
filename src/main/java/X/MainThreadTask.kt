package X

import com.lorletix.twilight.brirenex.activity.XOCBaseReactNativeActivity

/** Re-applies the theme once the resumed screen has settled. */
class MainThreadTask(private val activity: XOCBaseReactNativeActivity) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            activity.applyThemeToViews()
        }
    }
}
