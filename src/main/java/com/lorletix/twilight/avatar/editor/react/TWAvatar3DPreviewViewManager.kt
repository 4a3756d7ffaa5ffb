package com.lorletix.twilight.avatar.editor.react

import shared.Avatar3DPreviewDelegate
import shared.Avatar3DPreviewView
import shared.EventDispatchers
import shared.GeneratedViewManager
import shared.PreviewHostAdapter
import shared.PreviewState
import shared.ThemedContext
import shared.ViewDelegate

import android.view.View

import com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.Avatar3DPreviewViewManager
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * The module name here and the string returned by getName() are the same literal, so change both
 * together.
 */
@ReactModule(name="Avatar3DPreview")
class TWAvatar3DPreviewViewManager : SimpleViewManager<Avatar3DPreviewView>(null), GeneratedViewManager {
    @JvmField
    val previewState = PreviewState()
    @JvmField
    val previewDelegate: Avatar3DPreviewViewManager

    /**
     * Property initializers and init run in declaration order. So previewState is already assigned
     * when the adapter receives this, but previewDelegate is not assigned yet.
     */
    init {
        val hostAdapter = PreviewHostAdapter(this)
        previewDelegate = Avatar3DPreviewViewManager(hostAdapter)
    }

    override fun A0T(): ViewDelegate<Avatar3DPreviewView> {
        return Avatar3DPreviewDelegate(this)
    }

    /**
     * Commands and A0Z are forwarded unchanged to previewDelegate, so their behaviour is defined
     * there, not in this class.
     */
    override fun A0W(view: View, commandId: String, args: ReadableArray?) {
        previewDelegate.A0W(view, commandId, args)
    }

    override fun A0Z(): Map<String, Any> {
        return previewDelegate.A0Z()
    }

    /**
     * Per-view work is looked up through ViewManager.A01(this, view) instead of previewDelegate,
     * which is the same route the prop setters below use.
     */
    override fun A0a(view: Avatar3DPreviewView) {
        ViewManager.A01(this, view).A0a(view)
    }

    /**
     * The base A0c runs first. After that, each view gets a dispatcher built from the context it
     * was created in.
     */
    override fun A0c(context: ThemedContext, view: Avatar3DPreviewView) {
        super.A0c(context, view)
        view.setEventDispatcher(EventDispatchers.forContext(context))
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
     * Null maps and strings pass through to the per-view target unchanged, with no default
     * substituted here.
     */
    @ReactProp(name="cameraUpdateData")
    fun setCameraUpdateData(view: Avatar3DPreviewView, cameraUpdateData: ReadableMap?) {
        ViewManager.A01(this, view).setCameraUpdateData(view, cameraUpdateData)
    }

    @ReactProp(name="enableInitialPreview")
    fun setEnableInitialPreview(view: Avatar3DPreviewView, enableInitialPreview: Boolean) {
    }

    @ReactProp(name="focusCategoryName")
    fun setFocusCategoryName(view: Avatar3DPreviewView, focusCategoryName: String?) {
        ViewManager.A01(this, view).setFocusCategoryName(view, focusCategoryName)
    }

    @ReactProp(name="franz2DPreviewProps")
    fun setFranz2DPreviewProps(view: Avatar3DPreviewView, franz2DPreviewProps: ReadableMap?) {
        ViewManager.A01(this, view).setFranz2DPreviewProps(view, franz2DPreviewProps)
    }

    @ReactProp(name="initConfig")
    fun setInitConfig(view: Avatar3DPreviewView, initConfig: ReadableMap?) {
        ViewManager.A01(this, view).setInitConfig(view, initConfig)
    }

    @ReactProp(name="liveAvatarUpdateData")
    fun setLiveAvatarUpdateData(view: Avatar3DPreviewView, liveAvatarUpdateData: ReadableMap?) {
        ViewManager.A01(this, view).setLiveAvatarUpdateData(view, liveAvatarUpdateData)
    }

    @ReactProp(name="previewMode")
    fun setPreviewMode(view: Avatar3DPreviewView, previewMode: String?) {
        ViewManager.A01(this, view).setPreviewMode(view, previewMode)
    }

    @ReactProp(name="previewUrl")
    fun setPreviewUrl(view: Avatar3DPreviewView, previewUrl: String?) {
        ViewManager.A01(this, view).setPreviewUrl(view, previewUrl)
    }

    @ReactProp(name="useCase")
    fun setUseCase(view: Avatar3DPreviewView, useCase: String?) {
        ViewManager.A01(this, view).setUseCase(view, useCase)
    }

    @ReactProp(name="visibleChoicesConfigs")
    fun setVisibleChoicesConfigs(view: Avatar3DPreviewView, visibleChoicesConfigs: ReadableArray?) {
        ViewManager.A01(this, view).setVisibleChoicesConfigs(view, visibleChoicesConfigs)
    }

    @ReactProp(name="zoomType")
    fun setZoomType(view: Avatar3DPreviewView, zoomType: String?) {
        ViewManager.A01(this, view).setZoomType(view, zoomType)
    }
}
