package com.facebook.content.event;

/** Receives the events of one class posted on an {@link FbEventBus}. */
public abstract class FbEventSubscriber<E extends FbEvent> {
  public abstract Class<E> getEventClass();

  public abstract void onEvent(E event);
}
