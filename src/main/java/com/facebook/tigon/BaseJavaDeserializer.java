package com.facebook.tigon;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Reads the flat little-endian layout BaseJavaSerializer writes. */
public class BaseJavaDeserializer {
  public static class Deserializer {
    private final byte[] buffer;
    private final int capacity;
    private int position;

    public Deserializer(byte[] buffer, int capacity) {
      this.buffer = buffer;
      this.capacity = capacity;
    }

    public byte readByte() {
      if (position >= capacity) {
        throw new IndexOutOfBoundsException("Read past the end of the buffer at " + position);
      }
      return buffer[position++];
    }
  }

  protected static byte readByte(Deserializer d) {
    return d.readByte();
  }

  protected static int readUnsignedByte(Deserializer d) {
    return d.readByte() & 0xff;
  }

  protected static boolean readBool(Deserializer d) {
    return d.readByte() != 0;
  }

  protected static int readInt(Deserializer d) {
    int value = 0;
    for (int i = 0; i < 4; i++) {
      value |= (d.readByte() & 0xff) << (8 * i);
    }
    return value;
  }

  protected static long readLong(Deserializer d) {
    long value = 0;
    for (int i = 0; i < 8; i++) {
      value |= (d.readByte() & 0xffL) << (8 * i);
    }
    return value;
  }

  protected static int readUnsignedInt(Deserializer d) {
    return readInt(d);
  }

  protected static long readUnsignedLong(Deserializer d) {
    return readLong(d);
  }

  protected static long readInt64(Deserializer d) {
    return readLong(d);
  }

  @Nullable
  protected static String readString(Deserializer d) {
    int length = readInt(d);
    if (length < 0) {
      return null;
    }
    byte[] bytes = new byte[length];
    for (int i = 0; i < length; i++) {
      bytes[i] = d.readByte();
    }
    return new String(bytes, StandardCharsets.UTF_8);
  }

  protected static Map<String, String> readStringMap(Deserializer d) {
    int size = readInt(d);
    Map<String, String> map = new LinkedHashMap<>();
    for (int i = 0; i < size; i++) {
      map.put(readString(d), readString(d));
    }
    return map;
  }

  protected static Map<String, String> readHeaders(Deserializer d) {
    return readStringMap(d);
  }

  protected static Map<String, Long> readLongMap(Deserializer d) {
    int size = readInt(d);
    Map<String, Long> map = new HashMap<>();
    for (int i = 0; i < size; i++) {
      map.put(readString(d), readLong(d));
    }
    return map;
  }

  protected static Map<String, Boolean> readBoolMap(Deserializer d) {
    int size = readInt(d);
    Map<String, Boolean> map = new HashMap<>();
    for (int i = 0; i < size; i++) {
      map.put(readString(d), readBool(d));
    }
    return map;
  }
}
