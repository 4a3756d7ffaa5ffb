package com.facebook.quicklog;

/** The app's performance logger; the lightweight binding hands out the same instance. */
public interface QuickPerformanceLogger extends LightweightQuickPerformanceLogger {
}
