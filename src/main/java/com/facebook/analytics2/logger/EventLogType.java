package com.facebook.analytics2.logger;

/** How an event is logged; the name goes into the event as log_type. */
public enum EventLogType {
  CLIENT_EVENT("client_event"),
  EXPERIMENT("experiment");

  private final String protocolValue;

  EventLogType(String protocolValue) {
    this.protocolValue = protocolValue;
  }

  public String getProtocolValue() {
    return protocolValue;
  }
}
