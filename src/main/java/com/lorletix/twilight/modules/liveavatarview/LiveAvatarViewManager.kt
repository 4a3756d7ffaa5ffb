/*
 * Registers the LiveAvatarView view manager with React Native, creating an AvatarView for each
 * instance and routing prop updates through a LiveAvatarViewDelegate built around this manager.
 * The two ReactProp setters carry the component-specific props, whose types are reported by the
 * generated props setter.
 */
package com.lorletix.twilight.modules.liveavatarview

import common.AvatarView
import common.LiveAvatarViewDelegate
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp

@ReactModule(name = "LiveAvatarView")
class LiveAvatarViewManager : ViewGroupManager<AvatarView>() {
  /**
   * Built during field initialization with this manager, and returned unchanged by each
   * getDelegate call.
   */
  @JvmField
  val delegate: LiveAvatarViewDelegate<AvatarView, LiveAvatarViewManager> = LiveAvatarViewDelegate(this)

  override fun getDelegate(): ViewManagerDelegate<AvatarView> {
    return delegate
  }

  override fun createViewInstance(context: ThemedReactContext): AvatarView = AvatarView(context)

  override fun getName(): String {
    return "LiveAvatarView"
  }

  /**
   * The prop name matches the avatarConfigString key that the props setter registers with the
   * string type.
   */
  @ReactProp(name = "avatarConfigString")
  public fun setAvatarConfigString(view: AvatarView?, avatarConfig: String?) {
  }

  /**
   * The prop name matches the initConfig key registered with the Map type, which fits the
   * ReadableMap parameter.
   */
  @ReactProp(name = "initConfig")
  public fun setInitConfig(view: AvatarView?, initConfig: ReadableMap?) {
  }
}
