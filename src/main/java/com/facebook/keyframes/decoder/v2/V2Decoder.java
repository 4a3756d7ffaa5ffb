package com.facebook.keyframes.decoder.v2;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.common.KeyframesException;
import com.facebook.keyframes.model.Document;

import java.nio.ByteBuffer;

/**
 * The decoder for the V2 version of the Keyframes representation.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class V2Decoder {
  /**
   * @throws KeyframesException if the decoder encounters any problems parsing the representation
   */
  public static Document decode(ByteBuffer input) throws KeyframesException {
    KeyframesDocument document = new KeyframesDocument();
    try {
      KeyframesScene scene = new KeyframesScene();
      // This code sets no byte order, so the buffer's current order is used.
      scene.decode(input, BufferDecoder.readRootOffset(input));

      // Populate the document from the one now-decoded "root" Scene
      scene.populate(document);
      document.finish();
    } catch (Exception exception) {
      // Any failure, including a missing required field, reaches callers only as a
      // KeyframesException, and the partly filled document is dropped.
      throw new KeyframesException(exception);
    }

    return document;
  }
}
