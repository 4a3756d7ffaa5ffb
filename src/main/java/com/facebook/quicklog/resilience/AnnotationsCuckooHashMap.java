/*
 * Keeps string and int annotations in a two-table cuckoo map that lives in a ByteBuffer, keyed by
 * a pair of ints. RecordKey and RecordValue each serialize one record through read and write at
 * the buffer's current position. toString walks both tables bucket by bucket through the map's
 * buffer, which moves that buffer's position.
 */
package com.facebook.quicklog.resilience;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AnnotationsCuckooHashMap {
  /**
   * Record layout is one signed byte of key length, one signed byte of value length, the key
   * bytes, then either the value bytes or, when the value length is negative, a typed payload. For
   * key "ab" with an int annotation, that is 2, -1, two key bytes and four int bytes, eight bytes
   * in all.
   */
  static class RecordValue implements GenericCuckooHashMapWithDataLoss.Value {
    private static final int MAX_KEY_LENGTH = 50;
    int keyLength;
    int valueLength;
    final byte[] keyBytes = new byte[MAX_KEY_LENGTH];
    final byte[] valueBytes = new byte[MAX_KEY_LENGTH];

    int intValue;

    @Override
    public final void read(ByteBuffer buffer) {
      // Lengths come back as signed bytes, so the -1 written for an int annotation reads back as
      // -1. Key lengths set by encodeKey never exceed 50, so they fit in a byte.
      keyLength = buffer.get();
      valueLength = buffer.get();
      buffer.get(keyBytes, 0, keyLength);
      if (valueLength >= 0) {
        buffer.get(valueBytes, 0, valueLength);
      } else {
        // A negative length encodes the annotation type; 1 is an int annotation
        switch (-valueLength) {
          case 1:
            intValue = buffer.getInt();
            break;
          default:
            throw new IllegalArgumentException("Unsupported annotation type: " + -valueLength);
        }
      }
    }

    @Override
    public final void write(ByteBuffer buffer) {
      buffer.put((byte) keyLength);
      buffer.put((byte) valueLength);
      buffer.put(keyBytes, 0, keyLength);
      if (valueLength >= 0) {
        buffer.put(valueBytes, 0, valueLength);
      } else {
        switch (-valueLength) {
          case 1:
            buffer.putInt(intValue);
            break;
          default:
            throw new IllegalArgumentException("Unsupported annotation type: " + -valueLength);
        }
      }
    }

    /** Stores the UTF-8 key, truncated to MAX_KEY_LENGTH bytes; returns 2 if it was truncated. */
    final int encodeKey(String key) {
      ByteBuffer valueBuffer = StandardCharsets.UTF_8.encode(key);
      int evictFlags = 0;
      if (valueBuffer != null) {
        // A 60-byte key sets the flag to 2 and keeps its first 50 bytes. A 30-byte key keeps all
        // 30 bytes and returns 0.
        if (valueBuffer.limit() > MAX_KEY_LENGTH) {
          evictFlags = 2;
        }
        keyLength = Math.min(valueBuffer.limit(), MAX_KEY_LENGTH);
        valueBuffer.get(keyBytes, 0, keyLength);
      } else {
        keyLength = 0;
      }
      return evictFlags;
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(new String(keyBytes, 0, keyLength, StandardCharsets.UTF_8)).append("->");
      if (valueLength >= 0) {
        stringBuilder.append(new String(valueBytes, 0, valueLength, StandardCharsets.UTF_8));
      } else {
        switch (-valueLength) {
          case 1:
            stringBuilder.append(intValue);
            break;
          default:
            throw new UnsupportedOperationException(
                "Unsupported annotation value: " + -valueLength);
        }
      }
      return stringBuilder.toString();
    }
  }

  static class RecordKey implements GenericCuckooHashMapWithDataLoss.Key {
    int first;
    int second;

    @Override
    public final void read(ByteBuffer buffer) {
      first = buffer.getInt();
      second = buffer.getInt();
    }

    @Override
    public final void write(ByteBuffer buffer) {
      buffer.putInt(first);
      buffer.putInt(second);
    }

    @Override
    public int hashCode() {
      // Combines both ints as first + 31 * second, so keys that are equal by equals also get equal
      // hashes.
      return first + 31 * second;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (obj instanceof RecordKey) {
        RecordKey key = (RecordKey) obj;
        return first == key.first && second == key.second;
      } else {
        return false;
      }
    }

    @Override
    public final boolean isEmpty() {
      // The all-zero pair marks an unused bucket, so a key of (0, 0) cannot be told apart from an
      // empty slot.
      return first == 0 && second == 0;
    }

    @Override
    public String toString() {
      return String.format(Locale.ENGLISH, "%d,%d", first, second);
    }

    public final void setPair(int first, int second) {
      this.first = first;
      this.second = second;
    }
  }

  @Nullable GenericCuckooHashMapWithDataLoss.RecordLostHandler<RecordKey, RecordValue>
      lostRecordHandler;

  final GenericCuckooHashMapWithDataLoss<RecordKey, RecordValue> map;

  final RecordKey reusableKey = new RecordKey();
  final RecordValue reusableValue = new RecordValue();

  public AnnotationsCuckooHashMap(ByteBuffer buffer) {
    map =
        new GenericCuckooHashMapWithDataLoss<>(
            buffer,
            102,
            new RecordKey(),
            new RecordValue());
  }

  @Override
  public String toString() {
    GenericCuckooHashMapWithDataLoss<RecordKey, RecordValue> map = this.map;
    StringBuilder builder = new StringBuilder();
    for (int table = 0; table < 2; table++) {
      builder.append("{");
      for (int bucket = 0; bucket < map.bucketCount; bucket++) {
        ((Buffer) map.buffer).position(map.computeOffset(table, bucket));
        map.key.read(map.buffer);
        if (map.key.isEmpty()) {
          builder.append("<empty> ");
        } else {
          map.value.read(map.buffer);
          builder.append(map.key);
          builder.append('=');
          builder.append(map.value);
          builder.append(' ');
        }
      }
      builder.append("}\n");
    }
    return builder.toString();
  }
}
