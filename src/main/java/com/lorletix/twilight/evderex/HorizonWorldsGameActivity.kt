package com.lorletix.twilight.evderex

import com.evderex.game.activity.HSRBaseGameActivity
import shared.LazyInstance
import shared.LazyInstances
import shared.ServiceIds

/** The app's world engine game screen. */
class HorizonWorldsGameActivity : HSRBaseGameActivity() {
  @JvmField val screenConfig: LazyInstance = LazyInstances.of(ServiceIds.SCREEN_CONFIG)

  override fun getDisplayList(): ArrayList<*> = arrayListOf(customViewGroup)
}
