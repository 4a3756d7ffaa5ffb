package com.facebook.imagepipeline.internal;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Callable;

/** The fraction of the maximum Java heap in use. */
@Nullsafe(Nullsafe.Mode.LOCAL)
class UsedJavaMemoryFraction implements Callable<Double> {
  private final Runtime runtime;

  UsedJavaMemoryFraction(Runtime runtime) {
    this.runtime = runtime;
  }

  @Override
  public Double call() {
    return (double) (runtime.totalMemory() - runtime.freeMemory()) / runtime.maxMemory();
  }
}
