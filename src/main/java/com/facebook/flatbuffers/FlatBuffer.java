package com.facebook.flatbuffers;

import java.nio.ByteBuffer;

/**
 * Reads the layout of a little-endian flat buffer: a root offset at the buffer's position, tables
 * that point back to their vtables, and vectors that start with their length.
 */
public final class FlatBuffer {
  private FlatBuffer() {
  }

  public static int getRootOffset(ByteBuffer byteBuffer) {
    int position = byteBuffer.position();
    return position + byteBuffer.getInt(position);
  }

  /** The first element of the vector at offset comes right after its 4-byte length. */
  public static int getVectorStart(int offset) {
    return offset + 4;
  }

  /**
   * Throws IllegalArgumentException unless the root offset and the root table's vtable lie inside
   * the buffer.
   */
  public static void verify(ByteBuffer byteBuffer) {
    int limit = byteBuffer.limit();
    if (limit - byteBuffer.position() < 8) {
      throw new IllegalArgumentException("flat buffer shorter than its header: " + limit);
    }
    int root = getRootOffset(byteBuffer);
    if (root < byteBuffer.position() || root > limit - 4) {
      throw new IllegalArgumentException("root table out of bounds: " + root);
    }
    int vtable = root - byteBuffer.getInt(root);
    if (vtable < 0 || vtable > limit - 4) {
      throw new IllegalArgumentException("root vtable out of bounds: " + vtable);
    }
    int vtableSize = byteBuffer.getShort(vtable);
    if (vtableSize < 4 || vtable + vtableSize > limit) {
      throw new IllegalArgumentException("root vtable size invalid: " + vtableSize);
    }
  }
}
