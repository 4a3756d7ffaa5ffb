package com.facebook.common.errorreporting.memory.core.intf;

/**
 * Accessors only: no method takes arguments or changes state.
 */
public interface MemoryDumpActivityState {

  /**
   * unique identifier for an app process run
   */
  String getSessionId();

  String getActivityName();

  String getDumpPath();

  /**
   * is in the process of uploading a heap dump
   */
  boolean isUploadPending();

  /**
   * app in the foreground
   */
  boolean isForeground();
}
