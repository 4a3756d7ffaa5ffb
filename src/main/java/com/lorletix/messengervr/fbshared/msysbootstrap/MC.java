package com.lorletix.messengervr.fbshared.msysbootstrap;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_vr_communication {
    public static final long custom_mqtt_timeouts = 40532037581237053L;
  }
}
