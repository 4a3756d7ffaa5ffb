package com.facebook.eventbus.annotation;

/** A subscriber on the EventBus: names the event ids it wants and receives those events. */
public interface GeneratedBusSubscriber {
  void collectEventIds(IdCollector collector);

  void onEvent(GeneratedBusEvent event);
}
