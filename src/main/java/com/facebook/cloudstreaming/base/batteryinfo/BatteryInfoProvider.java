/*
 * Supplies battery readings as a string map keyed by reading name.
 */
package com.facebook.cloudstreaming.base.batteryinfo;

import java.util.Map;

public interface BatteryInfoProvider {
    Map<String, String> getBatteryInfo();
}
