/*
 * Forwards each item from the view's channel to a ViewCallback built with 0, suspending while
 * collection lasts.
 */
package com.lorletix.twilight.modules.mintmheview

import X.MintMheView
import X.ViewCallback

import com.facebook.react.uimanager.ThemedReactContext

suspend fun MintMheViewManager.mintMheViewManagerEmitter1(reactContext: ThemedReactContext, view: MintMheView) {
    val callback = ViewCallback(reactContext, view, this, 0)
    view.channel.collect(callback)
}
