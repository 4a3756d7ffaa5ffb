package com.lorletix.twilight.reactpackage;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_mobile_core_2023 {
    public static final long bluetooth_le_primary_flag = 4097485164356483295L;
    public static final long bluetooth_le_secondary_flag = 417881110153827876L;
  }
}
