package com.facebook.cameracore.litecamera;

/** Marker interface for listeners of camera event performance. */
public interface EventsPerformanceListener {
}
