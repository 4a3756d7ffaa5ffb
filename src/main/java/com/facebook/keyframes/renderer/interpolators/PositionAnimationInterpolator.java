package com.facebook.keyframes.renderer.interpolators;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Path;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class PositionAnimationInterpolator {

  /**
   * Writes the end point of command index (clamped to the last command), scaled, into out. A close
   * command has no point of its own, so the point before it is used.
   */
  public static void computePosition(
      Path path, int index, float[] out, float scaleX, float scaleY) {
    final byte[] commands = path.getCommands();
    final float[] points = path.getPoints();
    final int last = Math.min(index, path.getCommandCount() - 1);
    int j = 0;
    for (int i = 0; i <= last; i++) {
      final byte command = commands[i];
      if (command == 4) {
        continue;
      }
      out[0] = points[j] * scaleX;
      out[1] = points[j + 1] * scaleY;
      j += command == 2 ? 4 : command == 3 ? 6 : 2;
    }
  }
}
