/*
 * Registers a React Native view manager that creates LakeHsrAvatarView instances and exposes a
 * delegate built around itself. It also forwards the initConfig prop's payload string to the view.
 */
package com.lorletix.twilight.modules.lake.playground.hsrstreaming

import X.HsrDelegate
import X.HsrDelegateProvider
import X.HsrViewDelegate
import X.LakeHsrAvatarView
import X.LakeLogger
import com.facebook.auth.usersession.FbUserSession
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

@ReactModule(name = "InteractiveLakeHSRAvatarView")
public class LakeHsrStreamingReactClass(@JvmField public val userSession: FbUserSession) :
    ViewGroupManager<LakeHsrAvatarView>(), HsrDelegateProvider {
    /**
     * Built once per manager during construction; getDelegate returns this same instance on every
     * call.
     */
    @JvmField
    public val viewDelegate: HsrViewDelegate<LakeHsrAvatarView, LakeHsrStreamingReactClass> =
        HsrViewDelegate<LakeHsrAvatarView, LakeHsrStreamingReactClass> (this)

    override fun getDelegate(): HsrDelegate<LakeHsrAvatarView> {
        return viewDelegate
    }

    override fun getName(): String {
      return "InteractiveLakeHSRAvatarView"
    }

    override fun createViewInstance(reactContext: ThemedReactContext): LakeHsrAvatarView =
        LakeHsrAvatarView(reactContext)

    @ReactProp(name = "initConfig")
    public fun setInitConfig(view: LakeHsrAvatarView, initConfigMap: ReadableMap?) {
        // When the map is null or its "payload" string is null, a warning is logged and the view
        // is left untouched. Otherwise only that string reaches the view.
        val initConfig = initConfigMap?.getString("payload") ?: run {
            LakeLogger.logWarning("LakeHsrStreamingReactClass", "initConfig is null")
            return
        }
        view.initConfig(initConfig)
    }
}
