package com.facebook.surfaces.core;

/** Posted by EmittedData.onCleanup to deactivate the emitter on the handler thread. */
class Emitter$7 implements Runnable {
  final Emitter emitter;

  Emitter$7(Emitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void run() {
    emitter.activate(false);
  }
}
