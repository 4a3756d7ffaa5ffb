/*
 * Lists the dependencies a ReactHost pulls from its delegate: a bindings installer, packages, a JS
 * engine, a bundle loader, a TurboModule delegate builder and a native config. The interface is
 * annotated thread-safe.
 */
package com.facebook.react.bridgeless

import com.facebook.infer.annotation.ThreadSafe
import com.facebook.react.ReactPackage
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.fabric.ReactNativeConfig

/** Interface that defines how the ReactHost obtains dependencies used by ReactContext. */
@UnstableReactNativeAPI
@ThreadSafe
interface ReactHostDelegate {
  /**
   * The return type is nullable, so a delegate may supply no bindings installer at all.
   */
  fun getBindingsInstaller(): BindingsInstaller?

  fun getReactPackages(): List<ReactPackage>

  fun getJsEngineInstance(): JSEngineInstance

  fun getJsBundleLoader(): JSBundleLoader

  fun getTurboModuleManagerDelegateBuilder(): ReactPackageTurboModuleManagerDelegate.Builder

  fun getReactNativeConfig(): ReactNativeConfig
}
