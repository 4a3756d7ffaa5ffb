/*
 * Walks intermediate points and groups their stats metadata into spans keyed by render point name,
 * so a ttcc or ttnc point joins the render point with the same suffix. It also collects flat
 * key/value strings through addPair.
 */
package com.facebook.quicklog.dataproviders;

import android.util.SparseArray;

import com.facebook.quicklog.EventLevel;
import com.facebook.quicklog.IntermediatePoints$Visitor;
import com.facebook.quicklog.PointData;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nullable;

class ComponentScriptStatsProvider$StatsAccumulator implements IntermediatePoints$Visitor {
    final HashMap<String, ComponentScriptStatsProvider$RenderSpan> spans = new HashMap<>();
    final ArrayList<String> keyValues = new ArrayList<>();
    final ArrayList<Integer> counts = new ArrayList<>();

    /**
     * Appends the key and its value as two consecutive strings and records a count of 2, so counts
     * tells how many keyValues entries each call added.
     */
    final void addPair(String key, long value) {
        keyValues.add(key);
        keyValues.add(String.valueOf(value));
        counts.add(2);
    }

    private ComponentScriptStatsProvider$RenderSpan getSpan(String spanName) {
        ComponentScriptStatsProvider$RenderSpan span = spans.get(spanName);
        if (span == null) {
            span = new ComponentScriptStatsProvider$RenderSpan();
            spans.put(spanName, span);
        }
        return span;
    }

    @Override
    public final void visit(
            long eventTimeMs,
            @EventLevel int eventLevel,
            String pointName,
            @Nullable PointData pointData,
            SparseArray<?> metaData) {
        if (metaData == null) {
            return;
        }
        if (pointName.startsWith("render_cc_for_")) {
            getSpan(pointName).setRenderStats(metaData);
        } else if (pointName.startsWith("ttcc_for_")) {
            // substring(9) drops the nine-character "ttcc_for_" prefix, so "ttcc_for_feed" maps to
            // span "render_cc_for_feed".
            getSpan("render_cc_for_" + pointName.substring(9)).setTtccStats(metaData);
        } else if (pointName.startsWith("render_nc_for_")) {
            getSpan(pointName).setRenderStats(metaData);
        } else if (pointName.startsWith("ttnc_for_")) {
            getSpan("render_nc_for_" + pointName.substring(9)).setTtccStats(metaData);
        }
    }
}
