package X

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.events.EventDispatcher

/**
 * The avatar preview: holds what JS set on it for the renderer that draws into it, and the
 * dispatcher its events go to JS through.
 */
class PreviewView(context: Context) : FrameLayout(context) {
  var eventDispatcher: EventDispatcher? = null
    private set
  var initialized = false
    private set
  var cameraUpdateData: ReadableMap? = null
  var focusCategoryName: String? = null
  var franz2DPreviewProps: ReadableMap? = null
  var initConfig: ReadableMap? = null
  var liveAvatarUpdateData: ReadableMap? = null
  var previewMode: String? = null
  var previewUrl: String? = null
  var useCase: String? = null
  var visibleChoicesConfigs: ReadableArray? = null
  var zoomType: String? = null

  fun setEventDispatcher(dispatcher: EventDispatcher?) {
    eventDispatcher = dispatcher
  }

  fun initialize() {
    initialized = true
  }
}
