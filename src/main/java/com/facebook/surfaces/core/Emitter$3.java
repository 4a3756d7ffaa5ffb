package com.facebook.surfaces.core;

/** Posted by EmittedData.onCleanup to unsubscribe the data on the handler thread. */
class Emitter$3 implements Runnable {
  final Emitter emitter;
  final Emitter.EmitterSubscriber subscriber;

  Emitter$3(Emitter emitter, Emitter.EmitterSubscriber subscriber) {
    this.emitter = emitter;
    this.subscriber = subscriber;
  }

  @Override
  public void run() {
    emitter.removeSubscriber(subscriber);
  }
}
