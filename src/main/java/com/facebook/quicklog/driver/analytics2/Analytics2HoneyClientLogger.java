/*
 * Turns quicklog events into analytics2 client events tagged "perf" and logs them. `logEvent`
 * passes each `QuickEvent` to `QplEventTransformer.transform` together with an
 * `EventBuilderAdapter` and the optional error reporter. The transformer drives the adapter to
 * create an event builder, set its timestamp and fill its parameter map with scalars, nested maps
 * and arrays. The adapter takes and returns plain `Object` values and casts them to
 * `EventBuilder`, `ParamsCollectionMap` or `ParamsCollectionArray`, so the transformer must hand
 * back the objects this adapter created.
 */
package com.facebook.quicklog.driver.analytics2;

import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.crudolib.params.ParamsCollectionArray;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.HoneyClientLogger;
import com.facebook.quicklog.QPLErrorReporter;
import com.facebook.quicklog.QplEventTransformer;
import com.facebook.quicklog.QuickEvent;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Analytics2HoneyClientLogger implements HoneyClientLogger {
    /**
     * Built once in the constructor around the given `Analytics2Logger` and reused for every
     * logged event.
     */
    private final QplEventTransformer.Adapter<EventBuilder, ParamsCollectionMap, ParamsCollectionArray> eventTransformerAdapter;
    /**
     * May be null; it is only forwarded to `QplEventTransformer.transform`.
     */
    @Nullable
    private final QPLErrorReporter errorReporter;

    /**
     * Implements the adapter interface raw, so each callback casts its `Object` arguments, and
     * passing the wrong kind of object fails with `ClassCastException`.
     */
    public static class EventBuilderAdapter implements QplEventTransformer.Adapter {
        private final Analytics2Logger logger;

        public EventBuilderAdapter(Analytics2Logger analytics2Logger) {
            this.logger = analytics2Logger;
        }

        @Override
        public final Object createEvent() {
            // Each call opens a new builder from the logger with the tag "perf", log type
            // `CLIENT_EVENT` and a third argument of false.
            return this.logger.newTaggedEventBuilder("perf", EventLogType.CLIENT_EVENT, false);
        }

        @Override
        public final void setEventTimestamp(Object eventBuilder, long timestamp) {
            ((EventBuilder) eventBuilder).setTimestamp(timestamp);
        }

        /**
         * The value may be null and is put into the map as given.
         */
        @Override
        public final void putString(Object paramsCollectionMap, String key, @Nullable String value) {
            ((ParamsCollectionMap) paramsCollectionMap).put(key, value);
        }

        /**
         * Primitives are boxed before the put, so the map holds `Boolean`, `Integer`, `Long` and
         * `Double` objects.
         */
        @Override
        public final void putBoolean(Object paramsCollectionMap, String key, boolean value) {
            ((ParamsCollectionMap) paramsCollectionMap).put(key, Boolean.valueOf(value));
        }

        @Override
        public final void putInt(Object paramsCollectionMap, String key, int value) {
            ((ParamsCollectionMap) paramsCollectionMap).put(key, Integer.valueOf(value));
        }

        @Override
        public final void putLong(Object paramsCollectionMap, String key, long value) {
            ((ParamsCollectionMap) paramsCollectionMap).put(key, Long.valueOf(value));
        }

        @Override
        public final void putDouble(Object paramsCollectionMap, String key, double value) {
            ((ParamsCollectionMap) paramsCollectionMap).put(key, Double.valueOf(value));
        }

        @Override
        public final Object createMap(Object paramsCollectionMap, String name) {
            // Returns the nested map opened under name, so the transformer can fill it with
            // further put calls.
            return ((ParamsCollectionMap) paramsCollectionMap).addMap(name);
        }

        @Override
        public final Object createArray(Object paramsCollectionMap, String name) {
            // Returns the nested array opened under name, so later adds go into that array.
            return ((ParamsCollectionMap) paramsCollectionMap).addArray(name);
        }

        @Override
        public final void putBoolArray(Object paramsCollectionMap, String key, String[] strings) {
            // `Boolean.parseBoolean` never throws: only "true" in any case gives true, so {"TRUE",
            // "yes"} adds true and false.
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(key);
            int length = strings.length;
            boolean[] values = new boolean[length];
            for (int i = 0; i < strings.length; i++) {
                values[i] = Boolean.parseBoolean(strings[i]);
            }
            for (int i = 0; i < length; i++) {
                openArray.add(Boolean.valueOf(values[i]));
            }
        }

        @Override
        public final void putDoubleArray(Object paramsCollectionMap, String key, String[] strings) {
            // Every string is parsed before anything is added to the array. A bad entry throws
            // NumberFormatException before the array gets elements, but the array is already
            // opened under key. Example: {"1.5", "2e3"} adds 1.5 and 2000.0.
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(key);
            int length = strings.length;
            double[] values = new double[length];
            for (int i = 0; i < strings.length; i++) {
                values[i] = Double.parseDouble(strings[i]);
            }
            for (int i = 0; i < length; i++) {
                openArray.add(Double.valueOf(values[i]));
            }
        }

        @Override
        public final void putIntArray(Object paramsCollectionMap, String key, int[] values) {
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(key);
            int length = values.length;
            // An empty input array still opens an empty array under key.
            for (int i = 0; i < length; i++) {
                openArray.add(Integer.valueOf(values[i]));
            }
        }

        @Override
        public final void putLongArray(Object paramsCollectionMap, String key, long[] values) {
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(key);
            int length = values.length;
            for (int i = 0; i < length; i++) {
                openArray.add(Long.valueOf(values[i]));
            }
        }

        @Override
        public final void putStringArrayValues(Object paramsCollectionMap, String key, String[] strings) {
            // Although it takes strings, this stores longs: every entry is parsed first, so {"7",
            // "-2"} adds 7 and -2. A non-numeric or out-of-range entry throws
            // `NumberFormatException` after the array is opened but before any element is added.
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(key);
            int length = strings.length;
            long[] values = new long[length];
            for (int i = 0; i < strings.length; i++) {
                values[i] = Long.parseLong(strings[i]);
            }
            for (int i = 0; i < length; i++) {
                openArray.add(Long.valueOf(values[i]));
            }
        }

        @Override
        public final void putStringArray(Object paramsCollectionMap, String key, String[] values) {
            // Strings are added unparsed and in input order.
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(key);
            for (int i = 0; i < values.length; i++) {
                openArray.add(values[i]);
            }
        }

        @Override
        public final Object getEventMap(Object eventBuilder) {
            // The event's top-level parameter map is the root into which the transformer writes
            // fields.
            return ((EventBuilder) eventBuilder).getParams();
        }

        @Override
        public final Object getMapFromArray(Object paramsCollectionArray) {
            // Appends a new map as the next element of the array and returns it, which lets arrays
            // hold objects.
            return ((ParamsCollectionArray) paramsCollectionArray).addMap();
        }
    }

    public Analytics2HoneyClientLogger(Analytics2Logger analytics2Logger, @Nullable QPLErrorReporter qPLErrorReporter) {
        this.eventTransformerAdapter = new EventBuilderAdapter(analytics2Logger);
        this.errorReporter = qPLErrorReporter;
    }

    @Override
    public final void logEvent(QuickEvent quickEvent) {
        // `transform` may return null, for example when it rejects the event, and then nothing is
        // logged.
        Object transform = QplEventTransformer.transform(this.eventTransformerAdapter, this.errorReporter, quickEvent);
        if (transform != null) {
            ((EventBuilder) transform).log();
        }
    }
}
