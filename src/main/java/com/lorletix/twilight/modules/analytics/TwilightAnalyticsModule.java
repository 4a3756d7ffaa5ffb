/*
 * React Native "Analytics" module backed by the shared TwilightAnalyticsManager. On initialize it
 * stores this module's context on the shared session manager and passes the session manager to
 * that context's a method. On teardown it passes it to b instead. logEvent builds a client event
 * and, when allowed, copies the JS map into it and logs it. Realtime events and counters are
 * accepted and dropped.
 */
package com.lorletix.twilight.modules.analytics;

import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.catalyst.modules.analytics.AnalyticsDataParser;
import com.facebook.fbreact.specs.NativeAnalyticsSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

@ReactModule(name = "Analytics")
public class TwilightAnalyticsModule extends NativeAnalyticsSpec {
    public TwilightAnalyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void initialize() {
        super.initialize();
        // This is the same session manager the logger was built with, so the context set here
        // applies to every event logged through the manager.
        TwilightSessionManager sessionManager = getSessionManager();
        sessionManager.reactContext = c;
        sessionManager.reactContext.a(sessionManager);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        TwilightSessionManager sessionManager = getSessionManager();
        // Expects reactContext to have been set, as initialize does.
        sessionManager.reactContext.b(sessionManager);
    }

    private TwilightSessionManager getSessionManager() {
        return TwilightAnalyticsManager.getInstance(c).getSessionManager();
    }

    @Override
    public void logEvent(String eventName, ReadableMap eventMap, @Nullable String pigeonOpts) {
        // pigeonOpts is not used. Parameters are added and the event logged only when the
        // builder's a() returns true.
        EventBuilder eventBuilder = TwilightAnalyticsManager.getInstance(c).getLogger().a(eventName, EventLogType.CLIENT_EVENT, false);
        if (eventBuilder.a()) {
            AnalyticsDataParser.addParameters(eventBuilder, eventMap);
            eventBuilder.f();
        }
    }

    @Override
    public void logRealtimeEvent(String name, ReadableMap data, @Nullable String pigeonOpts) {
    }

    @Override
    public void logCounter(String key, double num) {
    }

    @Override
    public String getName() {
        return "Analytics";
    }
}
