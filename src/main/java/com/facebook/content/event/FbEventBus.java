package com.facebook.content.event;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Delivers each posted event to the subscribers registered for its class, on the posting thread.
 * Subscribers are held weakly, so the bus keeps none of them alive.
 */
public abstract class FbEventBus<S, E extends FbEvent> {
  public final Map<Class<?>, Queue<WeakReference<S>>> subscribers = new ConcurrentHashMap<>();

  public void register(S subscriber) {
    subscribers
        .computeIfAbsent(((FbEventSubscriber<?>) subscriber).getEventClass(), eventClass -> new ConcurrentLinkedQueue<>())
        .add(new WeakReference<>(subscriber));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public void post(E event) {
    Queue<WeakReference<S>> queue = subscribers.get(event.getClass());
    if (queue == null) {
      return;
    }
    for (WeakReference<S> reference : queue) {
      S subscriber = reference.get();
      if (subscriber == null) {
        queue.remove(reference);
      } else {
        ((FbEventSubscriber) subscriber).onEvent(event);
      }
    }
  }
}
