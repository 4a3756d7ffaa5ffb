package com.facebook.analytics2.logger;

/** Decides per process whether events are logged there. */
public interface ProcessPolicy {
}
