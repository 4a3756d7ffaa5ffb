package X

import android.view.View
import com.facebook.react.uimanager.BaseViewManagerDelegate
import com.facebook.react.uimanager.BaseViewManagerInterface
import com.facebook.react.uimanager.ViewManager

/** Sets a prop through the manager's @ReactProp setter of that name, else as a common view prop. */
class LakeEditorPreviewManagerDelegate<T : View, U : BaseViewManagerInterface<T>>(manager: U) :
    BaseViewManagerDelegate<T, U>(manager) {

  override fun setProperty(view: T, propName: String, value: Any?) {
    if (!ViewManager.setPropByAnnotation(mViewManager, view, propName, value)) {
      super.setProperty(view, propName, value)
    }
  }
}
