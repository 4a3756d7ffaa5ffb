package X

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.lorletix.twilight.modules.lake.ui.editor.LakeEditorPreviewViewManager

/** A slider update of the preview: raised as its onSliderEvent, with the update's ids and arrays. */
class PreviewUpdateRunnable(
    private val imagePipeline: ReadableArray,
    private val style: ReadableArray,
    private val modifications: ReadableArray,
    private val preview: LakeEditorPreviewView,
    private val manager: LakeEditorPreviewViewManager,
    private val eventId: String,
    private val event: String,
    private val useCaseId: String,
) : Runnable {
  override fun run() {
    val payload = Arguments.createMap()
    payload.putString("eventId", eventId)
    payload.putString("event", event)
    payload.putString("useCaseId", useCaseId)
    payload.putArray("modifications", modifications)
    payload.putArray("imagePipeline", imagePipeline)
    payload.putArray("style", style)
    preview.flow.tryEmit(PreviewEvent("onSliderEvent", payload))
  }
}
