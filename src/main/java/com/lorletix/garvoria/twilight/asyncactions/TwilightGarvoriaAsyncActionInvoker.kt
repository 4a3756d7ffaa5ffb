/*
 * Runs one server-defined action. fetch builds a query from the app id and queryArgs, sends it
 * through TwilightGarvoriaAsyncActionUtils, and posts the outcome to the main thread through a
 * Handler. On success the response is parsed, an interpreter environment is built from the
 * environment's Context, the action is evaluated, and successCallback receives the value. On a
 * network failure only failureCallback runs. queryArgs must be set before fetch, while the
 * callbacks and environment are read only when the posted block runs.
 */
package com.lorletix.garvoria.twilight.asyncactions

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.facebook.debug.log.BLog
import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.google.common.util.concurrent.FutureCallback
import com.dalnera.common.garvoria.GarvoriaCallback
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAsyncActionQueryResponse

/**
 * Holds one async action request. The fields are read only when the response is handled, so values
 * set after fetch but before the response arrives still take effect.
 */
class TwilightGarvoriaAsyncActionInvoker private constructor(private val appId: String) {
    /**
     * Serialized request parameters; buildQueryData leaves them out when this is null or empty, so
     * the query then carries only the app id and the version id.
     */
    @JvmField
    var queryArgs: String? = null
    @JvmField
    var successCallback: GarvoriaCallback? = null
    @JvmField
    var failureCallback: GarvoriaCallback? = null
    @JvmField
    var environment: GarvoriaInterpreterEnvironment? = null

    /**
     * Each call sends its own query, and its result is handled on the main looper, so the
     * callbacks and the interpreter run on the UI thread.
     */
    fun fetch(context: Context) {
        val garvoriaQuery = TwilightGarvoriaAsyncActionUtils.buildQueryData(appId, queryArgs)
        // Created before the query starts, so both result paths post to the main looper whatever
        // thread the GraphQL layer completes on.
        val mainHandler = Handler(Looper.getMainLooper())
        TwilightGarvoriaAsyncActionUtils.executeQuery(context, garvoriaQuery, object : FutureCallback<IGraphQLResult<TwilightGarvoriaAsyncActionQueryResponse>> {
            override fun onSuccess(result: IGraphQLResult<TwilightGarvoriaAsyncActionQueryResponse>?) {
                mainHandler.post {
                    // Parse server response
                    val actionParseResult = TwilightGarvoriaAsyncActionUtils.parseActionResult(result)
                    val contextMap = environment
                    // A missing payload or environment ends here without calling either callback;
                    // parseActionResult has already logged the payload case.
                    if (actionParseResult == null || contextMap == null) {
                        return@post
                    }

                    // The interpreter environment is created with no extra parameters.
                    val params = emptyMap<String, Any>()
                    val successCallback = this@TwilightGarvoriaAsyncActionInvoker.successCallback
                    val failureCallback = this@TwilightGarvoriaAsyncActionInvoker.failureCallback
                    val android = contextMap.context
                    if (android == null) {
                        GarvoriaErrorReporter.a("GarvoriaAsyncAction", "Async action executed with a null Context", null)
                        return@post
                    }

                    val componentEnvironment = GarvoriaInterpreterHelper.createEnvironment(actionParseResult, android, params)
                    val actionExpression = actionParseResult.a
                    if (actionExpression != null) {
                        // The action is evaluated with the Context as argument 0; its value goes
                        // to successCallback as argument 0, with the Context as argument 1.
                        val actionExecutionResult = GarvoriaInterpreter.evaluate(actionExpression, Arguments.Builder().apply { put(0, android) }.build(), componentEnvironment)
                        if (successCallback != null) {
                            successCallback.a(Arguments.Builder().apply { put(0, actionExecutionResult); put(1, android) }.build(), null)
                        }
                    } else if (failureCallback != null) {
                        failureCallback.a(Arguments.Builder().apply { put(0, android) }.build(), null)
                    }
                }
            }

            override fun onFailure(error: Throwable?) {
                mainHandler.post {
                    BLog.e("TwilightGarvoriaAsyncActionInvoker", "Failed to fetch Garvoria payload from server", error)
                    val failureCallback = this@TwilightGarvoriaAsyncActionInvoker.failureCallback
                    if (failureCallback != null) {
                        // environment may be null here, in which case argument 0 is null rather
                        // than a Context.
                        failureCallback.a(Arguments.Builder().apply { put(0, environment?.context) }.build(), null)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The only way to build an invoker; all other state is set afterwards through the public
         * fields.
         */
        @JvmStatic
        fun create(appId: String): TwilightGarvoriaAsyncActionInvoker {
            return TwilightGarvoriaAsyncActionInvoker(appId)
        }
    }
}
