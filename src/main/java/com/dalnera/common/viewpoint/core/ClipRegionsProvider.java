package com.dalnera.common.viewpoint.core;

/**
 * Tells a viewpoint manager which parts of the screen clip its views; the default adds no clip of
 * its own.
 */
public interface ClipRegionsProvider {

    class DefaultClipRegionsProvider implements ClipRegionsProvider {}
}
