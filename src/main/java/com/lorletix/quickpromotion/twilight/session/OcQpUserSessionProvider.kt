/*
 * Builds the current user's session on demand. It reads the logged-in user ID from the login
 * helper, using an application Context that is fetched lazily from the injector, and gives null
 * when no user ID is available.
 */
package com.lorletix.quickpromotion.twilight.session

import android.app.Application
import android.content.Context
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class OcQpUserSessionProvider @Inject constructor(
  private val kInjector: KInjector,
) {
  private val context: Context by Ultralight.getLazy(UL.id.lI, kInjector.context)

  /**
   * The ID is read again on each call, so the result follows whatever login state holds at that
   * moment.
   */
  fun getUserSession(): OcQpUserSession? {
    val userId = FBLoginAuthHelper.getUserId(context)
    return userId?.let { OcQpUserSession(it) }
  }
}
