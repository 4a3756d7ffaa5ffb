/*
 * Exposes a React Native module on Android whose health and permission queries are never answered
 * here, with each promise handed to PromiseUtil.reject. The only call that resolves is
 * setMetaPermission. Every method takes its Promise from the JavaScript caller and settles it at
 * once, so none depends on state or call order.
 */
package com.lorletix.twilight.modules

import com.facebook.fbreact.specs.NativeTwilightFitnessAndroidModuleSpec
import X.PromiseUtil
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "TwilightFitnessAndroidModule")
class TwilightFitnessAndroidModule(val reactContext: ReactApplicationContext?) :
    NativeTwilightFitnessAndroidModuleSpec(reactContext) {

    /**
     * Must equal the name in the ReactModule annotation, or JavaScript lookups by that name will
     * not find this module.
     */
    override fun getName(): String {
        return "TwilightFitnessAndroidModule"
    }

    @ReactMethod
    override fun getHealthPermissions(promise: Promise) {
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun getMetaPermission(promise: Promise) {
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun getMetaPermissionEnabledTime(promise: Promise) {
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun isHealthAvailable(promise: Promise) {
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun openHealthApp(promise: Promise) {
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun requestHealthPermissions(promise: Promise) {
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun requestHealthPermissionsWithAppFallback(promise: Promise) {
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun setMetaPermission(status: Boolean, promise: Promise) {
        // Resolves with null without reading status, so nothing is stored and later permission
        // getters still go to PromiseUtil.reject.
        promise.resolve(null)
    }
}
