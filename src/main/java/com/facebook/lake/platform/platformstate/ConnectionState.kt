package com.facebook.lake.platform.platformstate

/** The device's current connection, as ConnectionStateService reports it. */
enum class ConnectionState {
  NONE,
  WIFI,
  NETWORK_3G,
  NETWORK_4G,
  NETWORK_5G,
  OTHERS,
}
