package com.facebook.common.runnablename;

/** A wrapper that can name the task it wraps. */
public interface ProvidesInnerRunnable {
  Object getInnerRunnable();
}
