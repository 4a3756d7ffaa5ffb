package X

import com.facebook.lake.features.liveavatar.domain.model.DisplayInsetsModel
import com.facebook.lake.features.liveavatar.domain.model.RemoteAvatarModel

/** Shows another avatar in the viewer, framed by new insets, then tells JS through its event sender. */
class RemoteAvatarUpdateTask(
    insets: DisplayInsetsModel,
    private val avatar: RemoteAvatarModel,
    view: AvatarViewerView,
    eventType: Int,
    event: String,
    viewPortInsets: String,
) : InsetsUpdateTask(insets, view, eventType, event, viewPortInsets) {
  override fun run() {
    view.avatar = avatar
    super.run()
  }
}
