package com.garvoria.components.bkcomponentstwrlcpherovideo

import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper

@AddToBoundSetStatic(IGarvoriaComponentMapper::class)
object BKGarvoriaComponentsTwRlcpHeroVideoBinderUtil {
  /**
   * A key found here resolves to a raw resource named by its location. BKGarvoriaComponentsTwRlcpHeroVideoRenderUnit parses
   * any other key as a URI.
   */
  @JvmField
  val videos =
      mapOf(
          Pair("hand_tracking", Video(location = "rkjsmodules_apps_oculus_settings_video_hand_tracking", width = 1920, height = 1080)),
          Pair("hollywood_hsw", Video(location = "rkjsmodules_apps_oculus_settings_video_hollywood_hsw", width = 1280, height = 720))
      )
  class Video(
      internal val location: String,
      val width: Int,
      val height: Int
  )
}
