package com.facebook.quicklog;

/** Debug and test overrides of the logger. */
public interface DebugAndTestConfig {}
