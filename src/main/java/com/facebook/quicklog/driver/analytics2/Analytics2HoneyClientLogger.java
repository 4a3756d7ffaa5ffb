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

/**
 * HoneyClientLogger that converts each QuickEvent through QplEventTransformer into an analytics2
 * client event tagged "perf".
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Analytics2HoneyClientLogger implements HoneyClientLogger {
    private final QplEventTransformer.Adapter<EventBuilder, ParamsCollectionMap, ParamsCollectionArray> eventTransformerAdapter;
    @Nullable
    private final QPLErrorReporter errorReporter;

    /**
     * The adapter is used as a raw type, so each method casts its Object arguments. It only works
     * on builders, maps and arrays it created itself; anything else throws ClassCastException.
     */
    public static class EventBuilderAdapter implements QplEventTransformer.Adapter {
        private final Analytics2Logger logger;

        public EventBuilderAdapter(Analytics2Logger analytics2Logger) {
            this.logger = analytics2Logger;
        }

        @Override
        public final Object createEvent() {
            // Each call returns a new builder, so events never share state.
            return this.logger.newTaggedEventBuilder("perf", EventLogType.CLIENT_EVENT, false);
        }

        @Override
        public final void setEventTimestamp(Object eventBuilder, long j) {
            ((EventBuilder) eventBuilder).setTimestamp(j);
        }

        @Override
        public final void putString(Object paramsCollectionMap, String str, @Nullable String str2) {
            ((ParamsCollectionMap) paramsCollectionMap).put(str, str2);
        }

        @Override
        public final void putBoolean(Object paramsCollectionMap, String str, boolean z) {
            ((ParamsCollectionMap) paramsCollectionMap).put(str, Boolean.valueOf(z));
        }

        @Override
        public final void putInt(Object paramsCollectionMap, String str, int i) {
            ((ParamsCollectionMap) paramsCollectionMap).put(str, Integer.valueOf(i));
        }

        @Override
        public final void putLong(Object paramsCollectionMap, String str, long j) {
            ((ParamsCollectionMap) paramsCollectionMap).put(str, Long.valueOf(j));
        }

        @Override
        public final void putDouble(Object paramsCollectionMap, String str, double d) {
            ((ParamsCollectionMap) paramsCollectionMap).put(str, Double.valueOf(d));
        }

        @Override
        public final Object createMap(Object paramsCollectionMap, String str) {
            return ((ParamsCollectionMap) paramsCollectionMap).addMap(str);
        }

        @Override
        public final Object createArray(Object paramsCollectionMap, String str) {
            return ((ParamsCollectionMap) paramsCollectionMap).addArray(str);
        }

        @Override
        public final void putBoolArray(Object paramsCollectionMap, String str, String[] strArr) {
            // Boolean.parseBoolean never throws. Only "true" in any letter case gives true;
            // everything else, including null, gives false. Example: {"TRUE", "yes", null} adds
            // true, false, false.
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(str);
            int length = strArr.length;
            boolean[] values = new boolean[length];
            for (int i = 0; i < strArr.length; i++) {
                values[i] = Boolean.parseBoolean(strArr[i]);
            }
            for (int i = 0; i < length; i++) {
                openArray.add(Boolean.valueOf(values[i]));
            }
        }

        @Override
        public final void putDoubleArray(Object paramsCollectionMap, String str, String[] strArr) {
            // Every string is parsed before anything is added to the array. A bad entry throws
            // NumberFormatException before the array gets elements, but the array is already
            // opened under str. Example: {"1.5", "2e3"} adds 1.5 and 2000.0.
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(str);
            int length = strArr.length;
            double[] values = new double[length];
            for (int i = 0; i < strArr.length; i++) {
                values[i] = Double.parseDouble(strArr[i]);
            }
            for (int i = 0; i < length; i++) {
                openArray.add(Double.valueOf(values[i]));
            }
        }

        @Override
        public final void putIntArray(Object paramsCollectionMap, String str, int[] iArr) {
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(str);
            int length = iArr.length;
            // An empty input array still opens an empty array under str.
            for (int i = 0; i < length; i++) {
                openArray.add(Integer.valueOf(iArr[i]));
            }
        }

        @Override
        public final void putLongArray(Object paramsCollectionMap, String str, long[] jArr) {
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(str);
            int length = jArr.length;
            for (int i = 0; i < length; i++) {
                openArray.add(Long.valueOf(jArr[i]));
            }
        }

        @Override
        public final void putStringArrayValues(Object paramsCollectionMap, String str, String[] strArr) {
            // Long.parseLong accepts only decimal integers. Inputs such as "1.0", "0x10" or
            // numbers beyond the long range throw NumberFormatException.
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(str);
            int length = strArr.length;
            long[] values = new long[length];
            for (int i = 0; i < strArr.length; i++) {
                values[i] = Long.parseLong(strArr[i]);
            }
            for (int i = 0; i < length; i++) {
                openArray.add(Long.valueOf(values[i]));
            }
        }

        @Override
        public final void putStringArray(Object paramsCollectionMap, String str, String[] strArr) {
            ParamsCollectionArray openArray = ((ParamsCollectionMap) paramsCollectionMap).addArray(str);
            for (int i = 0; i < strArr.length; i++) {
                openArray.add(strArr[i]);
            }
        }

        @Override
        public final Object getEventMap(Object eventBuilder) {
            return ((EventBuilder) eventBuilder).getParams();
        }

        @Override
        public final Object getMapFromArray(Object paramsCollectionArray) {
            return ((ParamsCollectionArray) paramsCollectionArray).addMap();
        }
    }

    public Analytics2HoneyClientLogger(Analytics2Logger analytics2Logger, @Nullable QPLErrorReporter qPLErrorReporter) {
        this.eventTransformerAdapter = new EventBuilderAdapter(analytics2Logger);
        this.errorReporter = qPLErrorReporter;
    }

    @Override
    public final void logEvent(QuickEvent quickEvent) {
        // A null result means no event was built for this QuickEvent, so nothing is logged. A
        // non-null result is the builder that createEvent made.
        Object transform = QplEventTransformer.transform(this.eventTransformerAdapter, this.errorReporter, quickEvent);
        if (transform != null) {
            ((EventBuilder) transform).log();
        }
    }
}
