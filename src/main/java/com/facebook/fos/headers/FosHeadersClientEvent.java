package com.facebook.fos.headers;

/** The client events of the carrier-headers config fetch, pings and programs; name is the logged value. */
public enum FosHeadersClientEvent {
  CONFIG_FETCH_ENTRY_POINT("config_fetch_entry_point"),
  CONFIG_FETCH_START("config_fetch_start"),
  CONFIG_FETCH_SKIP("config_fetch_skip"),
  CONFIG_FETCH_END_SUCCESS("config_fetch_end_success"),
  CONFIG_FETCH_END_FAILED("config_fetch_end_failed"),
  OPERATION_OVERRIDDEN("operation_overridden"),
  PING_SKIP("ping_skip"),
  PING_END_SUCCESS("ping_end_success"),
  PING_END_FAILED("ping_end_failed"),
  PROGRAM_END_FAILED("program_end_failed"),
  PROGRAM_FAILED_PARSING("program_failed_parsing");

  public final String name;

  FosHeadersClientEvent(String name) {
    this.name = name;
  }
}
