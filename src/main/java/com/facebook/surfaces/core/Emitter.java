package com.facebook.surfaces.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a delegate's fetches and hands every value it emits to the subscribed data, on the surface
 * handler thread.
 */
public final class Emitter<T, Config> {
  public final HandlerUtils.SurfaceHandler handler;
  private final EmitterDelegate<T, Config> delegate;
  private final List<EmitterSubscriber<T>> subscribers = new ArrayList<>();
  volatile boolean active;

  public Emitter(EmitterDelegate<T, Config> delegate, HandlerUtils.SurfaceHandler handler) {
    this.delegate = delegate;
    this.handler = handler;
  }

  void addSubscriber(EmitterSubscriber<T> subscriber) {
    subscribers.add(subscriber);
  }

  void removeSubscriber(EmitterSubscriber<T> subscriber) {
    subscribers.remove(subscriber);
  }

  void activate(boolean active) {
    this.active = active;
  }

  void fetch(@Data.FetchType int fetchType) {
    if (handler.isOnHandlerThread()) {
      delegate.onFetch();
    } else {
      handler.post(delegate::onFetch);
    }
  }

  public void emit(final T value) {
    if (!handler.isOnHandlerThread()) {
      handler.post(() -> emit(value));
      return;
    }
    for (EmitterSubscriber<T> subscriber : new ArrayList<>(subscribers)) {
      subscriber.emit(value);
    }
  }

  public interface EmitterSubscriber<T> {
    void emit(T value);
  }

  /** The source of the values; it emits through {@link #emitter}. */
  public abstract static class EmitterDelegate<T, Config> {
    public Emitter<T, Config> emitter;

    public abstract void onFetch();
  }

  /** What a refetch does with the value held: fetch again, and whether to clear it first. */
  public static final class DataCheck {
    public boolean shouldFetch = true;
    public boolean shouldClear;
  }

  /** Posted by EmittedData.create to subscribe the data on the handler thread. */
  static class AddSubscriberRunnable implements Runnable {
    final Emitter emitter;
    final Emitter.EmitterSubscriber subscriber;

    AddSubscriberRunnable(Emitter emitter, Emitter.EmitterSubscriber subscriber) {
      this.emitter = emitter;
      this.subscriber = subscriber;
    }

    @Override
    public void run() {
      emitter.addSubscriber(subscriber);
    }
  }

  /** Posted by EmittedData.onCleanup to unsubscribe the data on the handler thread. */
  static class RemoveSubscriberRunnable implements Runnable {
    final Emitter emitter;
    final Emitter.EmitterSubscriber subscriber;

    RemoveSubscriberRunnable(Emitter emitter, Emitter.EmitterSubscriber subscriber) {
      this.emitter = emitter;
      this.subscriber = subscriber;
    }

    @Override
    public void run() {
      emitter.removeSubscriber(subscriber);
    }
  }

  /** Posted by EmittedData.onCleanup to deactivate the emitter on the handler thread. */
  static class DeactivateRunnable implements Runnable {
    final Emitter emitter;

    DeactivateRunnable(Emitter emitter) {
      this.emitter = emitter;
    }

    @Override
    public void run() {
      emitter.activate(false);
    }
  }
}
