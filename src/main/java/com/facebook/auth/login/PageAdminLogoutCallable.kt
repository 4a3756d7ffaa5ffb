/*
 * Runs one PageAdminAuthOperation for the given viewer context and page ID under the same fixed
 * logout tag, and returns whatever execute() produces.
 */
package com.facebook.auth.login

import com.facebook.auth.viewercontext.ViewerContext
import java.util.concurrent.Callable

internal class PageAdminLogoutCallable(
    private val operations: AuthOperations,
    private val viewerContext: ViewerContext?,
    private val pageId: String?) : Callable<Any?> {
  override fun call(): Any? {
    val loginTag = "MAGIC_LOGOUT_TAG"

    return operations.PageAdminAuthOperation(
        viewerContext,
        pageId,
        loginTag)
        .execute()
  }
}
