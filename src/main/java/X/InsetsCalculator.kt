package X

import com.facebook.lake.features.liveavatar.domain.model.DisplayInsetsModel
import com.facebook.lake.features.liveavatar.domain.model.InsetsModel
import com.facebook.react.bridge.ReadableArray

/** Reads the UI and safe-area insets JS sends as [top, left, bottom, right]; none is below minInset. */
class InsetsCalculator(private val minInset: Int) {
  /** Null when either array holds fewer than four numbers. */
  fun calculate(absoluteInsets: ReadableArray, safeAreaInsets: ReadableArray): DisplayInsetsModel? {
    val ui = insetsOf(absoluteInsets) ?: return null
    val safeArea = insetsOf(safeAreaInsets) ?: return null
    return DisplayInsetsModel(ui, safeArea)
  }

  private fun insetsOf(array: ReadableArray): InsetsModel? {
    if (array.size() < 4) {
      return null
    }
    val min = minInset.toFloat()
    return InsetsModel(
        maxOf(array.getDouble(0).toFloat(), min),
        maxOf(array.getDouble(1).toFloat(), min),
        maxOf(array.getDouble(2).toFloat(), min),
        maxOf(array.getDouble(3).toFloat(), min))
  }
}
