package com.facebook.tigon.metadata;

import com.facebook.kinject.KInjector;

/** Counts nothing; bound where no request counting is wanted. */
public class NoOpTigonRequestCounter implements TigonRequestCounter {
  public NoOpTigonRequestCounter(KInjector injector) {}

  @Override
  public void countRequest() {}
}
