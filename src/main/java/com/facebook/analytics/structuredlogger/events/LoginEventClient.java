/*
 * Declares a two-stage login event: setEventName is the only setter on the outer type and must
 * come first, because it returns the Loggable through which the event info map is added.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LoginEventClient
  extends SampleableEvent
{
  public abstract Loggable setEventName(@Nonnull String paramString);
  
  public static abstract interface Loggable
    extends StructuredEventLoggable<LoginEventClient>
  {
    public abstract Loggable setEventInfo(@Nullable Map<String, String> paramMap);
  }
}
