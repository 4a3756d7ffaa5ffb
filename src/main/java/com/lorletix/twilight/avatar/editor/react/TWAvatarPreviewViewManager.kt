/*
 * Exposes a native avatar preview view to React Native under the name AvatarPreviewView. It
 * creates PreviewView instances and passes most props, commands and drop events on to an
 * AvatarPreviewViewManager delegate. The delegate is process-wide: the first manager constructed
 * stores it in ManagerHolder, and every later manager reuses it, so delegate state such as
 * needsInit is shared by all managers and their views. React Native creates views through
 * createViewInstance, attaches the event dispatcher in addEventEmitters, applies props through the
 * setters and then calls onAfterUpdateTransaction, where the one-time view initialization runs.
 */
package com.lorletix.twilight.avatar.editor.react

import X.DefaultPreviewState
import X.EventDispatcherUtils
import X.ManagerHolder
import X.PreviewProvider
import X.PreviewState
import X.PreviewView
import X.PreviewViewManagerDelegate
import com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.AvatarPreviewViewManager
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp
import shared.Avatar3DPreviewDelegate

@ReactModule(name = "AvatarPreviewView")
public class TWAvatarPreviewViewManager :
    SimpleViewManager<PreviewView>(null), PreviewViewManagerDelegate<PreviewView> {
  /**
   * Each manager builds its own state, but only the state of the manager that first fills
   * ManagerHolder ends up inside the provider the delegate holds. A later manager's state is
   * wrapped into a provider that is never used.
   */
  @JvmField public val state: PreviewState = DefaultPreviewState()

  @JvmField public val delegate: AvatarPreviewViewManager

  init {
    val provider = PreviewProvider(state)
    // The first created manager is kept in a shared holder and reused.
    var manager = ManagerHolder.manager
    if (manager == null) {
      manager = AvatarPreviewViewManager(provider)
      ManagerHolder.manager = manager
    }
    delegate = manager
  }

  public companion object {
    @JvmStatic
    public fun wrapState(state: PreviewState): PreviewProvider = PreviewProvider(state)

    @JvmStatic
    public fun init() {}
  }

  override fun getName(): String = "AvatarPreviewView"

  override fun createViewInstance(context: ThemedReactContext): PreviewView = PreviewView(context)

  /**
   * A new Avatar3DPreviewDelegate wrapping this manager is built on every call rather than cached.
   */
  override fun getDelegate(): ViewManagerDelegate<PreviewView> = Avatar3DPreviewDelegate(this)

  override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> =
      delegate.getExportedCustomDirectEventTypeConstants()

  override fun onDropViewInstance(view: PreviewView) {
    delegate.onDropViewInstance(view)
  }

  override fun onAfterUpdateTransaction(view: PreviewView) {
    // The base class update runs first, so the view's base props are applied before the one-time
    // init below.
    super.onAfterUpdateTransaction(view)
    val manager = delegate
    // needsInit lives on the shared delegate, so once any view is initialized here and the flag is
    // cleared, later views skip view.initialize() unless something sets the flag back to true.
    // This includes views belonging to other managers.
    if (manager.needsInit) {
      view.initialize()
      manager.needsInit = false
    }
  }

  override fun receiveCommand(view: PreviewView, commandId: String, args: ReadableArray?) {
    delegate.receiveCommand(view, commandId, args)
  }

  override fun addEventEmitters(reactContext: ThemedReactContext, view: PreviewView) {
    super.addEventEmitters(reactContext, view)
    // The dispatcher is looked up from the context that owns this view, after the base class has
    // added its own emitters.
    view.setEventDispatcher(EventDispatcherUtils.getDispatcher(reactContext))
  }

  override fun receiveCommand(
      view: PreviewView,
      commandId: String?,
      firstArg: Int,
      secondArg: Int,
      flag: Boolean,
  ) {
    // The delegate takes the boolean before the second int, so the arguments are reordered:
    // receiveCommand(v, "c", 1, 2, true) calls receiveCommandInts(v, "c", 1, true, 2).
    delegate.receiveCommandInts(view, commandId, firstArg, flag, secondArg)
  }

  @ReactProp(name = "avatarConfig")
  override fun setAvatarConfig(view: PreviewView, value: String?) {
  }

  @ReactProp(name = "avatarSessionId")
  public fun setAvatarSessionId(view: PreviewView, value: String?) {
  }

  @ReactProp(name = "cameraUpdateData")
  override fun setCameraUpdateData(
      view: PreviewView,
      value: ReadableMap?,
  ) {
    // Like the other non-empty setters, this passes the value, null included, straight to the
    // shared delegate; the manager keeps no copy of prop values.
    delegate.setCameraUpdateData(view, value)
  }

  @ReactProp(name = "enableInitialPreview")
  public fun setEnableInitialPreview(view: PreviewView, value: Boolean) {
  }

  @ReactProp(name = "focusCategoryName")
  override fun setFocusCategoryName(view: PreviewView, value: String?) {
    delegate.setFocusCategoryName(view, value)
  }

  @ReactProp(name = "franz2DPreviewProps")
  override fun setFranz2DPreviewProps(view: PreviewView, value: ReadableMap?) {
    delegate.setFranz2DPreviewProps(view, value)
  }

  @ReactProp(name = "initConfig")
  override fun setInitConfig(view: PreviewView, value: ReadableMap?) {
    delegate.setInitConfig(view, value)
  }

  @ReactProp(name = "liveAvatarUpdateData")
  override fun setLiveAvatarUpdateData(view: PreviewView, value: ReadableMap?) {
    delegate.setLiveAvatarUpdateData(view, value)
  }

  @ReactProp(name = "previewMode")
  override fun setPreviewMode(view: PreviewView, value: String?) {
    delegate.setPreviewMode(view, value)
  }

  @ReactProp(name = "previewUrl")
  override fun setPreviewUrl(view: PreviewView, value: String?) {
    delegate.setPreviewUrl(view, value)
  }

  @ReactProp(name = "useAspectFitContentMode")
  public fun setUseAspectFitContentMode(view: PreviewView, value: Boolean) {
  }

  @ReactProp(name = "useCase")
  override fun setUseCase(view: PreviewView, value: String?) {
    delegate.setUseCase(view, value)
  }

  @ReactProp(name = "visibleChoicesConfigs")
  override fun setVisibleChoicesConfigs(view: PreviewView, value: ReadableArray?) {
    delegate.setVisibleChoicesConfigs(view, value)
  }

  @ReactProp(name = "zoomType")
  override fun setZoomType(view: PreviewView, value: String?) {
    delegate.setZoomType(view, value)
  }
}
