/*
 * Holds a QuickPerformanceLogger and its gatekeeper settings, both injected through the
 * constructor. It also has two static values shared by every instance: a flow-id counter and a
 * single DisabledUserFlow.
 */
package com.facebook.quicklog.reliability;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerGKs;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Backed by {@link QuickPerformanceLogger}
 */
@ThreadSafe
@Nullsafe(Nullsafe.Mode.LOCAL)
public class UserFlowFactory {

  private final QuickPerformanceLogger performanceLogger;
  private final QuickPerformanceLoggerGKs performanceLoggerGKs;

  private static final AtomicInteger nextFlowId = new AtomicInteger(1);
  /**
   * Built once when the class loads and shared by all factories.
   */
  private static final UserFlow disabledUserFlow = new DisabledUserFlow();

  public UserFlowFactory(
      QuickPerformanceLogger performanceLogger,
      QuickPerformanceLoggerGKs performanceLoggerGKs) {
    this.performanceLogger = performanceLogger;
    this.performanceLoggerGKs = performanceLoggerGKs;
  }
}
