package X

import com.facebook.lake.features.liveavatar.domain.model.DisplayInsetsModel
import com.facebook.lake.features.liveavatar.domain.model.RemoteAvatarModel

/** Shows another avatar in the viewer, framed by new insets, then tells JS through its event sender. */
class RemoteAvatarUpdateTask(
    private val insets: DisplayInsetsModel,
    private val avatar: RemoteAvatarModel,
    private val view: AvatarViewerView,
    private val eventType: Int,
    private val event: String,
    private val viewPortInsets: String,
) : Runnable {
  override fun run() {
    view.avatar = avatar
    view.insets = insets
    view.replayData?.send(event, eventType, viewPortInsets)
  }
}
