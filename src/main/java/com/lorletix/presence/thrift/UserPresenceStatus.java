package com.lorletix.presence.thrift;

/**
 * Marks an Integer that holds a user's presence status as the presence service numbers it.
 */
public @interface UserPresenceStatus {
}
