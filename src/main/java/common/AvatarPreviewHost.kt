package common

import X.PreviewState

/** Hands an avatar preview manager the state its views share. */
interface AvatarPreviewHost {
  val previewState: PreviewState
}
