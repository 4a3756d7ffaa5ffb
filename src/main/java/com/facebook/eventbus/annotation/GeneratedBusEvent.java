package com.facebook.eventbus.annotation;

/** An event posted on the EventBus; subscribers are found by its id. */
public interface GeneratedBusEvent {
  int getEventId();
}
