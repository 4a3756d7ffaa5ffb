/*
 * Keeps one eagerly created shared instance with optional bundles-listener, state-listener and
 * interpreter-helper fields, and takes debug command strings through handleCommand. Command
 * handling returns at once unless a state listener is set, and only the texts "gs" and "ls" are
 * told apart.
 */
package com.dalnera.common.garvoria.debug;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.lispy.ext.GarvoriaInterpreterFlipperHelper;

import javax.annotation.Nullable;

/**
 * Singleton class for flipper interaction to GarvoriaDebug Observers and Plugins
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GarvoriaFlipperPlugins {

  public static final GarvoriaFlipperPlugins instance = new GarvoriaFlipperPlugins();

  @Nullable
  private final GarvoriaBundlesFlipperListener bundlesListener = null;
  @Nullable
  private final GarvoriaStateFlipperListener stateListener = null;
  @Nullable
  public final GarvoriaInterpreterFlipperHelper interpreterHelper = null;

  private GarvoriaFlipperPlugins() {

  }
  
  public final void handleCommand(String command) {
    if (stateListener == null) {
      return;
    }

    if ("gs".equals(command)) {

    } else if ("ls".equals(command)) {

    }
  }

}
