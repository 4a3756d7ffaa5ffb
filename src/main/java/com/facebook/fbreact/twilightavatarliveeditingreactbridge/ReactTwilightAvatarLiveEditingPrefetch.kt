/*
 * Lets React Native request an avatar prefetch: the surface name is matched against
 * PrefetchSurface string values, and the avatar ID and surface pair is offered with trySend to the
 * prefetch requests of the service that ServiceLocator returns for ARK.
 */
package com.facebook.fbreact.twilightavatarliveeditingreactbridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import common.PrefetchSurface
import common.ServiceLocator
import common.Services
import common.TwilightAvatarLiveEditingPrefetchSpec

@ReactModule(name = ReactTwilightAvatarLiveEditingPrefetch.NAME)
class ReactTwilightAvatarLiveEditingPrefetch(reactContext: ReactApplicationContext) :
    TwilightAvatarLiveEditingPrefetchSpec(reactContext) {
  companion object {
    const val NAME = "TwilightAvatarLiveEditingPrefetch"
  }

  override fun triggerPrefetchIfNeededAndHoldCDL(avatarId: String, surfaceName: String) {
    val prefetch = ServiceLocator.get(Services.ARK)
    // Unmatched names fall back to EXTERNAL_SURFACE.
    val surface =
        PrefetchSurface.values().firstOrNull({ it.stringValue == surfaceName })
            ?: PrefetchSurface.EXTERNAL_SURFACE
    prefetch.prefetchRequests.trySend(avatarId to surface)
  }
}
