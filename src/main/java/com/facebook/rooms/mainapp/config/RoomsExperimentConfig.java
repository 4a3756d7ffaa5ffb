package com.facebook.rooms.mainapp.config;

import com.facebook.kinject.KInjector;

/** The rooms experiment settings, read through the injector it is built with. */
public class RoomsExperimentConfig {
  private final KInjector injector;

  public RoomsExperimentConfig(KInjector injector) {
    this.injector = injector;
  }
}
