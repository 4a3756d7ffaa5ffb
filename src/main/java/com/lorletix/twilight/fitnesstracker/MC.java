package com.lorletix.twilight.fitnesstracker;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_fitness_tracker {
    public static final long enabled = 137179486234451607L;
  }

  public static final class oculus_mobile_core {
    public static final long en = 676435354518490514L;
  }
}
