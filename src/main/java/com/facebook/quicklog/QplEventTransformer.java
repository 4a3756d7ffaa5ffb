/*
 * Turns a QuickEvent into an analytics event through a caller-supplied Adapter that stands for the
 * event, its maps and its arrays of maps. transform writes fixed event fields into the root map
 * and groups typed annotations into one child map per type. It then appends intermediate points to
 * a "points" array, routing each point's typed data through a reused PointDataVisitor, and adds
 * metadata when the event asks for it. Array-typed values travel as strings joined by ",,," and
 * are split before they reach the adapter. Failures go to the optional error reporter, which
 * yields null, or are rethrown.
 */
package com.facebook.quicklog;

import android.util.Log;
import android.util.SparseArray;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.identifiers.PerformanceEventFields;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Transforms a Quick Event into an analytics event.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QplEventTransformer {
    /**
     * Shared zero-length result for null or empty annotation values, so no array is allocated for
     * each empty value.
     */
    private static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Read once at class load; when the system property is unset, no "scenario" field is written.
     */
    private static final @Nullable String scenario = System.getProperty("scenario", null);

    /**
     * createEvent and getEventMap give the root map, and createMap and createArray add named
     * children to a parent. transform calls getMapFromArray once for each written point to get
     * that point's map. The bool, double and int array setters used here receive string pieces, so
     * converting them is up to the adapter.
     */
    public interface Adapter<TAnalyticsEvent, TMap, TArrayOfMap> {

        TAnalyticsEvent createEvent();

        void setEventTimestamp(TAnalyticsEvent event, long timestamp);

        TMap getEventMap(TAnalyticsEvent event);

        TMap createMap(TMap parentMap, String name);

        void putString(TMap map, String key, @Nullable String value);

        void putInt(TMap map, String key, int value);

        void putLong(TMap map, String key, long value);

        void putDouble(TMap map, String key, double value);

        void putBoolean(TMap map, String key, boolean value);

        void putStringArray(TMap map, String key, String[] values);

        void putIntArray(TMap map, String key, int[] values);

        void putLongArray(TMap map, String key, long[] values);

        void putStringArrayValues(TMap map, String key, String[] strings);

        void putBoolArray(TMap map, String key, String[] strings);

        void putDoubleArray(TMap map, String key, String[] strings);

        TArrayOfMap createArray(TMap parentMap, String name);

        TMap getMapFromArray(TArrayOfMap array);
    }

    /**
     * Writes one point's PointData into destination and creates a child map for each value type on
     * first use. destination must be set before accept and the cache cleared afterwards, as
     * transform does, so a reused instance never writes into an earlier point's maps.
     */
    static class PointDataVisitor<TAnalyticsEvent, TMap, TArrayOfMap>
            implements PointData.Visitor {
        private final Adapter<TAnalyticsEvent, TMap, TArrayOfMap> adapter;

        PointDataVisitor(Adapter<TAnalyticsEvent, TMap, TArrayOfMap> adapter) {
            this.adapter = adapter;
        }

        @Nullable
        TMap destination;
        /**
         * Keyed by the slots 0 to 7 assigned in getMapForType; the 8 here is only the initial
         * capacity.
         */
        final SparseArray<TMap> cachedMaps = new SparseArray<>(8);

        @Override
        public final void visit(
                String key, @Nullable String value, final int type) {
            // Null values are skipped before any child map is created, so a point whose values are
            // all null gets an empty "data" map.
            if (value == null) {
                // Ignore null values.
                return;
            }
            try {
                // Numbers are parsed from their string form: type 2 with "42" stores int 42 in the
                // "int" child, and type 3 with "42" stores long 42 in that same child.
                // Boolean.parseBoolean never throws, and "yes" becomes false.
                switch (type) {
                    case 1: // string
                        adapter.putString(getMapForType(type), key, value);
                        return;
                    case 2: // int
                        adapter.putInt(getMapForType(type), key, Integer.parseInt(value));
                        return;
                    case 3: // long
                        adapter.putLong(getMapForType(type), key, Long.parseLong(value));
                        return;
                    case 4: // string array
                        // Splits on the ",,," separator, so "a,,,b" gives ["a","b"].
                        final String[] stringArray = value.split(",,,");
                        adapter.putStringArray(getMapForType(type), key, stringArray);
                        return;
                    case 5:
                    case 10: // int arrays
                        final String[] intArrayStringsForBytes = value.split(",,,");
                        adapter.putStringArrayValues(getMapForType(type), key, intArrayStringsForBytes);
                        return;
                    case 6: // double
                        adapter.putDouble(getMapForType(type), key, Double.parseDouble(value));
                        return;
                    case 7: // double array
                        final String[] doubleArrayStrings = value.split(",,,");
                        adapter.putDoubleArray(getMapForType(type), key, doubleArrayStrings);
                        return;
                    case 8: // bool
                        adapter.putBoolean(getMapForType(type), key, Boolean.parseBoolean(value));
                        return;
                    case 9: // bool array
                        final String[] boolArrayStrings = value.split(",,,");
                        adapter.putBoolArray(getMapForType(type), key, boolArrayStrings);
                        return;
                }
                // Unknown types end up here; this exception is not a NumberFormatException, so it
                // escapes visit and reaches the catch in transform.
                throw new IllegalArgumentException("Unsupported type: " + type);
            } catch (NumberFormatException e) {
                Log.w("QPL", "Failed to parse int annotation", e);
            }
        }

        private TMap getMapForType(int type) {
            // Guards against use outside the window in which transform sets destination.
            if (destination == null) {
                throw new NullPointerException("Attempting to use visitor without destination");
            }
            String typeName;
            int index;
            // Types 2 and 3 share the "int" slot and types 5 and 10 share "int_array", so both
            // types of each pair land in one child map.
            switch (type) {
                case 1:
                    index = 0;
                    typeName = "string";
                    break;
                case 2:
                case 3:
                    index = 1;
                    typeName = "int";
                    break;
                case 8:
                    index = 2;
                    typeName = "bool";
                    break;
                case 9:
                    index = 3;
                    typeName = "bool_array";
                    break;
                case 6:
                    index = 4;
                    typeName = "double";
                    break;
                case 7:
                    index = 5;
                    typeName = "double_array";
                    break;
                case 10:
                case 5:
                    index = 6;
                    typeName = "int_array";
                    break;
                case 4:
                    index = 7;
                    typeName = "string_array";
                    break;
                default:
                    throw new IllegalArgumentException("Unknown annotation type: " + type);
            }
            // The first lookup for a slot creates the child under destination; later values of
            // that type in the same point reuse it.
            TMap result = cachedMaps.get(index);
            if (result == null) {
                result = adapter.createMap(destination, typeName);
                cachedMaps.put(index, result);
            }
            return result;
        }

    }

    /**
     * Transforms a Quick Event into an analytics event.
     *
     * @param adapter      adapter for the particular event objects
     * @param erroReporter QPL error reporter, optional
     * @param event        the QPL event to transform
     * @return the analytics event, or null if the event is skipped or an error was reported
     */
    @Nullable
    public static <TAnalyticsEvent, TMap, TArrayOfMap> TAnalyticsEvent transform(
            Adapter<TAnalyticsEvent, TMap, TArrayOfMap> adapter,
            @Nullable QPLErrorReporter erroReporter,
            QuickEvent event) {
        try {
            // Everything below runs inside one try, so any exception from the adapter or from
            // parsing abandons the whole event.
            TAnalyticsEvent flogEvent = adapter.createEvent();
            adapter.setEventTimestamp(flogEvent, event.getTimestamp() /*timestamp*/);

            TMap eventMap = adapter.getEventMap(flogEvent);
            adapter.putInt(eventMap, "marker_id", event.getMarkerId());
            adapter.putInt(eventMap, "instance_id", event.getInstanceId());
            // The rate is cast to int here, while sample_source and the method field are derived
            // from the same uncast rate.
            adapter.putInt(eventMap, "sample_rate", (int) event.getSampleRate());
            adapter.putString(eventMap, "sample_source", SamplingSpecUtils.getSampleSource(event.getSampleRate()));
            adapter.putLong(eventMap, "time_since_boot_ms", event.getTimeSinceBootMs());
            adapter.putLong(eventMap, "duration_ns", event.getDurationNs());
            adapter.putInt(eventMap, "action_id", event.getActionId());
            adapter.putInt(eventMap, "marker_type", event.getMarkerType());

            String uniqueMarkerId = event.getUniqueMarkerIdDebugOnly();
            if (uniqueMarkerId != null) {
                adapter.putString(eventMap, "unique_marker_id_debug_only", uniqueMarkerId);
            }

            // app_started_in_bg is written only when the info exists and is reliable; otherwise
            // the key is absent rather than false.
            if (event.hasAppStartedInBackgroundInfo()) {
                if (event.isAppStartedInBackgroundReliable()) {
                    adapter.putBoolean(eventMap, "app_started_in_bg", event.isAppStartedInBackground());
                }
            }

            adapter.putString(eventMap, "method", PerformanceEventFields.buildMethod(
                    event.getSamplingMethodOverride(), event.getSamplingSource(),
                    SamplingSpecUtils.getSamplingMethod(event.getSampleRate())));
            // A zero da_level and a null da_type are both omitted.
            int daLevel = event.getDaLevel();
            if (daLevel != 0) {
                adapter.putInt(eventMap, "da_level", daLevel);
            }
            if (event.getDaType() != null) {
                adapter.putString(eventMap, "da_type", event.getDaType());
            }

            // Each annotation child map is created on its first value, so an event with no double
            // annotations has no "annotations_double" key.
            TMap strMap = null;
            TMap intMap = null;
            TMap bytesMap = null;
            TMap doubleMap = null;
            TMap boolMap = null;
            TMap doubleArrayMap = null;
            TMap boolArrayMap = null;
            TMap stringArrayMap = null;

            // Annotations are stored as key/value pairs, with one type per pair
            List<String> annotations = event.getAnnotations();
            List<Integer> annotationTypes = event.getAnnotationTypes();
            int size = annotations.size();
            // annotations is a flat key/value list and annotationTypes has one entry per pair,
            // read at i / 2. For example, ["a","7","b","x"] with types [2,1] puts long 7 into
            // annotations_int and "x" into annotations. A trailing key without a value is left out
            // by the size - 1 bound.
            for (int i = 0; i < size - 1; i += 2) {
                String key = annotations.get(i);
                String value = annotations.get(i + 1);

                int type = annotationTypes.get(i / 2);
                // Unlisted types are skipped silently, unlike in PointDataVisitor, and types 2 and
                // 3 are both stored as long. A bad number here fails the whole event, unlike a bad
                // point value.
                switch (type) {
                    case 1: {
                        if (strMap == null) {
                            strMap = adapter.createMap(eventMap, "annotations");
                        }
                        adapter.putString(strMap, key, value);
                        break;
                    }
                    case 2:
                    case 3: {
                        if (intMap == null) {
                            intMap = adapter.createMap(eventMap, "annotations_int");
                        }
                        adapter.putLong(intMap, key, Long.parseLong(value));
                        break;
                    }
                    case 10:
                    case 5: {
                        if (bytesMap == null) {
                            bytesMap = adapter.createMap(eventMap, "annotations_int_array");
                        }
                        // Uses splitAnnotationValues, so an empty value becomes a zero-length
                        // array rather than one empty string.
                        adapter.putStringArrayValues(bytesMap, key, splitAnnotationValues(value));
                        break;
                    }
                    case 6: {
                        if (doubleMap == null) {
                            doubleMap = adapter.createMap(eventMap, "annotations_double");
                        }
                        adapter.putDouble(doubleMap, key, Double.parseDouble(value));
                        break;
                    }
                    case 7: {
                        if (doubleArrayMap == null) {
                            doubleArrayMap = adapter.createMap(eventMap, "annotations_double_array");
                        }
                        adapter.putDoubleArray(doubleArrayMap, key, splitAnnotationValues(value));
                        break;
                    }
                    case 4: {
                        if (stringArrayMap == null) {
                            stringArrayMap = adapter.createMap(eventMap, "annotations_string_array");
                        }
                        adapter.putStringArray(stringArrayMap, key, splitAnnotationValues(value));
                        break;
                    }
                    case 8: {
                        if (boolMap == null) {
                            boolMap = adapter.createMap(eventMap, "annotations_bool");
                        }
                        adapter.putBoolean(boolMap, key, Boolean.parseBoolean(value));
                        break;
                    }
                    case 9: {
                        if (boolArrayMap == null) {
                            boolArrayMap = adapter.createMap(eventMap, "annotations_bool_array");
                        }
                        adapter.putBoolArray(boolArrayMap, key, splitAnnotationValues(value));
                        break;
                    }
                }
            }

            String traceTags = event.getTraceTags();
            if (!traceTags.isEmpty()) {
                adapter.putString(eventMap, "trace_tags", traceTags);
            }

            int actionId = event.getActionId();
            // Action 3 gives client_fail, 4 gives client_cancel, and every other action id gives
            // client_tti.
            adapter.putString(eventMap, "marker", (actionId == 3) ? "client_fail"
                    : (actionId == 4) ? "client_cancel" : "client_tti");

            long ttlValue = event.getTtlMs();
            // -1 means no TTL, so the key is omitted.
            if (ttlValue != -1) {
                adapter.putLong(eventMap, "ttl_ms", ttlValue);
            }

            {
                // scenario is static, so every event from this process carries the same value.
                final String env = scenario;
                if (env != null) {
                    adapter.putString(eventMap, "scenario", env);
                }
            }

            if (event.isTrackedForLoss()) {
                adapter.putBoolean(eventMap, "tracked_for_loss", true /*value*/);
            }

            // flog the pending error
            StringBuilder stringBuilder = null;
            // The message is built here but added to the event map only after the points have been
            // written.
            if (event.getMultipleStartCount() != 0) {
                stringBuilder = new StringBuilder();
                stringBuilder.append("markerStart called multiple times without end or cancel");
            }

            // Insert the intermediate points
            @Nullable final IntermediatePoints intermediatePointsForTransform = event.getIntermediatePoints();
            // Once points exist, a "points" array is created even if every point is later filtered
            // out.
            if (intermediatePointsForTransform != null) {
                event.getMarkerInstanceKey();
                final TArrayOfMap pointsArray = adapter.createArray(eventMap, "points");
                intermediatePointsForTransform.accept(new IntermediatePoints.Visitor() {
                    @Nullable
                    private PointDataVisitor<TAnalyticsEvent, TMap, TArrayOfMap> pointVisitor;
                    private final HashMap<String, Integer> eventCounts = new HashMap<>();

                    @Override
                    public final void visitPoint(
                            long timeSinceStart,
                            long timeSinceBootMs,
                            @EventLevel int level,
                            String name,
                            @Nullable PointData data) {
                        // Points above level 7 are skipped before counting, so they never use up a
                        // name's quota.
                        if (level > 7) {
                            // Skip points with a level above 7
                            return;
                        }

                        // Add point to array
                        Integer pointCount = eventCounts.get(name);
                        // The count keeps rising past the limit: the first 1000 points named "x"
                        // are written, and the 1001st and later are counted but not written.
                        if (pointCount == null) {
                            eventCounts.put(name, 1);
                            pointCount = 1;
                        } else {
                            eventCounts.put(name, ++pointCount);
                        }
                        if (pointCount > 1000) {
                            // Don't log too many points with the same name.
                            return;
                        }

                        // Each point that passes both filters gets its own map from the array.
                        TMap arrayEventMap = adapter.getMapFromArray(pointsArray);

                        adapter.putLong(arrayEventMap, "timeSinceStart", timeSinceStart);
                        adapter.putString(arrayEventMap, "name", name);

                        if (data != null) {
                            TMap dataMap = adapter.createMap(arrayEventMap, "data");
                            // One visitor is created on first need and reused for every point of
                            // this event. Its destination is aimed at this point's data map, then
                            // cleared along with the cached child maps so the next point starts
                            // fresh.
                            if (pointVisitor == null) {
                                pointVisitor = new PointDataVisitor<>(adapter);
                            }
                            pointVisitor.destination = dataMap;
                            data.accept(pointVisitor);
                            pointVisitor.destination = null;
                            pointVisitor.cachedMaps.clear();
                        }
                    }
                });
            }
            if (stringBuilder != null) {
                adapter.putString(eventMap, "error", stringBuilder.toString());
            }

            // Metadata goes out only when the event requests it and has entries; otherwise no
            // "metadata" map is created.
            if (event.shouldLogMetadata()) {
                MetadataList metadataList = event.getMetadataList();
                if (!metadataList.entries.isEmpty()) {
                    final TMap metadataMap = adapter.createMap(eventMap, "metadata");
                    metadataList.accept(new MetadataList.Visitor() {
                        @Override
                        public void visit(@ExtraKeyEnum int key, int valueI) {
                            adapter.putInt(metadataMap, ExtraKey.getKeyString(key), valueI);
                        }

                        @Override
                        public void visit(@ExtraKeyEnum int key, long valueL) {
                            adapter.putLong(metadataMap, ExtraKey.getKeyString(key), valueL);
                        }

                        @Override
                        public void visit(@ExtraKeyEnum int key, String valueS) {
                            adapter.putString(metadataMap, ExtraKey.getKeyString(key), valueS);
                        }

                        @Override
                        public void visit(@ExtraKeyEnum int key, float valueF) {
                            // Floats are widened to double because the adapter has no float
                            // setter.
                            adapter.putDouble(metadataMap, ExtraKey.getKeyString(key), valueF);
                        }

                        @Override
                        public void visit(@ExtraKeyEnum int key, double valueD) {
                            adapter.putDouble(metadataMap, ExtraKey.getKeyString(key), valueD);
                        }

                        @Override
                        public void visit(int key, boolean valueB) {
                            adapter.putBoolean(metadataMap, ExtraKey.getKeyString(key), valueB);
                        }
                    });
                }
            }

            // The event, including its points and metadata, is fully built before this id is
            // checked.
            int markerIdToCheck = event.getMarkerId();

            // Events of marker 196678 are not returned.
            if (markerIdToCheck == 196678) {
                return null;
            }

            return flogEvent;
        } catch (Exception e) {
            // With a reporter, the failure is reported and null returned, the same result as the
            // skipped marker; without one, the original exception propagates.
            if (erroReporter != null) {
                erroReporter.reportError(e);
                return null;
            }
            throw e;
        }
    }

    private static String[] splitAnnotationValues(@Nullable String value) {
        // Null and empty values both yield the shared empty array; otherwise "1,,,2,,,3" gives
        // ["1","2","3"].
        if (value == null || value.isEmpty()) {
            return EMPTY_STRINGS;
        }
        return value.split(",,,");
    }
}
