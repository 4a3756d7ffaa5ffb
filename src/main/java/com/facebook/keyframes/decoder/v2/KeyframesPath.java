/*
 * Flattens a list of decoded path commands into a byte array of command types and one flat float
 * array of x,y coordinates. A first pass over the commands sizes the float array, and a second
 * pass fills it. The two passes must advance by the same amounts, or writes run past the array or
 * leave gaps. Commands with an unknown type keep their type byte but add no coordinates.
 */
package com.facebook.keyframes.decoder.v2;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Path;

import java.nio.ByteBuffer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesPath extends Path implements Decodable {

  @Override
  public final void decode(final ByteBuffer byteBuffer, final int offset)
      throws IllegalAccessException, InstantiationException {
    final KeyframesCommand[] commands =
        BufferDecoder.readTableArray(byteBuffer, offset, 0, KeyframesCommand.class);

    // With no commands, all path fields are left as they were.
    if (commands == null) {
      return;
    }

    this.commandCount = commands.length;
    this.commands = new byte[this.commandCount];
    // pointCount counts floats, not points. For example, commands of types 0, 2 and 3 give 2 + 4 +
    // 6 = 12.
    this.pointCount = 0;

    // Command types 0 and 1 take one point, 2 takes two, 3 takes three.
    for (final KeyframesCommand keyframesCommand : commands) {
      final byte type = keyframesCommand.type;
      if (type == 0 || type == 1) {
        this.pointCount += 2;
      } else if (type == 2) {
        this.pointCount += 4;
      } else {
        if (type != 3) {
          continue;
        }
        this.pointCount += 6;
      }
    }

    this.points = new float[this.pointCount];
    // pointIndex is the write cursor into points. Each branch moves it forward by exactly what the
    // first pass counted for that type.
    int pointIndex = 0;

    for (int j = 0; j < commands.length; ++j) {
      // The type byte is stored for every command, including unknown types that the skip below
      // gives no coordinates.
      this.commands[j] = commands[j].type;

      final byte commandType = commands[j].type;
      if (commandType == 0 || commandType == 1) {
        final float[] firstXPoints = this.points;
        final int afterFirstX = pointIndex + 1;
        firstXPoints[pointIndex] = commands[j].point1.getPosX();
        final float[] firstYPoints = this.points;
        final int afterFirstY = afterFirstX + 1;
        firstYPoints[afterFirstX] = commands[j].point1.getPosY();
        pointIndex = afterFirstY;
      } else if (commandType == 2) {
        final float[] firstXPoints = this.points;
        final int afterFirstX = pointIndex + 1;
        firstXPoints[pointIndex] = commands[j].point1.getPosX();
        final float[] firstYPoints = this.points;
        final int afterFirstY = afterFirstX + 1;
        firstYPoints[afterFirstX] = commands[j].point1.getPosY();
        final float[] secondXPoints = this.points;
        final int afterSecondX = afterFirstY + 1;
        secondXPoints[afterFirstY] = commands[j].point2.getPosX();
        final float[] secondYPoints = this.points;
        pointIndex = afterSecondX + 1;
        secondYPoints[afterSecondX] = commands[j].point2.getPosY();
      } else {
        // Unknown types skip the coordinate writes and do not move the cursor, matching the first
        // pass.
        if (commandType != 3) {
          continue;
        }
        final float[] firstXPoints = this.points;
        final int afterFirstX = pointIndex + 1;
        firstXPoints[pointIndex] = commands[j].point1.getPosX();
        final float[] firstYPoints = this.points;
        final int afterFirstY = afterFirstX + 1;
        firstYPoints[afterFirstX] = commands[j].point1.getPosY();
        final float[] secondXPoints = this.points;
        final int afterSecondX = afterFirstY + 1;
        secondXPoints[afterFirstY] = commands[j].point2.getPosX();
        final float[] secondYPoints = this.points;
        final int afterSecondY = afterSecondX + 1;
        secondYPoints[afterSecondX] = commands[j].point2.getPosY();
        final float[] thirdXPoints = this.points;
        final int afterThirdX = afterSecondY + 1;
        thirdXPoints[afterSecondY] = commands[j].point3.getPosX();
        final float[] thirdYPoints = this.points;
        pointIndex = afterThirdX + 1;
        thirdYPoints[afterThirdX] = commands[j].point3.getPosY();
      }
    }
  }
}
