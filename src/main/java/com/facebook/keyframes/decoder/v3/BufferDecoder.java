package com.facebook.keyframes.decoder.v3;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Utility class to read values from {@link ByteBuffer}.
 *
 * <p>Values are looked up by field slot in the table found at a given location. The methods for
 * reading arrays of data are convenience methods that read each element of a vector in a loop.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class BufferDecoder {
  /**
   * Reads the byte in the given field slot of the table at {@code location}, or 0 if the field is
   * unset.
   */
  public static byte readByte(ByteBuffer buffer, int location, int index) {
    // An unset field reads as 0, the same as a stored 0.
    location = fieldOffset(buffer, location, index);
    return location != 0 ? buffer.get(location) : 0;
  }

  public static boolean readBoolean(ByteBuffer buffer, int location, int index) {
    // Only a stored 1 is true. 0, an unset field or any other byte gives false.
    return readByte(buffer, location, index) == 1;
  }

  /**
   * valueIfUnset applies only when the field is absent. A stored value equal to it reads the same.
   */
  public static int readInt(ByteBuffer buffer, int location, int index, int valueIfUnset) {
    location = fieldOffset(buffer, location, index);
    return location != 0 ? buffer.getInt(location) : valueIfUnset;
  }

  public static float readFloat(ByteBuffer buffer, int location, int index, float valueIfUnset) {
    location = fieldOffset(buffer, location, index);
    return location != 0 ? buffer.getFloat(location) : valueIfUnset;
  }

  /**
   * Returns null when the field is unset.
   */
  @Nullable
  public static String readString(ByteBuffer buffer, int location, int index) {
    location = indirectOffset(buffer, location, index);
    return location != 0 ? readStringAt(buffer, location) : null;
  }

  @Nullable
  public static byte[] readBytes(ByteBuffer buffer, int location, int index) {
    location = fieldOffset(buffer, location, index);
    if (location == 0) {
      return null;
    }
    int len = vectorLength(buffer, location);
    byte[] array = new byte[len];
    // Copies through a duplicate so the shared buffer's position is left unchanged. The Buffer
    // cast keeps the call bound to Buffer.position.
    ByteBuffer newBuf = buffer.duplicate();
    ((Buffer) newBuf).position(vectorStart(buffer, location));
    newBuf.get(array);
    return array;
  }

  // ============
  // Float arrays
  // ============

  @Nullable
  public static float[] readFloatArray(ByteBuffer buffer, int location, int index) {
    location = fieldOffset(buffer, location, index);
    if (location == 0) {
      return null;
    }
    int length = vectorLength(buffer, location);
    int vectorOffset = vectorStart(buffer, location);
    float[] result = new float[length];
    for (int i = 0; i < length; ++i) {
      // Absolute reads with a 4-byte stride. For example, element 3 is at vectorOffset + 12.
      int element = vectorOffset + (i * FLOAT_SIZE);
      result[i] = buffer.getFloat(element);
    }
    return result;
  }

  // ==========
  // Int arrays
  // ==========

  @Nullable
  public static int[] readIntArray(ByteBuffer buffer, int location, int index) {
    location = fieldOffset(buffer, location, index);
    if (location == 0) {
      return null;
    }
    int length = vectorLength(buffer, location);
    int vectorOffset = vectorStart(buffer, location);
    int[] result = new int[length];
    for (int i = 0; i < length; ++i) {
      int element = vectorOffset + (i * SCALAR_SIZE);
      result[i] = buffer.getInt(element);
    }
    return result;
  }

  // ===========
  // Decode data
  // ===========
  /**
   * Decodes an object that implements {@link Decodable} and which is stored inline in a field.
   *
   * @param type The type the data will be decoded to
   * @param location The offset of the table holding the field
   * @param index The index "slot" of the field to read
   * @param <T> A class that implements {@link Decodable}
   * @return The decoded object, or null if the field is unset
   * @throws IllegalAccessException {@code type.newInstance()} can throw
   * @throws InstantiationException {@code type.newInstance()} can throw
   */
  @Nullable
  public static <T extends Decodable> T readObject(
      ByteBuffer buffer, int location, int index, Class<T> type)
      throws IllegalAccessException, InstantiationException {
    // Inline means the object is decoded at the field's own position, with no offset to follow.
    location = fieldOffset(buffer, location, index);
    return location != 0 ? newDecodable(type, buffer, location) : null;
  }

  /**
   * Decodes an array of objects of a fixed size that are stored inline in a vector.
   *
   * @param type The type the data will be decoded to
   * @param location The offset of the table holding the field
   * @param index The index "slot" of the field to read
   * @param elementSize The size of the element in the array
   * @param <T> A class that implements {@link Decodable}
   * @return The decoded objects, or null if the field is unset
   * @throws IllegalAccessException {@code type.newInstance()} can throw
   * @throws InstantiationException {@code type.newInstance()} can throw
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends Decodable> T[] readObjectArray(
      ByteBuffer buffer, int location, int index, int elementSize, Class<T> type)
      throws IllegalAccessException, InstantiationException {
    location = fieldOffset(buffer, location, index);
    if (location == 0) {
      return null;
    }
    int length = vectorLength(buffer, location);
    int vectorOffset = vectorStart(buffer, location);
    T[] result = (T[]) Array.newInstance(type, length);
    for (int i = 0; i < length; ++i) {
      // elementSize is the inline stride in bytes. With 8-byte elements, element 2 starts at
      // vectorOffset + 16.
      int element = vectorOffset + (i * elementSize);
      result[i] = newDecodable(type, buffer, element);
    }
    return result;
  }

  /**
   * Decodes an object that is found by following the offset stored in a field, rather than being
   * stored inline in the field.
   *
   * @param type The type the data will be decoded to
   * @param location The offset of the table holding the field
   * @param index The index "slot" of the field to read, which holds a relative offset
   * @param <T> A class that implements {@link Decodable}
   * @return The decoded object, or null if the field is unset
   * @throws IllegalAccessException {@code type.newInstance()} can throw
   * @throws InstantiationException {@code type.newInstance()} can throw
   */
  @Nullable
  public static <T extends Decodable> T readOffsetObject(
      ByteBuffer buffer, int location, int index, Class<T> type)
      throws IllegalAccessException, InstantiationException {
    location = indirectOffset(buffer, location, index);
    return location != 0 ? newDecodable(type, buffer, location) : null;
  }

  /**
   * Decodes an array of objects where each vector element holds an offset to the object.
   *
   * <p>Elements whose offset is 0 are left null.
   *
   * @param type The type the data will be decoded to
   * @param location The offset of the table holding the field
   * @param index The index "slot" of the field to read
   * @param <T> A class that implements {@link Decodable}
   * @return The decoded objects, or null if the field is unset
   * @throws IllegalAccessException {@code type.newInstance()} can throw
   * @throws InstantiationException {@code type.newInstance()} can throw
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends Decodable> T[] readOffsetObjectArray(
      ByteBuffer buffer, int location, int index, Class<T> type)
      throws IllegalAccessException, InstantiationException {
    location = fieldOffset(buffer, location, index);
    if (location == 0) {
      return null;
    }
    int length = vectorLength(buffer, location);
    int vectorOffset = vectorStart(buffer, location);
    T[] result = (T[]) Array.newInstance(type, length);
    for (int i = 0; i < length; ++i) {
      int element = vectorOffset + (i * OFFSET_SIZE);
      // Each element holds an offset relative to its own position. A 0 leaves that entry null.
      int extraOffset = buffer.getInt(element);
      if (extraOffset != 0) {
        result[i] = newDecodable(type, buffer, element + extraOffset);
      }
    }
    return result;
  }

  private static int indirectOffset(ByteBuffer buffer, int location, int index) {
    location = fieldOffset(buffer, location, index);
    // The field holds a 32-bit offset relative to itself. A field at 104 holding 20 points to 124.
    // 0 still means unset.
    return location != 0 ? location + buffer.getInt(location) : 0;
  }

  static int fieldOffset(ByteBuffer buffer, int location, int index) {
    // A table begins with a signed 32-bit offset back to its vtable, whose first short is the
    // vtable size in bytes. Example: table at 100 holding 12 puts the vtable at 88. Slot 2 is then
    // at byte 8, readable only if the vtable size exceeds 8. A stored 4 gives field position 104.
    int offsetIntoV = location - buffer.getInt(location);
    index = F_START + (F_SIZE * index);
    if (index < buffer.getShort(offsetIntoV)) {
      short relative = buffer.getShort(offsetIntoV + index);
      if (relative != 0) {
        return relative + location;
      }
    }
    return 0;
  }

  private static <T extends Decodable> T newDecodable(Class<T> type, ByteBuffer buffer, int offset)
      throws IllegalAccessException, InstantiationException {
    // type needs an accessible no-arg constructor. Otherwise IllegalAccessException or
    // InstantiationException is thrown.
    T thing = type.newInstance();
    thing.decode(buffer, offset);
    return thing;
  }

  // Reads a length-prefixed UTF-8 string at the given position.
  static String readStringAt(ByteBuffer buffer, int location) {
    final String stringVal;
    final int strLen = buffer.getInt(location);
    // The length is checked before allocation, so a negative or over-long value throws instead of
    // reading past the limit.
    checkLength(buffer, location + SCALAR_SIZE, strLen);
    // Array-backed buffers decode straight from the backing array. Others copy through a temporary
    // position change that is restored afterwards.
    if (buffer.hasArray()) {
      stringVal =
          new String(
              buffer.array(),
              location + SCALAR_SIZE,
              strLen,
              Charset.forName("UTF-8"));
    } else {
      final byte[] data = new byte[strLen];

      final int oldPos = buffer.position();
      ((Buffer) buffer).position(location + SCALAR_SIZE);
      buffer.get(data);
      ((Buffer) buffer).position(oldPos);

      stringVal = new String(data, 0, data.length, Charset.forName("UTF-8"));
    }
    return stringVal;
  }

  static int vectorLength(ByteBuffer buffer, int location) {
    // Follows the field's relative offset to the vector. Its first 4 bytes are the element count.
    location += buffer.getInt(location);
    int length = buffer.getInt(location);
    // The count is bounded by the bytes left after the length word, which also caps the size of
    // the arrays built from it.
    checkLength(buffer, location + SCALAR_SIZE, length);
    return length;
  }

  // Ensures that a length read from the buffer cannot extend past the buffer's limit.
  private static void checkLength(ByteBuffer buffer, int start, int length) {
    // Subtracting from the limit avoids overflowing start + length. With limit 100, start 96 and
    // length 8, 8 > 4 throws.
    if (length < 0 || length > buffer.limit() - start) {
      throw new IllegalArgumentException("length out of bounds: " + length);
    }
  }

  static int vectorStart(ByteBuffer buffer, int location) {
    // Elements start right after the 4-byte count.
    location += buffer.getInt(location);
    return location + SCALAR_SIZE;
  }

  // Offset of the first field slot within the vtable.
  private static final int F_START = 4;
  // Size of a field slot in the vtable (16-bit).
  private static final int F_SIZE = 2;

  /**
   * The length prefix, a relative offset and a float element are each 4 bytes.
   */
  private static final int SCALAR_SIZE = 4;
  private static final int OFFSET_SIZE = 4;
  private static final int FLOAT_SIZE = 4;
}
