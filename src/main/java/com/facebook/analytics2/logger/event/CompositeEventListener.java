package com.facebook.analytics2.logger.event;

import com.facebook.crudolib.params.ParamsCollectionMap;

import java.util.concurrent.CopyOnWriteArrayList;

/** Passes each event to every added listener, in the order they were added. */
public class CompositeEventListener implements EventListener {
  private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

  public void add(EventListener listener) {
    listeners.add(listener);
  }

  @Override
  public void onEventLogged(String eventName, ParamsCollectionMap event) {
    for (EventListener listener : listeners) {
      listener.onEventLogged(eventName, event);
    }
  }
}
