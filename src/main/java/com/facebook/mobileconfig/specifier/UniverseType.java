package com.facebook.mobileconfig.specifier;

/** The app family a config universe belongs to. */
public enum UniverseType {
  Oculus
}
