package com.facebook.keyframes.decoder.v3;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.common.KeyframesException;
import com.facebook.keyframes.model.Document;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The decoder for the v3 version of the Keyframes representation.
 *
 * <p>Tries to decode its input into a valid {@link KeyframesDocument}, or throws a {@link
 * KeyframesException} if it fails.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class V3Decoder {
  /**
   * Tries to decode its input into a valid {@link KeyframesDocument}, or throws a {@link
   * KeyframesException} if it fails.
   *
   * @param input A raw binary blob of decodable animation data
   * @return A hierarchical representation of the animation
   * @throws KeyframesException if the decoder encounters any problems parsing the representation
   */
  public static Document decode(ByteBuffer input) throws KeyframesException {
    KeyframesDocument document = new KeyframesDocument();
    try {
      // Flatbuffer data is little-endian. This changes the order of the caller's buffer.
      input.order(ByteOrder.LITTLE_ENDIAN);
      // The root offset is a 32-bit value at the current position, relative to it. Position 0
      // holding 16 puts the document table at 16. The absolute getInt does not advance the
      // position.
      int offset = input.position();
      document.decode(input, input.getInt(offset) + offset);
    } catch (Exception exception) {
      throw new KeyframesException(exception);
    }
    return document;
  }
}
