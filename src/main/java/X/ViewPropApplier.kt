package X

import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManager

/** accessibilityLabelledBy: the view in the same window whose nativeID is named becomes the view's label. */
object ViewPropApplier {
  fun applyProp(view: View, manager: ViewManager<*, *>, value: Any?) {
    val nativeId = (value as? String) ?: (value as? ReadableArray)?.takeIf { it.size() > 0 }?.getString(0)
    nativeId?.let { findByNativeId(view.rootView, it) }?.labelFor = view.id
  }

  private fun findByNativeId(view: View, nativeId: String): View? {
    if (BaseViewManager.getNativeId(view) == nativeId) {
      return view
    }
    if (view is android.view.ViewGroup) {
      for (i in 0 until view.childCount) {
        findByNativeId(view.getChildAt(i), nativeId)?.let { return it }
      }
    }
    return null
  }
}
