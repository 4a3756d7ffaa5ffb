package X

import kotlinx.coroutines.flow.MutableStateFlow

/** A preview state that starts with no avatar and no zoom level. */
class DefaultPreviewState : PreviewState {
  override val avatarId = MutableStateFlow<String?>(null)
  override val currentZoomLevel = MutableStateFlow<String?>(null)
}
