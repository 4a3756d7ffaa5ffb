/*
 * Runs a page account auth operation under a fixed logout tag, choosing the path from the auth
 * config at call time: the GraphQL path uses only the page ID, while the other path also takes the
 * viewer context, page token and page name.
 */
package com.facebook.auth.login

import com.facebook.auth.viewercontext.ViewerContext
import java.util.concurrent.Callable

internal class GraphQLPageLogoutCallable(
    private val operations: AuthOperations,
    private val pageId: String?,
    private val viewerContext: ViewerContext?,
    private val pageAuthToken: String?,
    private val pageName: String?
) : Callable<Any?> {
    override fun call(): Any? {
        val loginTag = "MAGIC_LOGOUT_TAG"

        return if (operations.authConfig.get().useGraphQLPageAccountAuth)
            operations.GraphQLPageAccountAuthOperation(
                    pageId,
                    loginTag)
                    .execute()
        else operations.PageAccountAuthOperation(
                viewerContext,
                pageId,
                pageAuthToken,
                pageName,
                loginTag)
                .execute()
    }
}
