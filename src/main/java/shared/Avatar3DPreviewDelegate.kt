package shared

import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.BaseViewManagerDelegate
import com.facebook.react.uimanager.BaseViewManagerInterface
import com.facebook.react.uimanager.ViewManager

/** Sets an avatar preview prop through the manager's @ReactProp setter of that name, else as a common view prop. */
class Avatar3DPreviewDelegate<T : View>(manager: BaseViewManagerInterface<T>) :
    BaseViewManagerDelegate<T, BaseViewManagerInterface<T>>(manager) {

  override fun setProperty(view: T, propName: String, value: Any?) {
    if (!ViewManager.setPropByAnnotation(mViewManager, view, propName, value)) {
      super.setProperty(view, propName, value)
    }
  }

  override fun receiveCommand(view: T, commandName: String, args: ReadableArray?) {}
}
