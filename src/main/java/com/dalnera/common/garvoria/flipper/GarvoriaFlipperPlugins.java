/*
 * Holds optional debugging hooks: a bundles listener, a state listener, a debugger listener and an
 * interpreter helper, any of which may be null. EMPTY carries none of them. The debugger listener
 * and interpreter helper are public fields for callers to read, while the bundles and state
 * listeners are private. onStateCommand returns at once when no state listener was supplied;
 * otherwise it compares the root state id with "gs" and "ls".
 */
package com.dalnera.common.garvoria.flipper;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.lispy.ext.GarvoriaInterpreterFlipperHelper;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GarvoriaFlipperPlugins {

  public static final GarvoriaFlipperPlugins EMPTY =
      new GarvoriaFlipperPlugins(null, null, null, null);

  @Nullable private final GarvoriaBundlesFlipperListener bundlesListener;
  @Nullable private final GarvoriaStateFlipperListener stateListener;
  @Nullable public final GarvoriaDebuggerListener debuggerListener;

  @Nullable public final GarvoriaInterpreterFlipperHelper interpreterHelper;

  /**
   * The parameter order (bundles, state, interpreter, debugger) differs from the field order, so
   * swapping the last two arguments at a call site compiles only when both are null.
   */
  public GarvoriaFlipperPlugins(
      @Nullable GarvoriaBundlesFlipperListener bundlesListener,
      @Nullable GarvoriaStateFlipperListener stateListener,
      @Nullable GarvoriaInterpreterFlipperHelper interpreterHelper,
      @Nullable GarvoriaDebuggerListener debuggerListener) {
    this.bundlesListener = bundlesListener;
    this.stateListener = stateListener;
    this.interpreterHelper = interpreterHelper;
    this.debuggerListener = debuggerListener;
  }

  public final void onStateCommand(final String rootStateId) {
    if (stateListener == null) {
      return;
    }
    boolean isGlobalState = "gs".equals(rootStateId);
    boolean isLocalState = "ls".equals(rootStateId);
  }
}
