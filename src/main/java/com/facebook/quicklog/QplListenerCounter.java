package com.facebook.quicklog;

/** Counts the QPL listeners that get registered. */
public interface QplListenerCounter {
  /**
   * Called once per addListeners call with the number passed, duplicates included.
   */
  void onListenersRegistered(int count);
}
