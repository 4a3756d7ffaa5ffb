package com.facebook.analytics.structuredloggeradapter;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;

import javax.annotation.Nullable;

/** The structured logger over the analytics logger: each typed event is one event builder. */
public class Analytics2LoggerAdapter implements Logger<EventConfig> {
  private final Analytics2Logger logger;

  public Analytics2LoggerAdapter(Analytics2Logger logger) {
    this.logger = logger;
  }

  @Override
  public TypedEvent createEvent(String eventName, @Nullable EventConfig config) {
    EventConfig eventConfig = config == null ? EventConfig.DEFAULT : config;
    return new EventBuilderTypedEvent(
        logger.newEventBuilder(eventName, eventConfig.logType, eventConfig.isPublic));
  }

  private static final class EventBuilderTypedEvent implements TypedEvent {
    private final EventBuilder eventBuilder;

    EventBuilderTypedEvent(EventBuilder eventBuilder) {
      this.eventBuilder = eventBuilder;
    }

    @Override
    public boolean isSampled() {
      return eventBuilder.isSampled();
    }

    @Override
    public void set(String key, @Nullable Object value) {
      eventBuilder.addParameter(key, value);
    }

    @Override
    public void log() {
      eventBuilder.log();
    }
  }
}
