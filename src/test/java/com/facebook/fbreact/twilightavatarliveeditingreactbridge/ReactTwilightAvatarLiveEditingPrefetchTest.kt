package com.facebook.fbreact.twilightavatarliveeditingreactbridge

import com.facebook.react.ReactHostStandIn
import com.lorletix.twilight.TwilightApplication
import common.PrefetchSurface
import common.ServiceLocator
import common.Services
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "TwilightAvatarLiveEditingPrefetch" reached by name on the app's React host. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = TwilightApplication::class)
class ReactTwilightAvatarLiveEditingPrefetchTest {
  @Test
  fun triggerQueuesTheAvatarForItsSurfaceAndUnknownSurfacesCountAsExternal() {
    val app = RuntimeEnvironment.getApplication() as TwilightApplication
    val js = ReactHostStandIn(app.reactNativeHost)
    val requests = ServiceLocator.get(Services.ARK).prefetchRequests

    js.invoke("TwilightAvatarLiveEditingPrefetch", "triggerPrefetchIfNeededAndHoldCDL", "42", "avatar_editor")
    js.invoke("TwilightAvatarLiveEditingPrefetch", "triggerPrefetchIfNeededAndHoldCDL", "43", "no_such_surface")

    assertEquals("42" to PrefetchSurface.AVATAR_EDITOR, requests.tryReceive().getOrNull())
    assertEquals("43" to PrefetchSurface.EXTERNAL_SURFACE, requests.tryReceive().getOrNull())
    assertEquals(null, requests.tryReceive().getOrNull())
  }
}
