package X

import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

/** The props and commands an avatar preview manager takes from JS. */
interface PreviewViewManagerDelegate<T : View> {
  fun setAvatarConfig(view: T, value: String?)

  fun setCameraUpdateData(view: T, value: ReadableMap?)

  fun setFocusCategoryName(view: T, value: String?)

  fun setFranz2DPreviewProps(view: T, value: ReadableMap?)

  fun setInitConfig(view: T, value: ReadableMap?)

  fun setLiveAvatarUpdateData(view: T, value: ReadableMap?)

  fun setPreviewMode(view: T, value: String?)

  fun setPreviewUrl(view: T, value: String?)

  fun setUseCase(view: T, value: String?)

  fun setVisibleChoicesConfigs(view: T, value: ReadableArray?)

  fun setZoomType(view: T, value: String?)

  fun receiveCommand(view: T, commandId: String?, firstArg: Int, secondArg: Int, flag: Boolean)
}
