package com.facebook.startup.services;

import android.os.ConditionVariable;

/** Opened once the app's start has run its critical initializers; deferred services wait on it. */
public final class ServiceInitStatus {
  public static final ConditionVariable initCondition = new ConditionVariable();

  private ServiceInitStatus() {}
}
