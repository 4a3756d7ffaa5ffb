package com.lorletix.twilight.ota;

/**
 * Abstract with no members; TwilightUpdateServiceScheduler$1 does the scheduling.
 */
public abstract class TwilightUpdateServiceScheduler {
}
