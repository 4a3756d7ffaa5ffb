package com.facebook.blescan;

import javax.annotation.Nullable;

public final class BleScanUtils {
  private BleScanUtils() {}

  /** The bytes a hex string spells, two digits a byte; null for text that is not whole hex bytes. */
  public static @Nullable byte[] toBytes(String hex) {
    if (hex.length() % 2 != 0) {
      return null;
    }
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      int high = Character.digit(hex.charAt(2 * i), 16);
      int low = Character.digit(hex.charAt(2 * i + 1), 16);
      if (high < 0 || low < 0) {
        return null;
      }
      bytes[i] = (byte) ((high << 4) | low);
    }
    return bytes;
  }
}
