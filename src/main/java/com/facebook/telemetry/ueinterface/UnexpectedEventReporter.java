package com.facebook.telemetry.ueinterface;

/** Reports events the code did not expect; each event is built, then report() sends it. */
public interface UnexpectedEventReporter {
  UnexpectedEventBuilder createBuilder(String category);

  default UnexpectedEventBuilder createEvent(int eventId, String category) {
    return createBuilder(category).put("event_id", eventId);
  }

  default UnexpectedEventBuilder newEvent(int eventId, String category) {
    return createEvent(eventId, category);
  }
}
