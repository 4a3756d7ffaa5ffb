package com.facebook.quicklog;

/** Watches the logger's own health. */
public interface HealthMonitor {}
