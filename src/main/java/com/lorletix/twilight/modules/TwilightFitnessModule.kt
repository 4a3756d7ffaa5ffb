package com.lorletix.twilight.modules

import com.facebook.fbreact.specs.NativeTwilightFitnessModuleSpec
import X.PromiseUtil
import X._2VU
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "TwilightFitnessModule")
class TwilightFitnessModule(reactContext: _2VU) :
    NativeTwilightFitnessModuleSpec(reactContext) {

    override fun getName(): String {
        return "TwilightFitnessModule"
    }

    @ReactMethod
    override fun getFitnessSyncStatus(promise: Promise) {
        // Both sync calls pass their promise to PromiseUtil.reject.
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun scheduleFitnessDataSync(promise: Promise) {
        PromiseUtil.reject(promise)
    }

}
