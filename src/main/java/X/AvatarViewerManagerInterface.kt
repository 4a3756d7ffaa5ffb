package X

import com.facebook.react.uimanager.BaseViewManagerInterface

/** A view manager of avatar viewers: it takes the common view props. */
interface AvatarViewerManagerInterface : BaseViewManagerInterface<AvatarViewerView>
