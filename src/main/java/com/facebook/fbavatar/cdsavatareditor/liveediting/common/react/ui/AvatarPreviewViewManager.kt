package com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui

import X.PreviewView
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import common.AvatarPreviewHost

/**
 * Builds avatar previews and hands each prop JS sets to the preview view; the zoom level also goes
 * to the state the host shares among the previews.
 */
open class AvatarPreviewViewManager(private val host: AvatarPreviewHost) : SimpleViewManager<PreviewView>() {
  @JvmField var needsInit = true

  override fun getName(): String = REACT_CLASS

  override fun createViewInstance(context: ThemedReactContext): PreviewView = PreviewView(context)

  override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
      super.getExportedCustomDirectEventTypeConstants()?.toMutableMap() ?: mutableMapOf()

  /** A dropped preview sends no more events. */
  override fun onDropViewInstance(view: PreviewView) {
    super.onDropViewInstance(view)
    view.setEventDispatcher(null)
  }

  /** The preview knows no commands of this form; JS's command is dropped. */
  fun receiveCommandInts(view: PreviewView, commandId: String?, firstArg: Int, flag: Boolean, secondArg: Int) {}

  fun setCameraUpdateData(view: PreviewView, value: ReadableMap?) {
    view.cameraUpdateData = value
  }

  fun setFocusCategoryName(view: PreviewView, value: String?) {
    view.focusCategoryName = value
  }

  fun setFranz2DPreviewProps(view: PreviewView, value: ReadableMap?) {
    view.franz2DPreviewProps = value
  }

  fun setInitConfig(view: PreviewView, value: ReadableMap?) {
    view.initConfig = value
  }

  fun setLiveAvatarUpdateData(view: PreviewView, value: ReadableMap?) {
    view.liveAvatarUpdateData = value
  }

  fun setPreviewMode(view: PreviewView, value: String?) {
    view.previewMode = value
  }

  fun setPreviewUrl(view: PreviewView, value: String?) {
    view.previewUrl = value
  }

  fun setUseCase(view: PreviewView, value: String?) {
    view.useCase = value
  }

  fun setVisibleChoicesConfigs(view: PreviewView, value: ReadableArray?) {
    view.visibleChoicesConfigs = value
  }

  fun setZoomType(view: PreviewView, value: String?) {
    view.zoomType = value
    host.previewState.currentZoomLevel.value = value
  }

  companion object {
    const val REACT_CLASS = "AvatarPreviewView"
  }
}
