/*
 * Reads little-endian flatbuffer tables. Each read resolves a field slot through the table's
 * vtable, then decodes a scalar, string, vector or nested table at that position. The resolvers
 * return 0 for an absent field, which the public readers turn into the supplied default or null.
 * Strings and the vectors read here are length-checked against the buffer limit before reading.
 * readRootOffset must run first because it sets the byte order that multi-byte reads rely on, and
 * nested objects are built recursively through instantiate and each type's deserialize.
 */
package com.facebook.keyframes.models;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

/** Conversion utilities for fetching data from a {@link ByteBuffer} using a flatbuffer ID. */
public final class BufferDeserializer {

  /** The byte order used to parse the buffer. */
  private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

  /**
   * Returns defaultValue when the slot is beyond the vtable or holds a zero offset.
   */
  public static byte readByte(
      final ByteBuffer buffer, final int table, final int id, final byte defaultValue) {
    final int field = resolveField(buffer, table, id);
    return field != 0 ? buffer.get(field) : defaultValue;
  }

  public static boolean readBoolean(final ByteBuffer buffer, final int table) {
    // Always consults slot 24 of the table; true only when the stored byte is exactly 1, so an
    // absent field or any other byte gives false.
    int field = resolveField(buffer, table, 24);
    return field != 0 && buffer.get(field) == 1;
  }

  public static int readInt(
      final ByteBuffer buffer, final int table, final int id, final int defaultValue) {
    final int field = resolveField(buffer, table, id);
    return field != 0 ? buffer.getInt(field) : defaultValue;
  }

  public static float readFloat(
      final ByteBuffer buffer, final int table, final int id, final float defaultValue) {
    final int field = resolveField(buffer, table, id);
    return field != 0 ? buffer.getFloat(field) : defaultValue;
  }

  /**
   * Resolves slot 0 of the table at the given position, giving the inline struct's position or 0
   * when absent.
   */
  public static int readStructOffset(final ByteBuffer buffer, final int id) {
    return resolveField(buffer, id, 0);
  }

  @Nullable
  public static String readString(final ByteBuffer buffer, final int table, final int id) {
    // Follows the field's stored relative offset to the string's length prefix.
    final int indirect = resolveIndirect(buffer, table, id);
    return indirect != 0 ? readStringAt(buffer, indirect) : null;
  }

  @Nullable
  public static String[] readStringArray(final ByteBuffer buffer, final int table, final int id) {
    int field = resolveField(buffer, table, id);
    if (field == 0) {
      return null;
    }

    final int length = readCheckedVectorLength(buffer, field, 4);
    int vectorStart = vectorStart(buffer, field);
    final String[] result = new String[length];
    for (int i = 0; i < length; i++) {
      // Each element is a 4-byte offset relative to its own slot, so the string sits at slot
      // position plus stored value; zero entries stay null.
      int indirectOff = i * 4 + vectorStart;
      int index = buffer.getInt(indirectOff);
      if (index != 0) {
        result[i] = readStringAt(buffer, indirectOff + index);
      }
    }

    return result;
  }

  @Nullable
  public static byte[] readByteArray(final ByteBuffer buffer, final int table, final int id) {
    final int field = resolveField(buffer, table, id);
    if (field == 0) {
      return null;
    }

    // The bytes are copied out of a duplicate, so the caller's buffer position does not move.
    final byte[] result = new byte[readCheckedVectorLength(buffer, field, 1)];
    final ByteBuffer readBuffer = buffer.duplicate();
    ((Buffer) readBuffer).position(vectorStart(buffer, field));
    readBuffer.get(result);
    return result;
  }

  @Nullable
  public static float[] readFloatArray(final ByteBuffer buffer, final int table, final int id) {
    final int field = resolveField(buffer, table, id);
    if (field == 0) {
      return null;
    }

    final int length = readCheckedVectorLength(buffer, field, 4);
    int vectorStart = vectorStart(buffer, field);
    final float[] result = new float[length];
    for (int i = 0; i < length; ++i) {
      // With vectorStart 40 and three floats, values are read at 40, 44 and 48.
      result[i] = buffer.getFloat(i * 4 + vectorStart);
    }
    return result;
  }

  @Nullable
  public static int[] readIntArray(final ByteBuffer buffer, final int id) {
    // Reads the vector in slot 0 of the table at the given position.
    final int field = resolveField(buffer, id, 0);
    if (field == 0) {
      return null;
    }

    final int length = readCheckedVectorLength(buffer, field, 4);
    int vectorStart = vectorStart(buffer, field);
    final int[] result = new int[length];
    for (int i = 0; i < length; ++i) {
      result[i] = buffer.getInt(i * 4 + vectorStart);
    }
    return result;
  }

  @Nullable
  public static <T extends Deserializable> T readObject(
      final ByteBuffer buffer, final int table, final int id, final Class<T> type)
      throws IllegalAccessException, InstantiationException {
    final int field = resolveIndirect(buffer, table, id);
    return field != 0 ? instantiate(type, buffer, field) : null;
  }

