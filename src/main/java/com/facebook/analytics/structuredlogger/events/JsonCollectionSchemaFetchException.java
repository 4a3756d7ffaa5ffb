package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
* JSON_COLLECTION_SCHEMA_FETCH_EXCEPTION
*/
public interface JsonCollectionSchemaFetchException extends SampleableEvent {

  JsonCollectionSchemaFetchException.Loggable setExceptionMessage(@Nonnull String exceptionMessage);

  public interface Loggable extends StructuredEventLoggable<JsonCollectionSchemaFetchException> {

    JsonCollectionSchemaFetchException.Loggable setStackTrace(@Nullable String stackTrace);
  }
}
