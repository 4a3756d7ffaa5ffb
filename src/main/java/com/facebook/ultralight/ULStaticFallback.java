package com.facebook.ultralight;

import android.content.Context;
import android.os.Build;
import android.os.Trace;

import com.facebook.analytics.dsp.metadataprovider.fb.gating.FbDspDataManagerGatingHelper;
import com.facebook.annotations.DoNotInline;
import com.facebook.annotations.DoNotOptimize;
import com.facebook.base.broadcast.CrossFbAppBroadcastManager;
import com.facebook.base.broadcast.CrossProcessFbBroadcastManager;
import com.facebook.base.broadcast.GlobalFbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.init.AppInitLock;
import com.facebook.common.init.EmptyBroadcastReceiverRegistry;
import com.facebook.common.init.EmptyINeedInitIterator;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.fbandroidexperiences.video.FoldableVideoConfig;
import com.facebook.fresco.abtest.config.FrescoMobileConfig;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.inject.ForAppContext;
import com.facebook.inject.RuntimeBindingIdUtils;
import com.facebook.inject.UnsafeContextInjection;
import com.facebook.litho.fb.logger.FBComponentsLogger;
import com.facebook.litho.fb.logger.FbComponentsReporter;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.module.SessionlessMC;
import com.facebook.proguard.annotations.DoNotStripAny;
import com.facebook.xanalytics.XAnalyticsProvider;
import com.meta.analytics.dsp.correlation.fb.gating.FbDspCorrelationGatingHelper;
import com.lorletix.http.useragent.UserAgentString;
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager;
import com.lorletix.twilight.modules.mqtt.TwilightMqttClientHolder;
import com.lorletix.twilight.phonenotifs.TwilightPhoneNotificationsStore;

import java.util.HashMap;

import javax.annotation.Nullable;

/**
 * Maps a bound type plus an optional qualifier annotation to an integer binding id. Lookups try
 * the static table first, then fallbackBindingIds. RuntimeBindingIdUtils is asked only when a
 * lookup throws a RuntimeException.
 */
public class ULStaticFallback {
    private static final HashMap<UltralightBindingPair, Integer> bindingIds = new HashMap<>();
    private static final HashMap<UltralightBindingPair, Integer> fallbackBindingIds = new HashMap<>();
    private static final HashMap<Integer, String> idNames = new HashMap<>();

    // The static binding table is filled lazily on first use.
    private static final synchronized HashMap<UltralightBindingPair, Integer> getBindingIds() {
        // An empty map means the table is not filled yet. The method is synchronized on the class,
        // so only one thread fills the table and other callers wait until it is done.
        HashMap<UltralightBindingPair, Integer> hashMap = bindingIds;
        if (hashMap.isEmpty()) {
            // Trace.beginSection exists only from API 18, so the call sits behind the version
            // check.
            if (Build.VERSION.SDK_INT >= 18) {
                Api18Utils.beginSection("UltralightStaticFallback.init");
            }
            addBinding(PlatformBitmapFactory.class, null, 1357);
            addBinding(TwilightPhoneNotificationsStore.class, null, 1736);
            addBinding(TwilightMqttClientHolder.class, null, 1735);
            addBinding(String.class, UserAgentString.class, 1715);
            addBinding(XAnalyticsProvider.class, null, 1505);
            addBinding(MonotonicNanoClock.class, null, 1439);
            addBinding(XOCAnalyticsManager.class, null, 740);
            addBinding(FrescoMobileConfig.class, null, 1446);
            addBinding(FbComponentsReporter.class, null, 1183);
            addBinding(FBComponentsLogger.class, null, 1182);
            addBinding(FoldableVideoConfig.class, null, 1122);
            addBinding(FbDspCorrelationGatingHelper.class, null, 675);
            addBinding(LocalFbBroadcastManager.class, null, 401);
            addBinding(GlobalFbBroadcastManager.class, null, 400);
            addBinding(CrossProcessFbBroadcastManager.class, null, 399);
            addBinding(CrossFbAppBroadcastManager.class, null, 398);
            // Keys are pairs, so one type can carry several ids. Context maps to 230 with
            // UnsafeContextInjection and to 233 with ForAppContext, and it has no unqualified
            // entry here.
            addBinding(Context.class, UnsafeContextInjection.class, 230);
            addBinding(Context.class, ForAppContext.class, 233);
            addBinding(EmptyINeedInitIterator.class, null, 413);
            addBinding(EmptyBroadcastReceiverRegistry.class, null, 412);
            addBinding(AppInitLock.class, null, 411);
            addBinding(FbDspDataManagerGatingHelper.class, null, 344);
            // Unqualified MobileConfig resolves to 248. The pair qualified with SessionlessMC
            // resolves to 322.
            addBinding(MobileConfig.class, null, 248);
            addBinding(MobileConfig.class, SessionlessMC.class, 322);
            // This uses the same check as the begin call, so every section that is opened also
            // gets closed.
            if (Build.VERSION.SDK_INT >= 18) {
                Api18Utils.endSection();
            }
        }
        return hashMap;
    }

    /**
     * A null second class marks an unqualified binding. Adding an equal pair again replaces the
     * earlier id.
     */
    private static void addBinding(Class cls, Class cls2, int i) {
        bindingIds.put(new UltralightBindingPair(cls, cls2), Integer.valueOf(i));
    }

    private static final synchronized HashMap<UltralightBindingPair, Integer> getFallbackBindingIds() {
        return fallbackBindingIds;
    }

    /**
     * Returns null when neither table holds the unqualified pair. A null result does not trigger
     * the runtime lookup.
     */
    @Nullable
    @DoNotOptimize
    private static Integer findBindingId(Class cls) {
        try {
            HashMap<UltralightBindingPair, Integer> bindingIds2 = getBindingIds();
            UltralightBindingPair ultralightBindingPair = new UltralightBindingPair(cls, null);
            Integer num = bindingIds2.get(ultralightBindingPair);
            return num != null ? num : getFallbackBindingIds().get(ultralightBindingPair);
        } catch (RuntimeException e) {
            Integer bindingId = RuntimeBindingIdUtils.getBindingId(cls, null);
            // A value of -1 from the runtime lookup means it has no id either, so the original
            // exception is rethrown.
            if (bindingId.intValue() != -1) {
                return bindingId;
            }
            throw e;
        }
    }

    /**
     * A null qualifier takes the unqualified path. Otherwise the table is built outside the try
     * block, so a failure while filling it propagates without the runtime fallback.
     */
    @Nullable
    public static final Integer getBindingId(Class cls, @Nullable Class cls2) {
        if (cls2 == null) {
            return findBindingId(cls);
        }
        HashMap<UltralightBindingPair, Integer> bindingIds2 = getBindingIds();
        UltralightBindingPair ultralightBindingPair = new UltralightBindingPair(cls, cls2);
        try {
            Integer num = bindingIds2.get(ultralightBindingPair);
            return num != null ? num : getFallbackBindingIds().get(ultralightBindingPair);
        } catch (RuntimeException e) {
            Integer bindingId = RuntimeBindingIdUtils.getBindingId(cls, cls2);
            if (bindingId.intValue() != -1) {
                return bindingId;
            }
            throw e;
        }
    }

    /**
     * Keeps the Trace calls in their own class, which is reached only behind the API 18 checks.
     * The annotations stop it from being stripped or inlined into callers.
     */
    @DoNotStripAny
    static class Api18Utils {
        private Api18Utils() {
        }

        @DoNotInline
        static void beginSection(String str) {
            Trace.beginSection(str);
        }

        @DoNotInline
        static void endSection() {
            Trace.endSection();
        }
    }
}
