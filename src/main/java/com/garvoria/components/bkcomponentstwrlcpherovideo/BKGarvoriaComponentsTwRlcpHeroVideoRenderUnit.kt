package com.garvoria.components.bkcomponentstwrlcpherovideo

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.facebook.secure.uriparser.SecureUriParser
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.base.GarvoriaModel

internal class BKGarvoriaComponentsTwRlcpHeroVideoRenderUnit(
  private val model: GarvoriaModel,
  private val context: GarvoriaContext
) : GarvoriaUntypedRenderUnit(model, context) {
  /**
   * The mount and unmount hooks do nothing. All setup happens when the view is created.
   */
  override fun a(content: View, garvoriaContext: GarvoriaContext, component: GarvoriaModel, layoutData: Any?): Any? {
    return null
  }

  override fun a(content: View, garvoriaContext: GarvoriaContext, component: GarvoriaModel) {
  }

  override fun a(androidContext: Context): View {
    return createVideoView(androidContext) as View
  }

  override fun b(androidContext: Context): Any? {
    return createVideoView(androidContext)
  }

  private fun createVideoView(androidContext: Context): ViewGroup {
    // Slot 35 holds either a key of the videos map or a URI string.
    val videoKey = model.getString(35).toString()
    val onFinish = model.getExpression(36)
    val videoUri =
        if (BKGarvoriaComponentsTwRlcpHeroVideoBinderUtil.videos.containsKey(videoKey)) {
          val location = (BKGarvoriaComponentsTwRlcpHeroVideoBinderUtil.videos.get(videoKey))?.location
          val locationString = location ?: ""
          // A mapped key with a blank location fails with IllegalArgumentException.
          require(!locationString.isBlank()) {"Invalid video location"}
          val resourceId =
              androidContext.resources
                  .getIdentifier(locationString, "raw", androidContext.packageName)
                  .toString()
          Uri.Builder()
              .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
              .authority(androidContext.packageName)
              .appendPath(resourceId)
              .build()
        } else {
          // An unmapped key must parse as a URI. A null result throws NullPointerException.
          SecureUriParser.parse(videoKey, null)!!
        }

    val heroVideoView = RLCPHeroVideoView(androidContext, videoUri, onFinish, model, context)

    return heroVideoView.getView()
  }
}
