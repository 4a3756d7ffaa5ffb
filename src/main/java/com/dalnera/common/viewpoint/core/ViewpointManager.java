package com.dalnera.common.viewpoint.core;

import androidx.annotation.Nullable;

/**
 * Tracks the visibility of the views of one host.
 */
public class ViewpointManager {
    public final ClipRegionsProvider clipRegionsProvider;
    @Nullable
    public final ViewpointScanListener scanListener;

    public ViewpointManager(ClipRegionsProvider clipRegionsProvider, @Nullable ViewpointScanListener scanListener) {
        this.clipRegionsProvider = clipRegionsProvider;
        this.scanListener = scanListener;
    }

    public interface ViewpointScanListener {
        void onScan();
    }
}
