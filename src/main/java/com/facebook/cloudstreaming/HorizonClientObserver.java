package com.facebook.cloudstreaming;

/** Something that follows a session from the moment it is registered with it. */
public interface HorizonClientObserver {
  void onRegistered(HorizonClientApi client);
}
