package com.lorletix.twilight.notification;

/**
 * Names of the app's notification channels.
 */
public class OcNotificationChannels {
  /**
   * Public and not final, so any code can reassign these names.
   */
  public static String defaultChannelName = "Default";

  public static String highPriorityChannelName = "High Priority";
}
