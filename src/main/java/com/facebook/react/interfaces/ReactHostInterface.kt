package com.facebook.react.interfaces

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.interfaces.fabric.ReactSurface
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/** Interface for hosting React Native in an Android application. */
@UnstableReactNativeAPI
interface ReactHostInterface {
  /**
   * Create a ReactSurface object that ReactNative can start an application with.
   *
   * @param context The android context the surface will use to spawn its views. Usually the
   *   Activity reference
   * @param moduleName The JS module name to start when rendering the RN app
   * @param initialProps the initial props to start the RN app with
   * @return the created surface
   */
  fun createSurface(context: Context, moduleName: String, initialProps: Bundle?): ReactSurface?

  /**
   * A method to pass along the onResume callback from your Activity.
   *
   * @param hardwareBackBtnHandler Usually the Activity
   */
  fun onHostResume(activity: Activity?, hardwareBackBtnHandler: DefaultHardwareBackBtnHandler?)

  /**
   * A method to pass along the onPause callback from your Activity.
   *
   * @param activity Usually the Activity
   */
  fun onHostPause(activity: Activity?)

  /**
   * A method to pass along the onDestroy callback from your Activity.
   *
   * @param activity Usually the Activity
   */
  fun onHostDestroy(activity: Activity?)

  /**
   * Whether the host is active.
   *
   * @return if the host is still alive
   */
  fun isActive(): Boolean
}
