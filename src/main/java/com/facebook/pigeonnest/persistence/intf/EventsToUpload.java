package com.facebook.pigeonnest.persistence.intf;

import com.facebook.pigeonnest.transport.PigeonIdentity;

/** The events claimed by one upload session, grouped in batches by their context. */
public interface EventsToUpload {
  String getUploadSession();

  Iterable<Batch> getBatches();

  /** Events sharing one app, session, device and identity. */
  interface Batch {
    Iterable<Event> getEvents();

    long getContextId();

    Long getAppId();

    String getAppVersion();

    String getSessionId();

    PigeonIdentity getIdentity();

    String getDeviceId();

    String getFamilyDeviceId();

    Integer getBuildNumber();
  }

  /** One stored event: its time and its JSON. */
  interface Event {
    long getTime();

    String getExtra();
  }
}
