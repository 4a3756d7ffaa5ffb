/*
 * Models one path command as a type byte plus up to three optional points read from a flatbuffer
 * table. Interpolation copies the type and blends each point pair into a preallocated result, and
 * equality and hashing cover the type and all three points.
 */
package com.facebook.keyframes.models;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.annotation.Nullable;

/** Represents a single SVG path command. */
public final class Command
    implements Deserializable, Interpolable<Command> {
  /** Represents the command encoded character. */
  public byte type;

  /**
   * The command points, if applicable.
   */
  @Nullable public Point point1;
  @Nullable public Point point2;
  @Nullable public Point point3;

  /**
   * Builds a command whose three points are all non-null, so it can serve as the result of
   * interpolate, which skips points that are null.
   */
  public static Command create() {
    final Command command = new Command();
    command.point1 = new Point();
    command.point2 = new Point();
    command.point3 = new Point();
    return command;
  }

  @Override
  public final void deserialize(final ByteBuffer buf, final int offset)
      throws IllegalAccessException, InstantiationException {
    // An absent type gives 0; absent points stay null.
    type = BufferDeserializer.readByte(buf, offset, 0, (byte) 0);
    point1 = BufferDeserializer.readObject(buf, offset, 1, Point.class);
    point2 = BufferDeserializer.readObject(buf, offset, 2, Point.class);
    point3 = BufferDeserializer.readObject(buf, offset, 3, Point.class);
  }

  @Override
  public final Command interpolate(
      final Command end, final Command result, final float alpha) {
    // The type comes from the start command; end's type is not consulted.
    result.type = type;
    // A point is blended only when start, end and result all have it; otherwise the result's point
    // keeps its previous value.
    if (point1 != null && end.point1 != null && result.point1 != null) {
      point1.interpolate(end.point1, result.point1, alpha);
    }
    if (point2 != null && end.point2 != null && result.point2 != null) {
      point2.interpolate(end.point2, result.point2, alpha);
    }
    if (point3 != null && end.point3 != null && result.point3 != null) {
      point3.interpolate(end.point3, result.point3, alpha);
    }
    return result;
  }

  @Override
  public final boolean equals(@Nullable final Object other) {
    if (other == null) {
      return false;
    }

    if (this == other) {
      return true;
    }

    if (!(other instanceof Command)) {
      return false;
    }

    final Command that = (Command) other;

    // Points compare null-safely, so two commands that both lack a point still match.
    return type == that.type
        && (point1 == null ? that.point1 == null : point1.equals(that.point1))
        && (point2 == null ? that.point2 == null : point2.equals(that.point2))
        && (point3 == null ? that.point3 == null : point3.equals(that.point3));
  }

  @Override
  public final int hashCode() {
    final Object[] objects = new Object[] {this.type, this.point1, this.point2, this.point3};
    return Arrays.deepHashCode(objects);
  }
}
