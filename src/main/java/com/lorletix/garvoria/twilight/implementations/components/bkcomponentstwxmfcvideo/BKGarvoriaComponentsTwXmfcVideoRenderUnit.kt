package com.lorletix.garvoria.twilight.implementations.components.bkcomponentstwxmfcvideo

import android.content.Context
import android.view.View
import com.facebook.secure.uriparser.SecureUriParser
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/**
 * Render unit that shows a GarvoriaTwilightSimpleVideoView for a Garvoria model.
 */
class BKGarvoriaComponentsTwXmfcVideoRenderUnit(
    model: GarvoriaModel,
    context: GarvoriaContext
) : GarvoriaUntypedRenderUnit(model, context) {

  override fun createView(context: Context): View {
    return createVideoView(context)
  }

  /**
   * The view must come from createView or createDetachedView. Any other view type throws
   * ClassCastException.
   */
  override fun bindView(
      view: View,
      context: GarvoriaContext,
      model: GarvoriaModel,
      payload: Any?
  ): Any? {
    (view as GarvoriaTwilightSimpleVideoView).run {
      // Model fields 35 and 40 give the cover image and video URIs. A missing value is replaced by
      // an empty string before parsing.
      val coverImage = SecureUriParser.parse(model.getString(35) ?: "", null)!!
      val videoUri = SecureUriParser.parse(model.getString(40) ?: "", null)!!
      setCoverImageURI(coverImage)
      setVideoURI(videoUri)

      return null
    }
  }

  override fun unbindView(view: View, context: GarvoriaContext, model: GarvoriaModel) {
    (view as GarvoriaTwilightSimpleVideoView).run {

    }
  }

  /**
   * Detached views are built the same way as attached ones.
   */
  override fun createDetachedView(context: Context): Any {
    return createVideoView(context)
  }

  private fun createVideoView(context: Context): GarvoriaTwilightSimpleVideoView {
    return GarvoriaTwilightSimpleVideoView(context)
  }
}
