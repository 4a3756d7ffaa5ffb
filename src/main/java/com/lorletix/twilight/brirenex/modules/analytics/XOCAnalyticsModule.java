package com.lorletix.twilight.brirenex.modules.analytics;

import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.catalyst.modules.analytics.AnalyticsDataParser;
import com.facebook.fbreact.specs.NativeAnalyticsSpec;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.ultralight.UL;

import javax.annotation.Nullable;

/**
 * "Analytics" for JS: events go to the app's analytics logger, and the session manager follows
 * this React context's host lifecycle. Realtime events and counters are accepted and ignored.
 */
@ReactModule(name = "Analytics")
public class XOCAnalyticsModule extends NativeAnalyticsSpec {
    private final Lazy<XOCAnalyticsManager> analyticsManager = ApplicationScope.getLazy(UL.id.lP);

    public XOCAnalyticsModule(final InjectorLike injectorLike, final ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void initialize() {
        final XOCSessionManager sessionManager = analyticsManager.get().getSessionManager();
        sessionManager.reactContext = getReactApplicationContext();
        sessionManager.reactContext.addLifecycleEventListener(sessionManager);
    }

    @Override
    public void invalidate() {
        final XOCSessionManager sessionManager = analyticsManager.get().getSessionManager();
        sessionManager.reactContext.removeLifecycleEventListener(sessionManager);
    }

    @Override
    public void logEvent(final String eventName, final ReadableMap eventMap, @Nullable final String pigeonOpts) {
        final EventBuilder eventBuilder =
            analyticsManager.get().getLogger().newEventBuilder(eventName, EventLogType.CLIENT_EVENT, false);
        if (eventBuilder.isSampled()) {
            AnalyticsDataParser.addParameters(eventBuilder, eventMap);
            eventBuilder.log();
        }
    }

    @Override
    public void logRealtimeEvent(final String name, final ReadableMap data, @Nullable final String pigeonOpts) {
    }

    @Override
    public void logCounter(final String key, final double num) {
    }
}
