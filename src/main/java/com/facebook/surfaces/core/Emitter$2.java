package com.facebook.surfaces.core;

/** Posted by EmittedData.create to subscribe the data on the handler thread. */
class Emitter$2 implements Runnable {
  final Emitter emitter;
  final Emitter.EmitterSubscriber subscriber;

  Emitter$2(Emitter emitter, Emitter.EmitterSubscriber subscriber) {
    this.emitter = emitter;
    this.subscriber = subscriber;
  }

  @Override
  public void run() {
    emitter.addSubscriber(subscriber);
  }
}
