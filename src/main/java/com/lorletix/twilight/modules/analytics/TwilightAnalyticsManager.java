/*
 * Process-wide singleton that lazily builds one Analytics2Logger and one TwilightSessionManager
 * and hands them out. The logger is wired to the session manager, a per-call device id, the
 * TwilightAnalyticsUploader class and an always-on sampling policy. Its event listeners are the
 * device-info reporter, plus Sonar listeners loaded by reflection in debug builds. createEvent
 * builds on getLogger, so the first event created forces the logger to be built.
 */
package com.lorletix.twilight.modules.analytics;

import android.content.Context;

import com.facebook.analytics2.logger.AlwaysOnSamplingPolicy;
import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.event.CompositeEventListener;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.event.EventListener;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.catalyst.modules.analytics.AnalyticsAppInfoProvider;
import com.facebook.pigeon.common.protocol.DeviceIdProvider;
import com.facebook.catalyst.modules.analytics.UniqueIdForDeviceProviderLite;
import com.facebook.catalyst.modules.fbinfo.FbRNAppInfoProvider;
import com.lorletix.common.build.BuildConfig;

import javax.annotation.Nullable;

public class TwilightAnalyticsManager {
    /**
     * Created by the first getInstance call. That call's Context is kept, and contexts passed on
     * later calls are ignored.
     */
    @Nullable
    private static TwilightAnalyticsManager instance;
    private TwilightSessionManager sessionManager;
    private Analytics2Logger logger;
    private Context context;

    /**
     * Static synchronization makes concurrent first calls produce a single instance.
     */
    public static synchronized TwilightAnalyticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new TwilightAnalyticsManager(context);
        }
        return instance;
    }

    private TwilightAnalyticsManager(Context context) {
        this.context = context;
    }

    /**
     * Built once under this object's lock and reused afterwards. The nested getSessionManager call
     * takes the same monitor, which is reentrant, so it does not block.
     */
    public final synchronized Analytics2Logger getLogger() {
        if (logger == null) {
            Context context = this.context;
            TwilightSessionManager sessionManager = getSessionManager();
            Analytics2Logger.Builder loggerBuilder = new Analytics2Logger.Builder(context);
            // The same session manager serves both as the session source and as the
            // app-backgrounded provider.
            loggerBuilder.sessionManager = sessionManager;
            loggerBuilder.appBackgroundedProvider = sessionManager;
            loggerBuilder.appInfoProvider = new AnalyticsAppInfoProvider(new FbRNAppInfoProvider(context));
            // The device id is fetched from the context on each get() call rather than captured
            // once.
            loggerBuilder.deviceIdProvider = new DeviceIdProvider() {
                @Override
                public final String get() {
                    return UniqueIdForDeviceProviderLite.getDeviceId(context);
                }
            };
            loggerBuilder.uploaderClass = TwilightAnalyticsUploader.class;
            loggerBuilder.samplingPolicy = new AlwaysOnSamplingPolicy();
            EventListener twilightDeviceInfoPeriodicReporter = new TwilightDeviceInfoPeriodicReporter(context);
            // Debug builds fan events out to the reporter and a non-low-level Sonar listener
            // through a composite, and add a separate low-level Sonar listener as the secondary
            // listener. Other builds use the reporter alone.
            if (BuildConfig.DEBUG) {
                CompositeEventListener compositeEventListener = new CompositeEventListener();
                compositeEventListener.add(twilightDeviceInfoPeriodicReporter);
                compositeEventListener.add(createSonarListener(context, false));
                loggerBuilder.eventListener = compositeEventListener;
                loggerBuilder.secondaryEventListener = createSonarListener(context, true);
            } else {
                loggerBuilder.eventListener = twilightDeviceInfoPeriodicReporter;
            }
            logger = loggerBuilder.build();
        }
        return logger;
    }

    /**
     * Shared with TwilightAnalyticsModule, which attaches the React context to it.
     */
    public final synchronized TwilightSessionManager getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new TwilightSessionManager(context);
        }
        return sessionManager;
    }

    public final EventBuilder createEvent(String moduleName, String eventName) {
        // The builder is returned without being logged, so adding further parameters and logging
        // it are left to the caller.
        EventBuilder eventBuilder = getLogger().newEventBuilder(eventName, EventLogType.CLIENT_EVENT, false);
        eventBuilder.isSampled();
        eventBuilder.addParameter("pigeon_reserved_keyword_module", moduleName);
        return eventBuilder;
    }

    /**
     * The listener class is named by string, so there is no compile-time reference to it. Any
     * lookup or construction failure is rethrown unchecked and makes getLogger fail.
     */
    private static EventListener createSonarListener(Context context, boolean isLowLevel) {
        try {
            return (EventListener) Class.forName("com.lorletix.twilight.sonar.TwilightSonarAnalytics2LoggerEventListener").getConstructor(Context.class, Boolean.TYPE).newInstance(context, Boolean.valueOf(isLowLevel));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
