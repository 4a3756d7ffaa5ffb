/*
 * Keeps one reusable output object per interpolable type, so each animation update writes its
 * results into the same instances. Callers first record the sizes they need with the reserve
 * methods, which only ever raise each maximum. The getters then create each object once, on first
 * use, using those sizes.
 */
package com.facebook.keyframes.renderer;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Color;
import com.facebook.keyframes.model.ColorArray;
import com.facebook.keyframes.model.Path;
import com.facebook.keyframes.model.Point;
import com.facebook.keyframes.model.ScalarArray;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class InterpolationCache {

  private int maxScalarLength;
  private int maxColorLength;
  private int maxPathCommands;
  private int maxPathPoints;

  // cached interpolation objects
  @Nullable private Point point;
  @Nullable private Color color;
  @Nullable private Path path;
  @Nullable private ScalarArray scalarArray;
  @Nullable private ColorArray colorArray;

  @Nullable public float[] buffer;

  public final void reserveScalars(int count) {
    // Keeps the largest request, so reserving 3, then 5, then 2 leaves 5.
    maxScalarLength = Math.max(maxScalarLength, count);
  }

  public final void reserveColors(int count) {
    maxColorLength = Math.max(maxColorLength, count);
  }

  public final void reservePathCommands(int count) {
    maxPathCommands = Math.max(maxPathCommands, count);
  }

  public final void reservePathPoints(int count) {
    maxPathPoints = Math.max(maxPathPoints, count);
  }

  public final Point getPoint() {
    if (point == null) {
      point = new Point();
    }
    return point;
  }

  public final Color getColor() {
    if (color == null) {
      color = new Color();
    }
    return color;
  }

  /**
   * Sizes are read only at creation, so reservations made after the first call do not resize the
   * cached path; the scalar and color arrays work the same way.
   */
  public final Path getPath() {
    if (path == null) {
      path = new Path(maxPathCommands, maxPathPoints);
    }
    return path;
  }

  public final ScalarArray getScalarArray() {
    if (scalarArray == null) {
      scalarArray = new ScalarArray(maxScalarLength);
    }
    return scalarArray;
  }

  public final ColorArray getColorArray() {
    if (colorArray == null) {
      colorArray = new ColorArray(maxColorLength);
    }
    return colorArray;
  }
}
