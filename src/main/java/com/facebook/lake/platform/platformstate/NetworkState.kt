package com.facebook.lake.platform.platformstate

/** The network signal Lake services read; value is the code getNetworkSignal returns. */
enum class NetworkState(val value: Int) {
  NONE(0),
  WIFI(1),
  NETWORK_3G(2),
  NETWORK_4G(3),
  NETWORK_5G(4),
  OTHERS(5),
}
