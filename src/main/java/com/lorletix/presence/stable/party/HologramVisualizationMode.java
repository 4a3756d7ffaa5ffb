package com.lorletix.presence.stable.party;

/**
 * Memberless marker; default CLASS retention hides it from runtime reflection.
 */
public @interface HologramVisualizationMode {
}
