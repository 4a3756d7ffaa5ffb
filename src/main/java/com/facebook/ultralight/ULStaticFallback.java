/*
 * Maps a type, optionally paired with a qualifier type, to an integer binding id using a static
 * table that is filled on the first lookup. Each lookup builds an UltralightBindingPair key and
 * reads the primary table, then the fallback table. If a read throws a RuntimeException,
 * RuntimeBindingIdUtils is asked instead, and the exception is rethrown only when it answers -1.
 * The table is keyed by class names but lookups pass Class objects, so whether a lookup finds an
 * entry depends on how UltralightBindingPair compares the two.
 */
package com.facebook.ultralight;

import android.os.Build;
import android.os.Trace;

import com.facebook.annotations.DoNotInline;
import com.facebook.annotations.DoNotOptimize;
import com.facebook.inject.RuntimeBindingIdUtils;
import com.facebook.proguard.annotations.DoNotStripAny;

import java.util.HashMap;

import javax.annotation.Nullable;

public class ULStaticFallback {
    /**
     * Primary table from (type, qualifier) pair to binding id. A pair with a null qualifier is a
     * different key from the same type with a qualifier.
     */
    private static final HashMap<UltralightBindingPair, Integer> bindingIds = new HashMap<>();
    /**
     * Read only when the primary table has no entry for the pair.
     */
    private static final HashMap<UltralightBindingPair, Integer> fallbackBindingIds = new HashMap<>();
    private static final HashMap<Integer, String> idNames = new HashMap<>();

    // The static binding table is filled lazily on first use.
    private static final synchronized HashMap<UltralightBindingPair, Integer> getBindingIds() {
        HashMap<UltralightBindingPair, Integer> hashMap = bindingIds;
        // An empty table means it has not been filled yet. The fill adds entries, so later calls
        // skip this block, and the class lock keeps two threads from filling at once.
        if (hashMap.isEmpty()) {
            // android.os.Trace exists from API 18, so the trace section is opened and closed only
            // on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Api18Utils.beginSection("UltralightStaticFallback.init");
            }
            addBinding("com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory", null, 1357);
            addBinding("com.lorletix.twilight.phonenotifs.TwilightPhoneNotificationsStore", null, 1736);
            addBinding("com.lorletix.twilight.modules.mqtt.TwilightMqttClientHolder", null, 1735);
            addBinding("java.lang.String", "com.lorletix.http.useragent.UserAgentString", 1715);
            addBinding("com.facebook.xanalytics.XAnalyticsProvider", null, 1505);
            addBinding("com.facebook.common.time.MonotonicNanoClock", null, 1439);
            addBinding("com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager", null, 740);
            addBinding("com.facebook.fresco.abtest.config.FrescoMobileConfig", null, 1446);
            addBinding("com.facebook.litho.fb.logger.FbComponentsReporter", null, 1183);
            addBinding("com.facebook.litho.fb.logger.FBComponentsLogger", null, 1182);
            addBinding("com.facebook.fbandroidexperiences.video.FoldableVideoConfig", null, 1122);
            addBinding("com.meta.analytics.dsp.correlation.fb.gating.FbDspCorrelationGatingHelper", null, 675);
            addBinding("com.facebook.base.broadcast.LocalFbBroadcastManager", null, 401);
            addBinding("com.facebook.base.broadcast.GlobalFbBroadcastManager", null, 400);
            addBinding("com.facebook.base.broadcast.CrossProcessFbBroadcastManager", null, 399);
            addBinding("com.facebook.base.broadcast.CrossFbAppBroadcastManager", null, 398);
            // One type may appear with several qualifiers. Context has ids 230 and 233 here, and
            // each id is reached only through its own qualifier.
            addBinding("android.content.Context", "com.facebook.inject.UnsafeContextInjection", 230);
            addBinding("android.content.Context", "com.facebook.inject.ForAppContext", 233);
            addBinding("com.facebook.common.init.EmptyINeedInitIterator", null, 413);
            addBinding("com.facebook.common.init.EmptyBroadcastReceiverRegistry", null, 412);
            addBinding("com.facebook.common.init.AppInitLock", null, 411);
            addBinding("com.facebook.analytics.dsp.metadataprovider.fb.gating.FbDspDataManagerGatingHelper", null, 344);
            addBinding("com.facebook.mobileconfig.factory.MobileConfig", null, 248);
            addBinding("com.facebook.mobileconfig.factory.MobileConfig", "com.facebook.mobileconfig.factory.module.SessionlessMC", 322);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Api18Utils.endSection();
            }
        }
        return hashMap;
    }

    private static void addBinding(Class cls, Class cls2, int i) {
        bindingIds.put(new UltralightBindingPair(cls, cls2), Integer.valueOf(i));
    }

    /** The table names its classes, so it holds no link to classes that are not built. */
    private static void addBinding(String cls, @Nullable String cls2, int i) {
        bindingIds.put(new UltralightBindingPair(cls, cls2), Integer.valueOf(i));
    }

    private static final synchronized HashMap<UltralightBindingPair, Integer> getFallbackBindingIds() {
        return fallbackBindingIds;
    }

    /**
     * Returns null when neither table has the pair (cls, null). For example, String.class finds
     * nothing, because String is listed only with a qualifier.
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
            if (bindingId.intValue() != -1) {
                return bindingId;
            }
            throw e;
        }
    }

    @Nullable
    public static final Integer getBindingId(Class cls, @Nullable Class cls2) {
        if (cls2 == null) {
            return findBindingId(cls);
        }
        // The table is fetched before the try, so an exception while filling it propagates without
        // the runtime fallback, unlike in findBindingId.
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
     * Keeps the Trace calls in their own class with non-inlined methods, so they are reached only
     * behind the API 18 check.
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
