/*
 * Keeps one notification string in static state that any caller can read.
 */
package com.lorletix.twilight.gcm;

public class InitialNotification {
  public static String initialNotification;

  /**
   * Replaces any earlier value, and stores null as given.
   */
  public static void set(String notification) {
    initialNotification = notification;
  }
}
