package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
* JSON_COLLECTION_SCHEMA_PARSING_EXCEPTION
*/
public interface JsonCollectionSchemaParsingException extends SampleableEvent {

  /**
  * Creates the json_collection_schema_parsing_exception event.
  */
  public static class Factory {

    public static JsonCollectionSchemaParsingException create(Logger logger) {
      return new JsonCollectionSchemaParsingExceptionImpl(logger.createEvent("json_collection_schema_parsing_exception"));
    }
  }

  JsonCollectionSchemaParsingException.Loggable setExceptionMessage(@Nonnull String exceptionMessage);

  public interface Loggable extends StructuredEventLoggable<JsonCollectionSchemaParsingException> {

    JsonCollectionSchemaParsingException.Loggable setStackTrace(@Nullable String stackTrace);
  }
}
