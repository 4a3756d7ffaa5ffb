package com.facebook.graphservice.util;

import com.facebook.analytics.structuredlogger.StructuredLoggerModule$UL_id;
import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.events.GraphServicesDiskCacheEvents;
import com.facebook.analytics.structuredlogger.events.GraphServicesDiskCacheEvents$Factory;
import com.facebook.compactdisk.current.DefaultDiskCacheEvents;
import com.facebook.compactdisk.current.ResourceMeta;
import com.facebook.inject.FbInjector;

/**
 * Turns disk-cache inserts and evictions into structured log events. The logger is reached through
 * the helper's injection context.
 */
public class GraphServiceDBHelper$1 extends DefaultDiskCacheEvents {
    final GraphServiceDBHelper helper;

    public GraphServiceDBHelper$1(GraphServiceDBHelper graphServiceDBHelper) {
        this.helper = graphServiceDBHelper;
    }

    @Override
    public void onInsert(String key, ResourceMeta meta) {
        // Builds an event on every call. It logs only when the event is enabled.
        GraphServicesDiskCacheEvents event = GraphServicesDiskCacheEvents$Factory.create((Logger) FbInjector.getInstance(2, StructuredLoggerModule$UL_id.loggerId, this.helper.injectionContext));
        if (event.isEnabled()) {
            // On insert, space freed and both ages are 0, and successful is false.
            event.setEventType("insert").setKey(key).setSpaceFreed(0).setSize((int) meta.native_getSize()).setTimeSinceLastAccessSeconds(0).setTimeSinceLastModificationSeconds(0).setSuccessful(false).log();
        }
    }

    @Override
    public void onRemove(boolean isSuccessful, String key, ResourceMeta resourceMeta, long spaceFreed) {
        GraphServicesDiskCacheEvents event = GraphServicesDiskCacheEvents$Factory.create((Logger) FbInjector.getInstance(2, StructuredLoggerModule$UL_id.loggerId, this.helper.injectionContext));
        if (event.isEnabled()) {
            // Current time in whole epoch seconds, cast to int.
            int now = (int) (System.currentTimeMillis() / 1000);
            // Each age is now minus the stored time, cast to int: now 1000 and access time 940
            // give 60. Sizes above Integer.MAX_VALUE wrap when cast.
            event.setEventType("eviction").setKey(key).setSpaceFreed((int) spaceFreed).setSize((int) resourceMeta.native_getSize()).setTimeSinceLastAccessSeconds((int) (((long) now) - resourceMeta.native_getAccessTime())).setTimeSinceLastModificationSeconds((int) (((long) now) - resourceMeta.native_getModificationTime())).setSuccessful(isSuccessful).log();
        }
    }
}
