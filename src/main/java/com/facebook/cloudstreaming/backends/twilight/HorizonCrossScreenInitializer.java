package com.facebook.cloudstreaming.backends.twilight;

/**
 * Static, so one value is shared across the process; it starts false until assigned.
 */
public class HorizonCrossScreenInitializer {
   public static boolean enabled;
}
