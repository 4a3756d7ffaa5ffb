/*
 * Decodes an animation whose values are Decodable objects; subclasses supply the element type and
 * its inline size. IllegalArgumentException is thrown when the values, keyframes or tweens slot is
 * unset.
 */
package com.facebook.keyframes.decoder.v3;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.ObjectAnimation;

import java.nio.ByteBuffer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class KeyframesObjectAnimation<T extends Decodable> extends ObjectAnimation<T>
    implements Decodable {
  abstract int elementSize();

  abstract Class<T> elementClass();

  @Override
  public final void decode(ByteBuffer bb, int offset)
      throws IllegalAccessException, InstantiationException {
    // An elementSize of -1 reads offset elements, each decoded where its offset points; any other
    // size reads inline elements spaced that many bytes apart.
    objects =
        elementSize() != -1
            ? BufferDecoder.readObjectArray(bb, offset, 0, elementSize(), elementClass())
            : BufferDecoder.readOffsetObjectArray(bb, offset, 0, elementClass());
    if (objects == null) {
      throw new IllegalArgumentException("values cannot be null");
    }
    keyValues = BufferDecoder.readFloatArray(bb, offset, 1);
    if (keyValues == null) {
      throw new IllegalArgumentException("keyframes cannot be null");
    }
    tweens = BufferDecoder.readOffsetObjectArray(bb, offset, 2, KeyframesTween.class);
    if (tweens == null) {
      throw new IllegalArgumentException("tweens cannot be null");
    }
  }
}
