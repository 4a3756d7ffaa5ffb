package X

import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.BaseViewManager

/** Outline and box-shadow props, kept on the view as view props for its drawing. */
object ViewStyleApplier {
  fun applyColorStyle(view: View, color: Int?) = BaseViewManager.setViewProp(view, "outlineColor", color)

  fun applyOutlineWidth(view: View, width: Float) = BaseViewManager.setViewProp(view, "outlineWidth", width)

  fun applyOutlineOffset(view: View, offset: Float) = BaseViewManager.setViewProp(view, "outlineOffset", offset)

  fun applyBoxShadow(view: View, shadows: ReadableArray?) = BaseViewManager.setViewProp(view, "boxShadow", shadows)
}
