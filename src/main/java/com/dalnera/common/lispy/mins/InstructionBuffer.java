package com.dalnera.common.lispy.mins;

import com.facebook.infer.annotation.Nullsafe;

import java.nio.ByteBuffer;

/**
 * Helpers for reading Mins instruction bytes from a ByteBuffer.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class InstructionBuffer {
  /**
   * Peek an unsigned byte value (without advancing the position).
   */
  static int peekUnsignedByte(ByteBuffer buffer) {
    // The absolute get leaves the position unchanged. The mask maps each byte to 0..255, so 0xFF
    // reads as 255 rather than -1.
    return buffer.get(buffer.position()) & 0xFF;
  }

  /**
   * Read an unsigned byte value.
   */
  static int readUnsignedByte(ByteBuffer buffer) {
    return buffer.get() & 0xFF;
  }

  /**
   * Read an unsigned 1-byte operand.
   */
  static int readOperandByte(ByteBuffer buffer) {
    return buffer.get() & 0xFF;
  }
}
