package shared

import X.PreviewState
import com.lorletix.twilight.avatar.editor.react.TWAvatar3DPreviewViewManager
import common.AvatarPreviewHost

/** A host that hands out the 3D preview manager's state. */
class PreviewHostAdapter(manager: TWAvatar3DPreviewViewManager) : AvatarPreviewHost {
  override val previewState: PreviewState = manager.previewState
}
