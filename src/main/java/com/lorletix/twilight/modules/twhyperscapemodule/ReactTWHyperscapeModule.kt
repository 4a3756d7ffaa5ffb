/*
 * Registers a React Native module named TWHyperscapeModule that overrides the spec's capture,
 * upload and listener methods; every override has an empty body, so calls return without doing
 * anything.
 */
package com.lorletix.twilight.modules.twhyperscapemodule

import shared.TWHyperscapeModuleSpec

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "TWHyperscapeModule")
class ReactTWHyperscapeModule : TWHyperscapeModuleSpec {
    /**
     * Hands the React context to the spec superclass and adds no state of its own.
     */
    constructor(reactContext: ReactApplicationContext) : super(reactContext) {}

    override fun abortCapture() {}

    override fun addListener(eventName: String?) {}

    override fun cancelUploadMedia(uploadId: String) {}

    override fun finalizeCapture() {}

    override fun removeListeners(count: Double) {}

    override fun startCapture() {}

    override fun uploadMedia(filePath: String, promise: Promise) {}
}
