package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class JsonCollectionSchemaParsingExceptionImpl<T> extends TypedEventBase implements JsonCollectionSchemaParsingException, JsonCollectionSchemaParsingException.Loggable {
  JsonCollectionSchemaParsingExceptionImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final Loggable setExceptionMessage(
    @Nonnull String exceptionMessage
  ) {
    this.setField("exception_message", exceptionMessage);
    return this;
  }

  @Override
  public final Loggable setStackTrace(
    @Nullable String stackTrace
  ) {
    this.setField("stack_trace", stackTrace);
    return this;
  }
}
