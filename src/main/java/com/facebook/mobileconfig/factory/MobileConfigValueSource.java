package com.facebook.mobileconfig.factory;

/** Where a read value came from. */
public enum MobileConfigValueSource {
  DEFAULT,
  OVERRIDE
}
