/*
 * Holds an 8-bit-per-channel RGBA color read from a flatbuffer table, with linear interpolation
 * into a caller-supplied result and equality based on the four channels.
 */
package com.facebook.keyframes.models;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Represents an RGBA color. */
public final class Color implements Deserializable, Interpolable<Color> {
  /** The red component. */
  public int red;
  /** The green component. */
  public int green;
  /** The blue component. */
  public int blue;
  /** The alpha component. */
  public int alpha;

  @Override
  public final void deserialize(final ByteBuffer buf, final int offset) {
    // Masking with 0xFF turns the signed byte into 0 to 255.
    red = BufferDeserializer.readByte(buf, offset, 0, (byte) 0) & 0xFF;
    green = BufferDeserializer.readByte(buf, offset, 1, (byte) 0) & 0xFF;
    blue = BufferDeserializer.readByte(buf, offset, 2, (byte) 0) & 0xFF;
    // Alpha defaults to 255, so a color without an alpha field is opaque.
    alpha = BufferDeserializer.readByte(buf, offset, 3, (byte) 255) & 0xFF;
  }

  @Override
  public final Color interpolate(final Color end, final Color result, final float alpha) {
    // The parameter alpha is the progress and shadows the field, hence this.alpha below; results
    // truncate toward zero, e.g. red 10 to 20 at 0.25 gives 12.
    result.red = (int) (this.red + ((end.red - this.red) * alpha));
    result.green = (int) (this.green + ((end.green - this.green) * alpha));
    result.blue = (int) (this.blue + ((end.blue - this.blue) * alpha));
    result.alpha = (int) (this.alpha + ((end.alpha - this.alpha) * alpha));
    return result;
  }

  @Override
  public final boolean equals(final Object other) {
    if (other == null) {
      return false;
    }

    if (this == other) {
      return true;
    }

    if (!(other instanceof Color)) {
      return false;
    }

    final Color that = (Color) other;
    return red == that.red
        && green == that.green
        && blue == that.blue
        && alpha == that.alpha;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four channels that equals compares, keeping the two consistent.
    Object[] objects = new Object[] {this.red, this.green, this.blue, this.alpha};
    return Arrays.deepHashCode(objects);
  }
}
