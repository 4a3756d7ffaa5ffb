package com.facebook.config.application;

/** The app a build is; UNKNOWN for one that is neither of the named apps. */
public enum Product {
  FB4A,
  MESSENGER,
  UNKNOWN
}
