package com.facebook.quicklog;

/** Names a marker by its module (high 16 bits) and event (low 16 bits). */
public class QPLDefaultNameProvider implements QuicklogNameProvider {
  @Override
  public String a(int markerId) {
    return "QPL_" + (markerId >>> 16) + "_" + (markerId & 0xFFFF);
  }
}
