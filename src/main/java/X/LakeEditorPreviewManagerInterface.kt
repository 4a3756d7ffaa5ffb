package X

import com.facebook.react.uimanager.BaseViewManagerInterface

/** A view manager of avatar editor previews: it takes the common view props. */
interface LakeEditorPreviewManagerInterface : BaseViewManagerInterface<LakeEditorPreviewView>
