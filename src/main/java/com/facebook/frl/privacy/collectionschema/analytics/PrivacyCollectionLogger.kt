/*
 * Sends two kinds of structured analytics events through a Logger obtained fresh from
 * loggerProvider on each call. One is a schema parsing exception event carrying an exception's
 * message and stack trace. The other is a privacy collection event recording a single collection
 * decision. Each method creates its event, then fills in fields and logs only when the event
 * reports itself sampled, so unsampled calls skip rendering the stack trace and setting any
 * fields.
 */
package com.facebook.frl.privacy.collectionschema.analytics

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.JsonCollectionSchemaParsingException
import com.facebook.analytics.structuredloggeradapter.EventConfig

/** Logger for schema processing. Should be dynamically constructed with a logger provider. */
class PrivacyCollectionLogger(val loggerProvider: () -> Logger<EventConfig>) {
    fun logException(e: Exception) {
        val typedEvent = JsonCollectionSchemaParsingException.Factory.create(loggerProvider())

        if (typedEvent.isSampled()) {
            // A null exception message is sent as an empty string.
            typedEvent
                .setExceptionMessage(e.message ?: "")
                .setStackTrace(e.stackTraceToString())
                .log()
        }
    }

    fun logPrivacyCollectionEvent(
        eventName: String,
        categoryIsClassified: Boolean,
        isAllowed: Boolean,
        mode: String,
        schemaDigest: String,
        schemaTimestamp: Long,
        eventId: Int?,
        categoryId: Int?,
        isAllowedByConsent: Boolean,
    ) {
        val event = loggerProvider().createEvent("privacy_collection_event")
        if (event.isSampled()) {
            event.set("event_name", eventName)
            event.set("category_is_classified", categoryIsClassified)
            event.set("is_allowed", isAllowed)
            event.set("mode", mode)
            event.set("schema_digest", schemaDigest)
            event.set("schema_timestamp", schemaTimestamp)
            // eventId and categoryId may be null and are passed to set unchanged.
            event.set("event_id", eventId)
            event.set("category_id", categoryId)
            event.set("is_allowed_by_consent", isAllowedByConsent)
            event.log()
        }
    }

    companion object
}
