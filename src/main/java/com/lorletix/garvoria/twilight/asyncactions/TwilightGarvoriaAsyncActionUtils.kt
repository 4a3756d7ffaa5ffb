/*
 * Helpers behind the async action invoker. buildQueryData assembles the request, executeQuery runs
 * it through the app's GraphQL client, and parseActionResult turns the response into a parsed
 * action. The invoker calls them in that order and stops when parseActionResult returns null.
 */
package com.lorletix.garvoria.twilight.asyncactions

import android.content.Context
import com.facebook.garvoria.graphql.GarvoriaGraphQLParser
import com.facebook.debug.log.BLog
import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.google.common.util.concurrent.FutureCallback
import com.dalnera.common.garvoria.GarvoriaActionParseResult
import com.dalnera.common.garvoria.NoOpLogger
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAsyncActionQueryImpl
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAsyncActionQueryResponse
import com.lorletix.graphql.oculus.calls.GarvoriaAppQueryData
import com.lorletix.twilight.graphql.GraphQLUtil

object TwilightGarvoriaAsyncActionUtils {
    /**
     * Fixed versioning id that buildQueryData attaches to every request.
     */
    private const val GARVORIA_VERSION_ID = "8586a5b4ec40eb57118f72c600eb635138a897633bec9bc6aa563b4a9dac7e87"

    @JvmStatic
    fun parseActionResult(queryResult: IGraphQLResult<TwilightGarvoriaAsyncActionQueryResponse>?): GarvoriaActionParseResult? {
        val garvoriaAction = queryResult?.result?.garvoriaAction?.action?.actionBundle?.garvoriaBundleAction
        if (garvoriaAction == null) {
            BLog.e("TwilightGarvoriaAsyncActionUtils", "Garvoria payload is null in GraphQL response")
            return null
        }
        val actionPayload = (queryResult?.result as TwilightGarvoriaAsyncActionQueryResponse).garvoriaAction?.action?.actionBundle?.garvoriaBundleAction
        val actionParseResult = GarvoriaGraphQLParser.parseGarvoriaBundleAction(actionPayload, NoOpLogger.INSTANCE)
        if (actionParseResult == null) {
            BLog.e("TwilightGarvoriaAsyncActionUtils", "Garvoria action payload is null in GraphQL response")
            return null
        }
        return actionParseResult
    }

    @JvmStatic
    fun buildQueryData(appId: String, queryArgs: String?): GarvoriaAppQueryData {
        val queryData = GarvoriaAppQueryData().setAppId(appId).setGarvoriaVersioningId(GARVORIA_VERSION_ID)
        if (!queryArgs.isNullOrEmpty()) {
            queryData.setParams(queryArgs)
        }
        return queryData
    }

    @JvmStatic
    fun executeQuery(
        context: Context,
        queryData: GarvoriaAppQueryData,
        callback: FutureCallback<IGraphQLResult<TwilightGarvoriaAsyncActionQueryResponse>>,
    ) {
        // The thread the callback runs on is left to GraphQLUtil, which is why the invoker posts
        // both results to the main looper itself.
        val query = TwilightGarvoriaAsyncActionQueryImpl.newBuilder().params(queryData).build()
        GraphQLUtil.getInstance(context)
            .execute(query, callback)
    }
}
