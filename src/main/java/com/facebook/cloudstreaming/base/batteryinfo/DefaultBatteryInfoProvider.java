/*
 * Reads battery state from the Android BatteryManager system service and returns it as a new
 * string map on each call. A key is added only when the running API level supports that reading,
 * so the map may hold both keys, one of them or neither.
 */
package com.facebook.cloudstreaming.base.batteryinfo;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class DefaultBatteryInfoProvider implements BatteryInfoProvider {
    private final BatteryManager batteryManager;

    public DefaultBatteryInfoProvider(Context context) {
        batteryManager = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE));
    }

    @Override
    public final Map<String, String> getBatteryInfo() {
        Map<String, String> batteryInfo = new HashMap<>();
        // The capacity property needs API 21; on older devices the map has no batteryLevel key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            batteryInfo.put(
                "batteryLevel",
                String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            batteryInfo.put("isBatteryCharging",
                String.valueOf(batteryManager.isCharging()));
        }
        return batteryInfo;
    }
}
