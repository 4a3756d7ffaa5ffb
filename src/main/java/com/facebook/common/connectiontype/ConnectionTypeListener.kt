package com.facebook.common.connectiontype

/**
 * Not a fun interface, so Kotlin lambdas cannot implement it directly.
 */
public interface ConnectionTypeListener {
  /**
   * The method is triggered whenever the connection type changes on the device.
   * @param newConnectionType the new connection type as a String.
   */
  public fun onConnectionTypeChanged(newConnectionType: String)
}
