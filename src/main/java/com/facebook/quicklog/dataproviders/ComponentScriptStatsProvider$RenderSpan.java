/*
 * Holds one span's component script stats snapshots: the one taken at its render point and the one
 * taken at its matching time-to-component point, each read from that point's metadata array.
 */
package com.facebook.quicklog.dataproviders;

import android.util.SparseArray;

import com.facebook.quicklog.decorator.EventDecoratorMetadataCategory;

class ComponentScriptStatsProvider$RenderSpan {
    public ComponentScriptStatsData renderStats;
    public ComponentScriptStatsData ttccStats;

    public final void setRenderStats(SparseArray<?> data) {
        this.renderStats = (ComponentScriptStatsData) getValue(data, EventDecoratorMetadataCategory.COMPONENT_SCRIPT_STATS);
    }

    public final void setTtccStats(SparseArray<?> data) {
        this.ttccStats = (ComponentScriptStatsData) getValue(data, EventDecoratorMetadataCategory.COMPONENT_SCRIPT_STATS);
    }

    /**
     * SparseArray.get returns null when no entry exists at that index, so either field may stay
     * null.
     */
    private static Object getValue(SparseArray<?> array, long ourParam) {
        // Metadata is keyed by the bit index of the category flag
        return array.get(Long.numberOfTrailingZeros(ourParam));
    }
}
