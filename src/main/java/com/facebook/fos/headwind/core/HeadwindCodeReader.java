package com.facebook.fos.headwind.core;

import com.facebook.infer.annotation.Nullsafe;

import java.io.UnsupportedEncodingException;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindCodeReader {
  private final byte[] data;
  private int position = 0;

  public HeadwindCodeReader(byte[] data) {
    this.data = data;
  }

  /**
   * Shares the byte array but copies the position, so reading from the copy leaves the original
   * where it was.
   */
  public HeadwindCodeReader(HeadwindCodeReader orig) {
    this.data = orig.data;
    this.position = orig.position;
  }

  public final byte readByte() {
    // Reading past the end throws ArrayIndexOutOfBoundsException.
    return data[position++];
  }

  // Reads a signed LEB128 value of at most five bytes.
  public final int readVarInt() {
    int number = 0;
    int shift = -1;
    int offset = 0;
    int bits;
    do {
      bits = readByte() & 0xFF;
      number |= (bits & 0x7F) << offset++ * 7;
      shift <<= 7;
    } while ((bits & 0x80) == 0x80 && offset < 5);

    if ((bits & 0x80) == 0x80) {
      // This happens when the encoded int is too large
      throw new IllegalArgumentException("LEB128 larger than 28bit");
    }

    // shift >> 1 keeps the top payload bit and every bit above it; if that bit is set the value is
    // sign-extended. Example: byte 0x7F gives 127, then -1; 0x3F stays 63.
    if ((shift >> 1 & number) != 0) {
      number |= shift;
    }

    return number;
  }

  public final String readString() {
    int encodedString = readVarInt();
    try {
      // The length prefix counts bytes, not chars; a negative or too large length throws from the
      // String constructor.
      String stringLiteral = new String(data, position, encodedString, "UTF-8");
      position += encodedString;
      return stringLiteral;
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("unsupported utf-8", e);
    }
  }
}
