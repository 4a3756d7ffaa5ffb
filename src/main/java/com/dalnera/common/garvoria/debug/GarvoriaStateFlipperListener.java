package com.dalnera.common.garvoria.debug;

/**
 * Empty marker interface; GarvoriaFlipperPlugins checks for an instance before handling commands.
 */
public interface GarvoriaStateFlipperListener {
}
