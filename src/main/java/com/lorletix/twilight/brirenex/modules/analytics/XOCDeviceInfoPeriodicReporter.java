/*
 * Reports the device's hardware, carrier and screen details as a "device_info" analytics event,
 * using each logged event as the trigger. It reports only when a user id is present and at most
 * once per twelve hours per app install. The time of the last report is kept in SharedPreferences,
 * so the limit survives restarts. The event config is built on first use and reused after that.
 */
package com.lorletix.twilight.brirenex.modules.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.facebook.analytics2.logger.Analytics2EventConfig;
import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.analytics2.logger.event.EventListener;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.react.uimanager.DisplayMetricsHolder;

import javax.annotation.Nullable;

class XOCDeviceInfoPeriodicReporter implements EventListener
{
    private XOCAnalyticsManager analyticsManager;
    @Nullable
    private Analytics2EventConfig eventConfig;
    private final Context context;
    
    public XOCDeviceInfoPeriodicReporter(final Context context, final XOCAnalyticsManager analyticsManager) {
        this.context = context;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void onEventLogged(final String eventName, final ParamsCollectionMap event) {
        // With no user id it returns before touching the stored time, so the first event after
        // login can report at once.
        if (FBLoginAuthHelper.getUserId(this.context) == null) {
            return;
        }
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("DeviceInfoPrefs", Context.MODE_PRIVATE);
        // The default of 0 makes the first check on a fresh install always pass.
        long lastReportedTime = sharedPreferences.getLong("DeviceInfoLastReportedTime", 0L);
        final long currentTimeMillis = System.currentTimeMillis();
        // Report at most once every 12 hours
        lastReportedTime = 43200000L + lastReportedTime;
        // Example: last report at 1,000 ms gives 43,201,000; an event at exactly that time still
        // returns, and only a later one reports.
        if (lastReportedTime >= currentTimeMillis) {
            return;
        }
        final Analytics2Logger logger = this.analyticsManager.getLogger();
        // Returning here leaves the stored time unchanged, so the next event retries.
        if (logger == null) {
            return;
        }
        // The config is created on the first report that reaches here and reused by later calls.
        if (this.eventConfig == null) {
            this.eventConfig = new Analytics2EventConfig(null, "device_info", EventLogType.CLIENT_EVENT, false);
        }
        final EventBuilder newEventBuilderFromConfig = logger.newEventBuilderFromConfig(this.eventConfig);
        // When the event is not sampled, nothing is logged, but the time is still stored, so the
        // device waits another twelve hours.
        if (newEventBuilderFromConfig.isSampled()) {
            newEventBuilderFromConfig.addParameter("device_type", Build.MODEL);
            newEventBuilderFromConfig.addParameter("brand", Build.BRAND);
            newEventBuilderFromConfig.addParameter("manufacturer", Build.MANUFACTURER);
            newEventBuilderFromConfig.addParameter("os_type", "Android");
            newEventBuilderFromConfig.addParameter("os_ver", Build.VERSION.RELEASE);
            newEventBuilderFromConfig.addParameter("cpu_abi", Build.CPU_ABI);
            newEventBuilderFromConfig.addParameter("cpu_abi2", Build.CPU_ABI2);
            // "phone" is the value of Context.TELEPHONY_SERVICE.
            final TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            newEventBuilderFromConfig.addParameter("carrier", telephonyManager.getNetworkOperatorName());
            newEventBuilderFromConfig.addParameter("carrier_country_iso", telephonyManager.getNetworkCountryIso());
            final DisplayMetrics displayMetrics = DisplayMetricsHolder.windowDisplayMetrics;
            // The screen fields are left out while DisplayMetricsHolder.windowDisplayMetrics is null.
            if (displayMetrics != null) {
                newEventBuilderFromConfig.addParameter("density", displayMetrics.density);
                newEventBuilderFromConfig.addParameter("density_dpi", displayMetrics.densityDpi);
                newEventBuilderFromConfig.addParameter("screen_width", displayMetrics.widthPixels);
                newEventBuilderFromConfig.addParameter("screen_height", displayMetrics.heightPixels);
            }
            // The two feature strings check the front camera and the back camera separately.
            newEventBuilderFromConfig.addParameter("front_camera", this.context.getPackageManager().hasSystemFeature("android.hardware.camera.front"));
            newEventBuilderFromConfig.addParameter("back_camera", this.context.getPackageManager().hasSystemFeature("android.hardware.camera"));
            newEventBuilderFromConfig.log();
        }
        // apply() saves the time in the background, and the reporter reads it again on its next
        // check.
        sharedPreferences.edit().putLong("DeviceInfoLastReportedTime", currentTimeMillis).apply();
    }
    
    public final void a(final int n) {
    }
}
