package X

import common.AvatarPreviewHost

/** A host that hands out the state it was built with. */
class PreviewProvider(override val previewState: PreviewState) : AvatarPreviewHost
