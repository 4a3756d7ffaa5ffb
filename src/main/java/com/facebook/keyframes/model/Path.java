/*
 * A vector path held as command bytes and float coordinates with explicit counts, which can blend
 * point by point with a path of identical commands into a reused output path.
 */
package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Path implements Interpolable {

  protected byte[] commands;
  protected int commandCount;
  protected float[] points;
  protected int pointCount;

  // empty path
  public Path() {
  }

  public Path(int commandReserve, int pointReserve) {
    commands = new byte[commandReserve];
    commandCount = commandReserve;
    points = new float[pointReserve];
    pointCount = pointReserve;
  }

  public final byte[] getCommands() {
    return commands;
  }

  public final float[] getPoints() {
    return points;
  }

  public final int getCommandCount() {
    return commandCount;
  }

  /**
   * Throws unless both counts match and every command byte is equal; end's arrays must be at least
   * as long as those counts.
   */
  @Override
  public final Object interpolate(Object startValue, Object endValue, float fraction) {
    Path start = (Path) startValue;
    Path end = (Path) endValue;

    if (commandCount != start.commandCount || pointCount != start.pointCount) {
      throw new IllegalArgumentException("paths must be equivalent for interpolation");
    }

    for (int i = 0; i < commandCount; ++i) {
      if (commands[i] != start.commands[i]) {
        throw new IllegalArgumentException("paths must be equivalent for interpolation");
      }
      end.commands[i] = commands[i];
    }
    end.commandCount = commandCount;

    // Each coordinate moves from this path's value toward start's, so 2 and 6 at fraction 0.25
    // give 3.
    for (int i = 0; i < pointCount; ++i) {
      end.points[i] =
        (start.points[i] - points[i]) * fraction + points[i];
    }
    return end;
  }
}
