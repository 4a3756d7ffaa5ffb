package com.facebook.offlinemode.common;

/** How a mutation is treated when it is sent: DEFAULT sends it at once. */
public enum OfflineQueryBehavior {
  DEFAULT
}
