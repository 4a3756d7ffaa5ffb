package com.facebook.quicklog;

/** The logger the crash-resilience controller replays a previous session's open markers into. */
public interface QPLCrashLogger extends QuickPerformanceLogger {}
