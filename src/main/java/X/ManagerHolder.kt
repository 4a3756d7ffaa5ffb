package X

import com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.AvatarPreviewViewManager

/** The avatar preview manager the first preview manager built, shared by the later ones. */
object ManagerHolder {
  @JvmStatic var manager: AvatarPreviewViewManager? = null
}
