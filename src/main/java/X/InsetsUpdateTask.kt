package X

import com.facebook.lake.features.liveavatar.domain.model.DisplayInsetsModel

/** Frames the viewer's avatar by new insets, then tells JS through the view's event sender. */
open class InsetsUpdateTask(
    private val insets: DisplayInsetsModel,
    protected val view: AvatarViewerView,
    private val eventType: Int,
    private val event: String,
    private val viewPortInsets: String,
) : Runnable {
  override fun run() {
    view.insets = insets
    view.eventSender?.send(event, eventType, viewPortInsets)
  }
}
