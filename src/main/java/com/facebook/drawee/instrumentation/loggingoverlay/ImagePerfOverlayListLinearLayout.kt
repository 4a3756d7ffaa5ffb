/*
 * A vertical overlay panel for image-perf data: the app-id view sits on top, the current-endpoint
 * counter view below it, and per-key item views are held in an insertion-ordered map. The three
 * display flags are plain vars, so setting one changes nothing on screen until the matching update
 * method is called. That method pushes the flag into the counter view and into every item view in
 * the map.
 */
package com.facebook.drawee.instrumentation.loggingoverlay

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.facebook.errorreporting.appstate.GlobalAppState

class ImagePerfOverlayListLinearLayout(context: Context) : LinearLayout(context) {
  private val appStateCounterView = ImagePerfOverlayListCounterTextView(context)
  val currentEndpointCounterView = ImagePerfOverlayListCounterTextView(context)
  val itemViews = linkedMapOf<String, ImagePerfOverlayListItemView>()
  var currentEndpointCounters = ImagePerfCounterSet()

  var highlightIsEnabled: Boolean = false
  var ellipsizeIsEnabled: Boolean = true
  var abbreviateIsEnabled: Boolean = true

  init {
    orientation = LinearLayout.VERTICAL
    gravity = Gravity.TOP

    // 8dp and 24dp are scaled by the screen density and truncated, e.g. at density 2.0 this gives
    // 16px vertical and 48px horizontal padding.
    val topBottomPadding =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.getResources().displayMetrics).toInt()
    val leftRightPadding =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, context.getResources().displayMetrics).toInt()

    setPadding(
        leftRightPadding,
        topBottomPadding,
        leftRightPadding,
        topBottomPadding,
    )

    appStateCounterView.setup();
    currentEndpointCounterView.setup();
    // Both views are inserted at index 0, so the app-id view added second ends up above the
    // endpoint counter view.
    addView(currentEndpointCounterView, 0)

    appStateCounterView.text = GlobalAppState.getAppId()
    currentEndpointCounterView.text = currentEndpointCounters.toStringWithAbbreviatedText(abbreviateIsEnabled)
    addView(appStateCounterView, 0)
  }

  fun updateHighlights() {
    for (key in itemViews.keys) {
      val itemView = itemViews[key]
      // Only items that report endpoints get the flag, and the other items keep whatever highlight
      // they already had.
      if (itemView?.hasEndpoints() == true) {
        itemView.setIsEndpointHighlighted(highlightIsEnabled)
      }
    }
  }

  fun updateEllipsize() {
    for (key in itemViews.keys) {
      val itemView = itemViews[key]
      itemView?.itemCounterView?.setEllipsizeTextStyle(ellipsizeIsEnabled)
    }
  }

  fun updateAbbreviation() {
    // The abbreviation length is set first, and then the text is rebuilt from the counters with
    // the same flag so that the two match.
    currentEndpointCounterView.setAbbreviationLength(abbreviateIsEnabled)
    currentEndpointCounterView.text = currentEndpointCounters.toStringWithAbbreviatedText(abbreviateIsEnabled)
    for (key in itemViews.keys) {
      val itemView = itemViews[key]
      itemView?.counterSummaryView?.setAbbreviationText(abbreviateIsEnabled)
    }
  }

  companion object
}
