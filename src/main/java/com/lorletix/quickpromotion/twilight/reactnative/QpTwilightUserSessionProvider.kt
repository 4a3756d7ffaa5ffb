/*
 * Supplies the current quick-promotion user session, built from the stored login auth token.
 * getUserSession returns null when no token is returned, meaning there is no signed-in session.
 * The Android context it needs is resolved lazily from application scope on first use.
 */
package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import android.content.Context
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.lorletix.quickpromotion.session.OcQpUserSession
import com.lorletix.quickpromotion.session.OcQpUserSessionProvider

@ScopedOn(Application::class)
@BindAs(OcQpUserSessionProvider::class)
class QpTwilightUserSessionProvider @Inject constructor(private val kinjector: KInjector) :
    OcQpUserSessionProvider {
  private val context: Context by ApplicationScope.getLazy(UL.id.context)

  override fun getUserSession(): OcQpUserSession? {
    return FBLoginAuthHelper.getAuthToken(context)?.let { OcQpUserSession(authToken = it) }
  }
}
