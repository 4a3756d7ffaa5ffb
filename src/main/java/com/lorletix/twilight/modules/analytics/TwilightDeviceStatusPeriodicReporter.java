/*
 * Holds a Context and a nullable event config that starts unset; the class declares nothing beyond
 * these two fields and its constructor.
 */
package com.lorletix.twilight.modules.analytics;

import android.content.Context;

import com.facebook.analytics2.logger.Analytics2EventConfig;

import javax.annotation.Nullable;

class TwilightDeviceStatusPeriodicReporter {
    final Context context;
    @Nullable
    Analytics2EventConfig eventConfig;

    public TwilightDeviceStatusPeriodicReporter(Context context) {
        this.context = context;
    }
}
