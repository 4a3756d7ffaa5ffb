/*
 * Lets a delegate decide whether the collector keeps recording operations.
 */
package com.facebook.base.lwperf.impl;

public interface ReplayDelegate {

  boolean shouldRecord();
}
