package com.facebook.optic.thread;

/** The threads a camera session runs its work on. */
public interface ThreadManager {
}
