package X

import kotlinx.coroutines.flow.MutableStateFlow

/** What the avatar previews show now: the avatar and the zoom level, watched by the views. */
interface PreviewState {
  val avatarId: MutableStateFlow<String?>
  val currentZoomLevel: MutableStateFlow<String?>
}
