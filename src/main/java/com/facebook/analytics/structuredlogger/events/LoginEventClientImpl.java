/*
 * Implements both LoginEventClient and its Loggable on one object, so setEventName returns this
 * same object viewed as the Loggable, and later setEventInfo calls write to the same underlying
 * event; isSampled and log only delegate to TypedEventBase.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LoginEventClientImpl<T>
  extends TypedEventBase
  implements LoginEventClient, LoginEventClient.Loggable
{
  public LoginEventClientImpl(TypedEvent paramTypedEvent)
  {
    super(paramTypedEvent);
  }
  
  @Override
  public final boolean isSampled()
  {
    return super.isSampled();
  }
  
  @Override
  public final void log()
  {
    super.log();
  }
  
  @Override
  public final LoginEventClient.Loggable setEventInfo(@Nullable Map paramMap)
  {
    set("event_info", paramMap);
    return this;
  }
  
  /**
   * The event name is annotated non-null, unlike the event info map.
   */
  @Override
  public final LoginEventClient.Loggable setEventName(@Nonnull String paramString)
  {
    set("event_name", paramString);
    return this;
  }
}
