/*
 * Registers the parent avatar preview view manager with React Native as Avatar3DPreview, handing
 * its host to the parent, which does the view work.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui

import com.facebook.react.module.annotations.ReactModule
import common.AvatarPreviewHost

@ReactModule(name = Avatar3DPreviewViewManager.REACT_CLASS)
class Avatar3DPreviewViewManager(val host: AvatarPreviewHost) : AvatarPreviewViewManager(host) {
  override fun getName(): String = REACT_CLASS
  companion object {
    const val REACT_CLASS = "Avatar3DPreview"
  }
}
