package com.facebook.mobileconfig.factory;

/** The kind of unit a MobileConfig parameter is read for; used as a type argument of specifiers. */
public abstract class MCUnitType {
  private MCUnitType() {}

  /** Parameters read without a user session. */
  public static final class Sessionless extends MCUnitType {
    private Sessionless() {}
  }
}
