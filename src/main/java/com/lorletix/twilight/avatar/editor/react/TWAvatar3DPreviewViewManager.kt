/*
 * Registers the Avatar 3D preview as a React Native view named Avatar3DPreview and hands almost
 * all of its work to previewDelegate. The manager creates each view and attaches an event
 * dispatcher to it. It forwards commands, exported event constants, view drops and most typed prop
 * setters to the delegate unchanged. getDelegate supplies a fresh Avatar3DPreviewDelegate built on
 * this manager.
 */
package com.lorletix.twilight.avatar.editor.react

import X.DefaultPreviewState
import X.EventDispatcherUtils
import X.PreviewView as Avatar3DPreviewView
import shared.Avatar3DPreviewDelegate
import shared.GeneratedViewManager
import shared.PreviewHostAdapter

import com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.Avatar3DPreviewViewManager
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * The module annotation and getName both use Avatar3DPreview; keep the two strings equal.
 */
@ReactModule(name="Avatar3DPreview")
class TWAvatar3DPreviewViewManager : SimpleViewManager<Avatar3DPreviewView>(null), GeneratedViewManager {
    /**
     * Built once per manager, before the init block runs.
     */
    @JvmField
    val previewState = DefaultPreviewState()
    @JvmField
    val previewDelegate: Avatar3DPreviewViewManager

    /**
     * Kotlin runs initializers in declaration order, so previewState already exists when the
     * adapter receives this, while previewDelegate is still unassigned at that point.
     */
    init {
        val hostAdapter = PreviewHostAdapter(this)
        previewDelegate = Avatar3DPreviewViewManager(hostAdapter)
    }

    /**
     * Each call returns a new view tied to the given context; nothing here keeps a reference to
     * it.
     */
    override fun createViewInstance(context: ThemedReactContext): Avatar3DPreviewView = Avatar3DPreviewView(context)

    /**
     * A new delegate object is built on every call, not cached.
     */
    override fun getDelegate(): ViewManagerDelegate<Avatar3DPreviewView> {
        return Avatar3DPreviewDelegate(this)
    }

    /**
     * Commands and the exported events are forwarded unchanged to previewDelegate, so their
     * behaviour is defined there, not in this class.
     */
    override fun receiveCommand(view: Avatar3DPreviewView, commandId: String, args: ReadableArray?) {
        previewDelegate.receiveCommand(view, commandId, args)
    }

    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        return previewDelegate.getExportedCustomDirectEventTypeConstants()
    }

    /**
     * Only previewDelegate is told about the drop; this override does not call super.
     */
    override fun onDropViewInstance(view: Avatar3DPreviewView) {
        previewDelegate.onDropViewInstance(view)
    }

    /**
     * The base addEventEmitters runs first. After that, each view gets a dispatcher built from the
     * context it was created in.
     */
    override fun addEventEmitters(context: ThemedReactContext, view: Avatar3DPreviewView) {
        super.addEventEmitters(context, view)
        view.setEventDispatcher(EventDispatcherUtils.getDispatcher(context))
    }

    override fun getName(): String {
        return "Avatar3DPreview"
    }

    @ReactProp(name="avatarConfig")
    fun setAvatarConfig(view: Avatar3DPreviewView, avatarConfig: String?) {
    }

    @ReactProp(name="avatarSessionId")
    fun setAvatarSessionId(view: Avatar3DPreviewView, avatarSessionId: String?) {
    }

    /**
     * Null maps and strings pass through to previewDelegate unchanged, with no default
     * substituted here.
     */
    @ReactProp(name="cameraUpdateData")
    fun setCameraUpdateData(view: Avatar3DPreviewView, cameraUpdateData: ReadableMap?) {
        previewDelegate.setCameraUpdateData(view, cameraUpdateData)
    }

    @ReactProp(name="enableInitialPreview")
    fun setEnableInitialPreview(view: Avatar3DPreviewView, enableInitialPreview: Boolean) {
    }

    @ReactProp(name="focusCategoryName")
    fun setFocusCategoryName(view: Avatar3DPreviewView, focusCategoryName: String?) {
        previewDelegate.setFocusCategoryName(view, focusCategoryName)
    }

    @ReactProp(name="franz2DPreviewProps")
    fun setFranz2DPreviewProps(view: Avatar3DPreviewView, franz2DPreviewProps: ReadableMap?) {
        previewDelegate.setFranz2DPreviewProps(view, franz2DPreviewProps)
    }

    @ReactProp(name="initConfig")
    fun setInitConfig(view: Avatar3DPreviewView, initConfig: ReadableMap?) {
        previewDelegate.setInitConfig(view, initConfig)
    }

    @ReactProp(name="liveAvatarUpdateData")
    fun setLiveAvatarUpdateData(view: Avatar3DPreviewView, liveAvatarUpdateData: ReadableMap?) {
        previewDelegate.setLiveAvatarUpdateData(view, liveAvatarUpdateData)
    }

    @ReactProp(name="previewMode")
    fun setPreviewMode(view: Avatar3DPreviewView, previewMode: String?) {
        previewDelegate.setPreviewMode(view, previewMode)
    }

    @ReactProp(name="previewUrl")
    fun setPreviewUrl(view: Avatar3DPreviewView, previewUrl: String?) {
        previewDelegate.setPreviewUrl(view, previewUrl)
    }

    @ReactProp(name="useCase")
    fun setUseCase(view: Avatar3DPreviewView, useCase: String?) {
        previewDelegate.setUseCase(view, useCase)
    }

    @ReactProp(name="visibleChoicesConfigs")
    fun setVisibleChoicesConfigs(view: Avatar3DPreviewView, visibleChoicesConfigs: ReadableArray?) {
        // visibleChoicesConfigs is the only array-typed prop setter on this manager; the others
        // take strings, maps or a boolean.
        previewDelegate.setVisibleChoicesConfigs(view, visibleChoicesConfigs)
    }

    @ReactProp(name="zoomType")
    fun setZoomType(view: Avatar3DPreviewView, zoomType: String?) {
        // zoomType is forwarded as given; no allowed values are checked here.
        previewDelegate.setZoomType(view, zoomType)
    }
}
