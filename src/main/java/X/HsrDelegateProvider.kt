package X

import com.facebook.react.uimanager.BaseViewManagerInterface

/** A view manager of HSR avatar views: it takes the common view props and hands out its delegate. */
interface HsrDelegateProvider : BaseViewManagerInterface<LakeHsrAvatarView>
