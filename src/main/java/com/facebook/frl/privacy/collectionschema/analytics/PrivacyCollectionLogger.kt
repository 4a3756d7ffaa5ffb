package com.facebook.frl.privacy.collectionschema.analytics

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.JsonCollectionSchemaParsingException
import com.facebook.analytics.structuredloggeradapter.EventConfig

/** Logger for schema processing. Should be dynamically constructed with a logger provider. */
class PrivacyCollectionLogger(val loggerProvider: () -> Logger<EventConfig>) {
    /**
     * The provider is invoked on every call, so each exception is logged through whatever logger
     * it returns at that moment.
     */
    fun logException(e: Exception) {
        val typedEvent = JsonCollectionSchemaParsingException.Factory.a(loggerProvider())

        // Fields are filled and the event sent only when this check returns true; a null message
        // becomes an empty string.
        if (typedEvent.a()) {
            typedEvent
                .a(e.message ?: "")
                .b(e.stackTraceToString())
                .b()
        }
    }

    companion object
}
