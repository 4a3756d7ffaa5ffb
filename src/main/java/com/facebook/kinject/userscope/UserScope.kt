/*
 * Gives Kotlin callers static entry points for user-scoped instances by handing each request to
 * the Java UserScope, keyed either by a viewer context manager or by a user session.
 */
package com.facebook.kinject.userscope

import com.facebook.auth.userscope.UserScope as Java_UserScope
import com.facebook.auth.viewercontext.ViewerContextManager
import com.facebook.auth.usersession.FbUserSession
import com.facebook.inject.InjectionContext
import com.facebook.inject.annotations.SkipStaticInjectorParsing

@SkipStaticInjectorParsing
object UserScope {

  @JvmStatic
  fun <T> getForViewerContext(
      scopeUniqueId: Int,
      viewerContextManager: ViewerContextManager,
      injectionContext: InjectionContext?
  ): T {
    return Java_UserScope.getInstanceForViewerContext<T>(
        scopeUniqueId,
        viewerContextManager,
        injectionContext,
    )
  }

  @JvmStatic
  fun <T> getForUserSession(
      scopeUniqueId: Int,
      userSession: FbUserSession,
      injectionContext: InjectionContext?,
  ): T {
    return Java_UserScope.getInstanceForUserSession<T>(
        scopeUniqueId,
        userSession,
        /* userScopeTag */ null,
        injectionContext,
    )
  }
}
