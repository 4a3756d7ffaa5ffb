/*
 * Fetches the collection schema with an HTTP GET and hands the decoded response text to
 * PrivacyCollectionManager.updateSchema. fetchSchema skips sending while less than the refresh
 * interval has passed since the last successful fetch. Otherwise it sends a request built from the
 * fixed url, using the shared callback. The callback checks the status and body, updates the
 * schema and records the fetch time. Failures are reported as a sampled analytics event and to
 * BLog. lastFetchTimeMillis is the only mutable state: fetchSchema reads it under the object's
 * lock, and the callback writes it.
 */
package com.facebook.frl.privacy.collectionschema.download

import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.crudolib.net.AppRequest
import com.facebook.crudolib.net.AppRequestCallback
import com.facebook.crudolib.net.RequestFactory
import com.facebook.crudolib.netengine.HttpEngineRequestBody
import com.facebook.crudolib.netengine.HttpEngineResponse
import com.facebook.analytics.structuredlogger.base.TypedEvent
import com.facebook.analytics.structuredlogger.events.JsonCollectionSchemaFetchException
import com.facebook.analytics.structuredlogger.events.JsonCollectionSchemaFetchExceptionImpl
import com.facebook.debug.log.BLog
import com.facebook.frl.privacy.collectionschema.PrivacyCollectionManager
import com.facebook.frl.privacy.collectionschema.analytics.PrivacyCollectionLogger
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Downloads privacy collection schemas from the collection schema endpoint and passes them to the
 * [PrivacyCollectionManager].
 */
class PrivacyCollectionSchemaEndpointManager
/**
 * deviceType is used only to build url; the public constructor passes null, so the device_type
 * parameter is left out.
 */
private constructor(
    private val privacyCollectionManager: PrivacyCollectionManager,
    private val requestFactory: RequestFactory,
    private val privacyCollectionLogger: PrivacyCollectionLogger,
    appId: String,
    deviceType: String?,
) {
    constructor(
        privacyCollectionManager: PrivacyCollectionManager,
        requestFactory: RequestFactory,
        privacyCollectionLogger: PrivacyCollectionLogger,
        appId: String,
    ) : this(privacyCollectionManager, requestFactory, privacyCollectionLogger, appId, null)

    // Last fetch time, used to avoid repeated fetches of the schema.
    // Measured with RealtimeSinceBootClock.
    private var lastFetchTimeMillis: Long = 0

    // Built once at construction, for example app_id=123&granular=true&capabilities=hash when
    // deviceType is null. The schema.endpoint system property replaces the host (a loopback
    // stand-in).
    private val url =
        StringBuilder()
            .append(System.getProperty("schema.endpoint", "https://schema-host.example"))
            .append("/frl/privacy/collection-schema?app_id=${appId}")
            .append(if (deviceType != null) "&device_type=$deviceType" else "")
            .append("&granular=true")
            .append("&capabilities=hash")
            .toString()

    private val callback =
        object : AppRequestCallback {
            override fun onResponse(
                request: AppRequest,
                response: HttpEngineResponse,
            ) {
                // Throwing here skips updateSchema and leaves lastFetchTimeMillis unchanged, so
                // the next fetchSchema call is not held back by the interval.
                if (response.statusCode != 200) {
                    throw IOException("Expected 200; got ${response.statusCode}: ${response.reasonPhrase}")
                }

                val bodyStream =
                    response.body ?: throw IOException("Received a null response body!")

                // The whole body is read into memory and decoded as UTF-8.
                val collectionSchema = bodyStream.readBytes().toString(Charsets.UTF_8)
                // The fetch time is recorded only after updateSchema returns, so if the update
                // throws, the next call fetches again.
                privacyCollectionManager.updateSchema(collectionSchema)
                // Update the last fetch time
                lastFetchTimeMillis = RealtimeSinceBootClock.get().now()
            }

            override fun onFailure(
                request: AppRequest,
                e: IOException,
            ) {
                val event: TypedEvent =
                    privacyCollectionLogger
                        .loggerProvider
                        .invoke()
                        .createEvent("json_collection_schema_fetch_exception")
                val fetchException: JsonCollectionSchemaFetchException =
                    JsonCollectionSchemaFetchExceptionImpl<Any>(event)
                // Only sampled events carry the message and stack trace; the BLog error below is
                // written either way.
                if (fetchException.isSampled()) {
                    fetchException
                        .setExceptionMessage(e.message ?: "")
                        .setStackTrace(e.stackTraceToString())
                        .log()
                }
                BLog.e(
                    "PrivacyCollectionSchemaEndpointManager",
                    "Collection schema fetch failed with an exception",
                    e,
                )
            }
        }

    @Synchronized
    fun fetchSchema() {
        // With last success at 10000 ms, a call at 65000 ms returns early (55000 < 60000) and one
        // at 70000 ms sends. Since lastFetchTimeMillis starts at 0, calls during the first 60000
        // ms of uptime are also skipped.
        if (RealtimeSinceBootClock.get().now() - lastFetchTimeMillis < REFRESH_INTERVAL_MILLIS) {
            return
        }

        // No request body is sent; the outcome is handled in callback rather than returned from
        // this method.
        requestFactory
            .newRequest("PrivacyCollectionSchemaEndpointManager")
            .setUrl(url)
            .setMethod("GET", null as HttpEngineRequestBody?)
            .setCallback(callback)
            .send()
    }

    companion object {
        /**
         * 60 seconds, which is 60000 ms.
         */
        private val REFRESH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(60)
    }
}
