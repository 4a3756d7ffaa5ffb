package com.lorletix.twilight;

import com.facebook.inject.FbInjector;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.bridge.ReactMarker$MarkerListener;
import com.facebook.react.bridge.ReactMarkerConstants;

import javax.annotation.Nullable;

class TwilightActivity$3 implements ReactMarker$MarkerListener {
    final TwilightActivity activity;

    TwilightActivity$3(TwilightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void logMarker(ReactMarkerConstants markerName, @Nullable String tag, int instanceKey) {
        ((QuickPerformanceLogger) FbInjector.a(0, TwilightModule$UL_id.quickPerformanceLoggerId, this.activity.injectionContext)).markerPoint(32112642, instanceKey, markerName.toString(), tag == null ? "" : tag);
    }
}
