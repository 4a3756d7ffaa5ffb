/*
 * Reads the lazy EngineState, which initializes it on first use, then forwards each value of its
 * state flow to a ViewCallback built with 1.
 */
package com.lorletix.twilight.modules.mintmheview

import X.EngineState
import X.ViewCallback
import X.MintMheView

import com.facebook.react.uimanager.ThemedReactContext

suspend fun MintMheViewManager.mintMheViewManagerEmitter2(listenEngineState: Lazy<EngineState>, reactContext: ThemedReactContext, view: MintMheView) {
    val engineStates = listenEngineState.value.engineHolder.value.stateFlow()
    val callback = ViewCallback(reactContext, view, this, 1)
    engineStates.collect(callback)
}
