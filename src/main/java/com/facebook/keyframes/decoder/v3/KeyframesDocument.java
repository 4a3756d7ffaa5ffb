package com.facebook.keyframes.decoder.v3;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Document;

import java.nio.ByteBuffer;

/**
 * A Keyframes document decoded from a v3 buffer: the manifest data, assets, {@link
 * KeyframesScene}s and variables.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesDocument extends Document implements Decodable {
  /**
   * Fill this object's fields from the given flatbuffer.
   *
   * @param bb The buffer to read data from
   * @param offset The offset from which to read encoded data
   * @throws IllegalAccessException If instantiating a {@link Decodable} object throws it
   * @throws InstantiationException If instantiating a {@link Decodable} object throws it
   */
  @Override
  public final void decode(ByteBuffer bb, int offset)
      throws IllegalAccessException, InstantiationException {
    // The manifest bytes (slot 0) and the scenes vector (slot 2) are required. Missing ones throw,
    // and V3Decoder reports that as a KeyframesException.
    data = BufferDecoder.readBytes(bb, offset, 0);
    if (data == null) {
      throw new IllegalArgumentException("manifest cannot be null");
    }
    assets = BufferDecoder.readOffsetObject(bb, offset, 1, KeyframesAssets.class);
    scenes = BufferDecoder.readOffsetObjectArray(bb, offset, 2, KeyframesScene.class);
    if (scenes == null) {
      throw new IllegalArgumentException("scenes cannot be null");
    }
    // Read meta-fields.
    version = BufferDecoder.readInt(bb, offset, 3, 0);
    // name stays null and version 0 when unset. buildLayerMap runs only after every field,
    // including variables, has been read.
    name = BufferDecoder.readString(bb, offset, 4);
    // Read variables.
    variables = BufferDecoder.readOffsetObjectArray(bb, offset, 5, KeyframesVariable.class);
    // Finish.
    buildLayerMap();
  }
}
