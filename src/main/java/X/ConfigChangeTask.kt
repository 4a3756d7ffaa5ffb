package X

import com.facebook.react.modules.appearance.AppearanceModule
import com.lorletix.twilight.brirenex.activity.XOCBaseReactNativeActivity

/** Tells JS's Appearance module about the activity's new configuration. */
class ConfigChangeTask(private val activity: XOCBaseReactNativeActivity) : Runnable {
    override fun run() {
        activity.fbReactDelegate.reactInstanceManager.currentReactContext
            ?.getNativeModule(AppearanceModule::class.java)
            ?.onConfigurationChanged(activity)
    }
}