  @Nullable
  public static <T extends Deserializable> T[] readObjectArray(
      final ByteBuffer buffer, final int table, final int id, final Class<T> type)
      throws IllegalAccessException, InstantiationException {
    final int field = resolveField(buffer, table, id);
    if (field == 0) {
      return null;
    }

    final int length = readCheckedVectorLength(buffer, field, 4);
    int vectorStart = vectorStart(buffer, field);
    @SuppressWarnings("unchecked")
    final T[] result = (T[]) Array.newInstance(type, length);
    for (int i = 0; i < length; ++i) {
      int offset = i * 4 + vectorStart;
      int index = buffer.getInt(offset);
      // A zero offset leaves that element null.
      if (index != 0) {
        result[i] = instantiate(type, buffer, offset + index);
      }
    }
    return result;
  }

  public static boolean hasIdentifier(final ByteBuffer buffer, final String identifier) {
    // Identifiers must be exactly four characters; they are compared with bytes 4 to 7 after the
    // buffer position, just past the root offset.
    if (identifier.length() != 4) {
      return false;
    }
    for (int i = 0; i < 4; i++) {
      if (identifier.charAt(i) != (char) buffer.get(buffer.position() + 4 + i)) {
        return false;
      }
    }
    return true;
  }

  // Returns the offset of the root table of the given buffer.
  public static int readRootOffset(final ByteBuffer buffer) {
    // Sets little-endian order on the caller's buffer; later getInt, getShort and getFloat calls
    // depend on it, so this must run before other reads.
    buffer.order(BYTE_ORDER);
    final int position = buffer.position();
    // The root offset is relative to the current position, e.g. position 0 holding 12 puts the
    // root table at 12.
    final int offset = buffer.getInt(position);
    return offset + position;
  }

  private static int resolveField(final ByteBuffer buffer, final int offset, final int id) {
    // A table starts with a signed offset back to its vtable; the vtable begins with its own byte
    // size, and its field entries are 2 bytes each after a 4-byte header.
    int vtable = offset - buffer.getInt(offset);
    // Example: id 3 gives entry byte 10; if the vtable is only 8 bytes long, the field is treated
    // as absent.
    int field = id * 2 + 4;
    if (field < buffer.getShort(vtable)) {
      short fieldOffset = buffer.getShort(vtable + field);
      // A stored offset of 0 also means absent, so 0 serves as the shared missing result for all
      // callers.
      if (fieldOffset != 0) {
        return fieldOffset + offset;
      }
    }
    return 0;
  }

  private static String readStringAt(ByteBuffer buffer, final int position) {
    final int length = buffer.getInt(position);
    checkRange(buffer, position + 4, length, 1);
    // A backing array is decoded in place without copying; otherwise the bytes are copied out
    // first.
    if (buffer.hasArray()) {
      return new String(
          buffer.array(),
          position + 4,
          length,
          Charset.forName("UTF-8"));
    }

    final byte[] array = new byte[length];
    // Temporarily move the position to read the string bytes, then restore it.
    final int bufferPosition = buffer.position();
    ((Buffer) buffer).position(position + 4);
    buffer.get(array);
    ((Buffer) buffer).position(bufferPosition);
    return new String(array, 0, array.length, Charset.forName("UTF-8"));
  }

  private static int readVectorLength(final ByteBuffer buffer, final int offset) {
    // The field holds a relative offset to the vector, whose first int is the element count.
    return buffer.getInt(offset + buffer.getInt(offset));
  }

  private static int readCheckedVectorLength(
      final ByteBuffer buffer, final int offset, final int elementSize) {
    final int length = readVectorLength(buffer, offset);
    checkRange(buffer, vectorStart(buffer, offset), length, elementSize);
    return length;
  }

  private static void checkRange(
      final ByteBuffer buffer, final int start, final int length, final int elementSize) {
    // Multiplying as long prevents int overflow: with limit 100, start 90, length 3 and element
    // size 4, 12 bytes are needed but 10 remain, so it throws.
    if (length < 0
        || start < 0
        || start > buffer.limit()
        || (long) length * elementSize > buffer.limit() - start) {
      throw new IndexOutOfBoundsException(
          "vector of length " + length + " at " + start + " exceeds buffer limit "
              + buffer.limit());
    }
  }

  /**
   * Returns the first element's position by following the field's relative offset and skipping the
   * 4-byte count.
   */
  private static int vectorStart(final ByteBuffer buffer, final int offset) {
    // Skip the vector length.
    return offset + buffer.getInt(offset) + 4;
  }

  private static int resolveIndirect(final ByteBuffer buffer, final int offset, final int id) {
    final int value = resolveField(buffer, offset, id);
    // The field stores an offset relative to itself; adding it yields the referenced table or
    // string.
    return value != 0 ? value + buffer.getInt(value) : 0;
  }

  private static <T extends Deserializable> T instantiate(
      final Class<T> type, final ByteBuffer buffer, final int offset)
      throws IllegalAccessException, InstantiationException {
    // newInstance needs an accessible no-argument constructor, and its exceptions propagate to the
    // caller; the object's deserialize may call back into these readers for nested tables.
    T object = type.newInstance();
    object.deserialize(buffer, offset);
    return object;
  }
}
