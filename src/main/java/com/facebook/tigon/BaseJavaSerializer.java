package com.facebook.tigon;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Writes the flat little-endian layout BaseJavaDeserializer reads: fixed-width numbers, strings
 * and maps behind an int length (-1 for null).
 */
public class BaseJavaSerializer {
  public static class Serializer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeByte(byte b) {
      out.write(b);
    }

    public byte[] toByteArray() {
      return out.toByteArray();
    }

    public int size() {
      return out.size();
    }
  }

  protected static void writeBool(Serializer s, boolean value) {
    s.writeByte((byte) (value ? 1 : 0));
  }

  protected static void writeInt(Serializer s, int value) {
    for (int i = 0; i < 4; i++) {
      s.writeByte((byte) (value >>> (8 * i)));
    }
  }

  protected static void writeLong(Serializer s, long value) {
    for (int i = 0; i < 8; i++) {
      s.writeByte((byte) (value >>> (8 * i)));
    }
  }

  protected static void writeUnsignedInt(Serializer s, long value) {
    writeInt(s, (int) value);
  }

  protected static void writeUnsignedLong(Serializer s, long value) {
    writeLong(s, value);
  }

  protected static void writeString(Serializer s, @Nullable String value) {
    if (value == null) {
      writeInt(s, -1);
      return;
    }
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeInt(s, bytes.length);
    for (byte b : bytes) {
      s.writeByte(b);
    }
  }

  protected static void writeStringMap(Serializer s, @Nullable Map<String, String> map) {
    if (map == null) {
      writeInt(s, -1);
      return;
    }
    writeInt(s, map.size());
    for (Map.Entry<String, String> entry : map.entrySet()) {
      writeString(s, entry.getKey());
      writeString(s, entry.getValue());
    }
  }

  protected static void writeHeaders(Serializer s, @Nullable Map<String, String> headers) {
    writeStringMap(s, headers);
  }
}
