package X

import android.content.Context
import android.widget.FrameLayout
import com.facebook.lake.features.liveavatar.domain.model.DisplayInsetsModel
import com.facebook.lake.features.liveavatar.domain.model.RemoteAvatarModel

/**
 * The view a Lake avatar is shown in. It keeps the avatar and the insets it is framed by, and sends
 * its events to JS through eventSender.
 */
class AvatarViewerView(context: Context) : FrameLayout(context) {
  var eventSender: AvatarViewerEventSender? = null
  var insets: DisplayInsetsModel? = null
  var avatar: RemoteAvatarModel? = null
}
