/*
 * Lazily decodes function and constant records from a shared bytecode buffer and caches each
 * decoded object by index. Section table entry 0 locates the function table and entry 1 the
 * constant table, and each record in both tables is 16 bytes wide. Both getters first check their
 * atomic cache array. On a miss they read the record with absolute gets, build the object and
 * publish it with compareAndSet, so every caller of a given index ends up with the one object that
 * won. FunctionCode gives out duplicate views of the shared buffer that are bounded to its own
 * code bytes.
 */
package com.dalnera.common.lispy.mins;

import com.google.common.base.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Mins bytecode file parser.
 */
public class BytecodeFile {
  /**
   * Every constant is decoded with this charset in decodeString.
   */
  private static final Charset utf8Charset = Charset.forName("UTF-8");

  public final String name;
  final ByteBuffer buffer;
  /**
   * Entries are used by position, 0 for functions and 1 for constants; only the offset field of an
   * entry is read here.
   */
  final SectionTableEntry[] sectionTable;

  /**
   * A null slot means the function at that index has not been decoded yet; the caller supplies the
   * array, so its length bounds the valid indexes.
   */
  private final AtomicReferenceArray<FunctionCode> functionCodes;
  private final AtomicReferenceArray<Object> constants;

  public BytecodeFile(
      ByteBuffer buffer,
      SectionTableEntry[] sectionTable,
      String name,
      AtomicReferenceArray<FunctionCode> functionCodes,
      AtomicReferenceArray<Object> constants) {
    this.buffer = Preconditions.checkNotNull(buffer);
    this.sectionTable = Preconditions.checkNotNull(sectionTable);
    this.name = name;
    this.functionCodes = Preconditions.checkNotNull(functionCodes);
    this.constants = Preconditions.checkNotNull(constants);
  }

  /**
   * Every constant is decoded as a string from the byte range its record gives; flags and
   * extraInfo are read but not used here.
   */
  final Object getConstant(int index) {
    Object c = constants.get(index);
    if (c != null) {
      return c;
    }

    // Example: with the constant section at offset 100, index 3 reads its record from bytes 148 to
    // 163.
    int baseOfs = sectionTable[1].offset + index * 16;

    int offset = buffer.getInt(baseOfs);
    int length = buffer.getInt(baseOfs + 4);
    int flags = buffer.getInt(baseOfs + 8);
    int extraInfo = buffer.getInt(baseOfs + 12);

    // Work on a duplicate so the shared buffer's position and limit stay untouched
    ByteBuffer strBuffer = buffer.duplicate();
    ((Buffer) strBuffer).position(offset);
    ((Buffer) strBuffer).limit(offset + length);

    String str = decodeString(strBuffer);
    // If another thread stored the same index first, the freshly decoded string is dropped and the
    // stored one is returned instead.
    if (constants.compareAndSet(index, null, str)) {
      return str;
    }

    return constants.get(index);
  }

  final FunctionCode getFunctionCode(int index) {
    FunctionCode c = functionCodes.get(index);
    if (c != null) {
      return c;
    }

    // The record holds an int offset, an int length and two shorts; its last four bytes are not
    // read here.
    int baseOfs = sectionTable[0].offset + index * 16;

    int offset = buffer.getInt(baseOfs);
    int length = buffer.getInt(baseOfs + 4);
    short paramCount = buffer.getShort(baseOfs + 8);
    short localCount = buffer.getShort(baseOfs + 10);

    FunctionCode c2 = new FunctionCode(this, offset, length, paramCount, localCount);
    if (functionCodes.compareAndSet(index, null, c2)) {
      return c2;
    }

    return functionCodes.get(index);
  }

  /**
   * Consumes every remaining byte, so the buffer's position ends at its limit.
   */
  public static String decodeString(ByteBuffer buffer) {
    byte[] b = new byte[buffer.remaining()];
    buffer.get(b);
    return new String(b, utf8Charset);
  }

  static class FunctionCode {
    final BytecodeFile file;
    final int offset;
    private final int length;
    final int paramCount;
    private final int localCount;

    FunctionCode(BytecodeFile file, int offset, int length, int paramCount, int localCount) {
      this.file = file;
      this.offset = offset;
      this.length = length;
      this.paramCount = paramCount;
      this.localCount = localCount;
    }

    final ByteBuffer getCodeBuffer() {
      ByteBuffer codeBuffer = file.buffer.duplicate();
      // A duplicate starts with big-endian byte order whatever the source uses, so the order is
      // copied to keep multi-byte operand reads consistent with the file buffer.
      codeBuffer.order(file.buffer.order());
      ((Buffer) codeBuffer).position(offset);
      ((Buffer) codeBuffer).limit(offset + length);
      return codeBuffer;
    }
  }

  public static class SectionTableEntry {
    public int kind;
    public int offset;
    public int count;
  }
}
