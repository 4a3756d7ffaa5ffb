package com.facebook.cloudstreaming.thread;

/**
 * The types of executor in the system, explains what they're used for.
 */
public enum ExecutorType {
  /** Global worker thread for delayed/generic works. Runs all the async works. */
  GLOBAL_WORKER,
  /** Single threaded executor for all PeerConnectionController */
  PEER_CONNECTION_CONTROLLER,
  /** UI thread, runs anything posted by other thread. */
  UI_THREAD;
}
