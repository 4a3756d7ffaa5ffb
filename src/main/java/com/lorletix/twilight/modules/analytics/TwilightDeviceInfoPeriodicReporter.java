/*
 * Event listener whose a() sends one "device_info" client event describing hardware, OS, carrier,
 * display and cameras. It does so at most once per 12 hours, and only when a user id is stored.
 * The last-report time lives in SharedPreferences, so the limit holds across process restarts. The
 * event config is created on first use and reused, and a(int) is ignored.
 */
package com.lorletix.twilight.modules.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.facebook.analytics2.logger.Analytics2EventConfig;
import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventListener;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.react.common.SystemClock;
import com.facebook.react.uimanager.DisplayMetricsHolder;

import javax.annotation.Nullable;

class TwilightDeviceInfoPeriodicReporter implements EventListener {
    private final Context context;
    /**
     * Built lazily on the first report and reused for every later one.
     */
    @Nullable
    private Analytics2EventConfig eventConfig;

    public TwilightDeviceInfoPeriodicReporter(Context context) {
        this.context = context;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void a() {
        String userId = FBLoginAuthHelper.getUserId(this.context);
        // No user means no report and no timestamp update, so a report can go out as soon as a
        // user id appears.
        if (userId == null) {
            return;
        }
        SharedPreferences prefs = this.context.getSharedPreferences("DeviceInfoPrefs", 0);
        // The default of 0 makes the very first check pass for any realistic clock value.
        long lastReportedTime = prefs.getLong("DeviceInfoLastReportedTime", 0);
        // Example: with a last report at 1,000,000 ms, calls are skipped until the current time
        // exceeds 44,200,000 ms. Exactly 12 hours later is still skipped because the test uses >=.
        long currentTime = SystemClock.currentTimeMillis();
        // report at most once every 12 hours
        if (lastReportedTime + 43200000L >= currentTime) {
            return;
        }
        Analytics2Logger logger = TwilightAnalyticsManager.getInstance(this.context).getLogger();
        if (logger != null) {
            if (this.eventConfig == null) {
                this.eventConfig = Analytics2EventConfig.a(null, "device_info", true, EventLogType.CLIENT_EVENT);
            }
            EventBuilder eventBuilder = logger.a(this.eventConfig);
            // Fields are added and the event logged only when a() returns true. The timestamp
            // below is written either way, so a skipped event still starts a new 12-hour wait.
            if (eventBuilder.a()) {
                eventBuilder.a("device_type", Build.MODEL);
                eventBuilder.a("brand", Build.BRAND);
                eventBuilder.a("manufacturer", Build.MANUFACTURER);
                eventBuilder.a("os_type", "Android");
                eventBuilder.a("os_ver", Build.VERSION.RELEASE);
                eventBuilder.a("cpu_abi", Build.CPU_ABI);
                eventBuilder.a("cpu_abi2", Build.CPU_ABI2);

                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
                eventBuilder.a("carrier", telephonyManager.getNetworkOperatorName());
                eventBuilder.a("carrier_country_iso", telephonyManager.getNetworkCountryIso());

                DisplayMetrics shared = DisplayMetricsHolder.getWindowDisplayMetrics();
                // Window metrics can be unset, in which case the four screen fields are left out
                // of the event.
                if (shared != null) {
                    eventBuilder.a("density", Float.valueOf(shared.density));
                    eventBuilder.a("density_dpi", Integer.valueOf(shared.densityDpi));
                    eventBuilder.a("screen_width", Integer.valueOf(shared.widthPixels));
                    eventBuilder.a("screen_height", Integer.valueOf(shared.heightPixels));
                }

                eventBuilder.a("front_camera", Boolean.valueOf(this.context.getPackageManager().hasSystemFeature("android.hardware.camera.front")));
                eventBuilder.a("back_camera", Boolean.valueOf(this.context.getPackageManager().hasSystemFeature("android.hardware.camera")));

                eventBuilder.f();
            }
            // apply() persists asynchronously. The time stored is the currentTime read before the
            // event was built.
            prefs.edit().putLong("DeviceInfoLastReportedTime", currentTime).apply();
        }
    }
}
