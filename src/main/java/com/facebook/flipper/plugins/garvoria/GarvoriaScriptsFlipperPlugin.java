/*
 * Records script runs and script aborts reported through the two a callbacks. Each event is
 * wrapped in an Envelope stamped with the calling thread's stack trace and the wall-clock time in
 * milliseconds. Both callbacks drop the event while connection is null, so nothing is stored until
 * a connection has been assigned. Appends go to a copy-on-write list, so a reader iterating it
 * sees a stable snapshot while other threads add.
 */
package com.facebook.flipper.plugins.garvoria;

import com.facebook.flipper.core.FlipperConnection;
import com.facebook.flipper.core.FlipperPlugin;
import com.dalnera.common.lispy.ext.GarvoriaInterpreterFlipperHelper;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

public class GarvoriaScriptsFlipperPlugin implements FlipperPlugin, GarvoriaInterpreterFlipperHelper {

  public GarvoriaScriptsFlipperPlugin() {}

  static class ScriptExecuted {
    final Expression expression;
    final Arguments arguments;

    ScriptExecuted(Expression expression, Arguments arguments) {
      this.expression = expression;
      this.arguments = arguments;
    }
  }

  static class ScriptAborted {
    final String message;

    ScriptAborted(String message) {
      this.message = message;
    }
  }

  /**
   * Exactly one of executed or aborted is non-null per envelope: a run sets executed and an abort
   * sets aborted.
   */
  static class Envelope {
    final ScriptExecuted executed;
    final ScriptAborted aborted;
    final StackTraceElement[] stackTrace;
    final Long timestamp;

    private Envelope(
        ScriptExecuted executed,
        ScriptAborted aborted,
        StackTraceElement[] stackTrace,
        Long timestamp) {
      this.executed = executed;
      this.aborted = aborted;
      this.stackTrace = stackTrace;
      this.timestamp = timestamp;
    }
  }

  @Nullable FlipperConnection connection;

  /**
   * Grows by one per recorded event; copy-on-write means each append copies the whole backing
   * array, so cost rises with the number of stored envelopes.
   */
  List<Envelope> envelopes = new CopyOnWriteArrayList<>();

  @Nullable private Timer timer = null;

  @Override
  public final void a(Expression expression, Arguments arguments) {
    // Checked before the stack trace is captured, so with no connection the callback does no
    // allocation.
    if (connection == null) {
      return;
    }
    envelopes.add(
        new Envelope(
            new ScriptExecuted(expression, arguments),
            null,
            Thread.currentThread().getStackTrace(),
            System.currentTimeMillis()));
  }

  @Override
  public final void a(String errorMsg) {
    if (connection == null) {
      return;
    }
    envelopes.add(
        new Envelope(
            null, new ScriptAborted(errorMsg), Thread.currentThread().getStackTrace(),
            System.currentTimeMillis()));
  }

  @Override
  public final String getId() {
    return "garvoria-scripts";
  }
}
