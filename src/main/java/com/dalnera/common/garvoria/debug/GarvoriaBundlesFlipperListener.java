package com.dalnera.common.garvoria.debug;

/**
 * Empty marker interface declaring no methods; GarvoriaFlipperPlugins holds an optional instance.
 */
public interface GarvoriaBundlesFlipperListener {
}
