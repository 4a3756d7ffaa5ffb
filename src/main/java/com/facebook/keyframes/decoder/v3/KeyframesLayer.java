/*
 * Decodes one layer table from a flatbuffer by reading each field slot at the table's offset
 * through BufferDecoder, filling the inherited Layer fields. Reading by slot number means order of
 * the statements does not matter, but each slot number must match the encoder's schema. Unset
 * scalar slots fall back to the default passed with each read, and unset object, array and string
 * slots become null. The mask and child layers are decoded recursively by this same method, so one
 * call decodes a whole subtree. Slots 54 to 56 and 69 to 121 are not read.
 */
package com.facebook.keyframes.decoder.v3;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Layer;

import java.nio.ByteBuffer;

/** Represents a flat fragment of something that is animated in a Keyframes animations. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesLayer extends Layer implements Decodable {
  /**
   * Fill this object's fields from the given flatbuffer.
   *
   * @param bb The buffer to read data from
   * @param offset The offset from which to read encoded data
   * @throws IllegalAccessException If instantiating a {@link Decodable} object throws it
   * @throws InstantiationException If instantiating a {@link Decodable} object throws it
   */
  @Override
  public final void decode(ByteBuffer bb, final int offset)
      throws IllegalAccessException, InstantiationException {
    // Read basic fields.
    id = BufferDecoder.readInt(bb, offset, 0, 0);
    // Null when the slot is unset; a set string must fit inside the buffer's limit or readStringAt
    // throws.
    name = BufferDecoder.readString(bb, offset, 1);
    // Read names as a vector of string offsets.
    int off = BufferDecoder.fieldOffset(bb, offset, 2);
    // off is the absolute position of the slot holding the vector's relative offset; 0 means the
    // slot is unset.
    if (off == 0) {
      names = null;
    } else {
      // vectorLength follows that relative offset to the vector header and throws
      // IllegalArgumentException if the length is negative or runs past the buffer's limit.
      int length = BufferDecoder.vectorLength(bb, off);
      int vectorOffset = BufferDecoder.vectorStart(bb, off);
      names = new String[length];
      for (int i = 0; i < length; ++i) {
        // Each element is a 4-byte offset measured from the element's own position; for example,
        // an element at 100 holding 20 points to a string at 120.
        int element = vectorOffset + (i * 4);
        int extraOffset = bb.getInt(element);
        // A zero offset leaves that entry null, matching how readOffsetObjectArray treats zero
        // element offsets.
        if (extraOffset != 0) {
          names[i] = BufferDecoder.readStringAt(bb, element + extraOffset);
        }
      }
    }
    // The mask is decoded as a full KeyframesLayer, so a long chain of masks or nested children
    // means equally deep recursion.
    mask = BufferDecoder.readOffsetObject(bb, offset, 3, KeyframesLayer.class);
    children = BufferDecoder.readOffsetObjectArray(bb, offset, 4, KeyframesLayer.class);
    // -1 marks order as unset, so it stays distinct from an explicit 0; blendMode, textStart,
    // textEnd and textMode use the same convention.
    order = BufferDecoder.readInt(bb, offset, 5, -1);
    indices = BufferDecoder.readIntArray(bb, offset, 6);
    blendMode = BufferDecoder.readInt(bb, offset, 7, -1);
    // readBoolean is true only when the stored byte is exactly 1, and an unset slot reads as 0, so
    // it gives false.
    visible = BufferDecoder.readBoolean(bb, offset, 8);
    // Read animatable fields.
    rotation = BufferDecoder.readFloat(bb, offset, 9, 0f);
    // Scale factors default to 1 so an unset slot means no scaling, while rotation and translation
    // default to 0.
    scaleX = BufferDecoder.readFloat(bb, offset, 10, 1f);
    scaleY = BufferDecoder.readFloat(bb, offset, 11, 1f);
    // readObject decodes the point stored inline at the field's own position, while the animations
    // use readOffsetObject and are found by following an offset.
    anchor = BufferDecoder.readObject(bb, offset, 12, KeyframesPoint.class);
    anchorAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 13, KeyframesPointAnimation.class);
    anchorOffset = BufferDecoder.readFloat(bb, offset, 14, 0f);
    translateXAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 15, KeyframesScalarAnimation.class);
    translateX = BufferDecoder.readFloat(bb, offset, 16, 0f);
    translateYAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 17, KeyframesScalarAnimation.class);
    pathAnimation = BufferDecoder.readOffsetObject(bb, offset, 18, KeyframesPathAnimation.class);
    // Opacity defaults to 0 when unset, unlike the scale fields.
    opacity = BufferDecoder.readFloat(bb, offset, 19, 0f);
    opacityAnimation = BufferDecoder.readOffsetObject(bb, offset, 20, KeyframesScalarAnimation.class);
    position = BufferDecoder.readObject(bb, offset, 21, KeyframesPoint.class);
    positionAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 22, KeyframesPointAnimation.class);
    scale = BufferDecoder.readFloat(bb, offset, 23, 1f);
    scaleAnimation = BufferDecoder.readOffsetObject(bb, offset, 24, KeyframesScalarAnimation.class);
    path = BufferDecoder.readOffsetObject(bb, offset, 25, KeyframesPath.class);
    trimPathAnimation = BufferDecoder.readOffsetObject(bb, offset, 26, KeyframesPathAnimation.class);
    trimStart = BufferDecoder.readFloat(bb, offset, 27, 0f);
    trimStartAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 28, KeyframesScalarAnimation.class);
    trimEnd = BufferDecoder.readFloat(bb, offset, 29, 0f);
    trimEndAnimation = BufferDecoder.readOffsetObject(bb, offset, 30, KeyframesScalarAnimation.class);
    trimOffset = BufferDecoder.readFloat(bb, offset, 31, 0f);
    trimOffsetAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 32, KeyframesScalarAnimation.class);
    fillColor = BufferDecoder.readObject(bb, offset, 33, KeyframesColor.class);
    fillColorAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 34, KeyframesColorAnimation.class);
    gradient = BufferDecoder.readOffsetObject(bb, offset, 35, KeyframesGradient.class);
    strokeColor = BufferDecoder.readObject(bb, offset, 36, KeyframesColor.class);
    strokeColorAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 37, KeyframesColorAnimation.class);
    strokeWidth = BufferDecoder.readFloat(bb, offset, 38, 0F);
    strokeWidthAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 39, KeyframesScalarAnimation.class);
    // readByte returns 0 for an unset slot, so lineCap, lineJoin, fillRule and textAlign default
    // to 0.
    lineCap = BufferDecoder.readByte(bb, offset, 40);
    lineJoin = BufferDecoder.readByte(bb, offset, 41);
    miterLimit = BufferDecoder.readFloat(bb, offset, 42, -1F);
    miterLimitAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 43, KeyframesScalarAnimation.class);
    fillRule = BufferDecoder.readByte(bb, offset, 44);
    maskPath = BufferDecoder.readOffsetObject(bb, offset, 45, KeyframesPath.class);
    maskPathAnimation = BufferDecoder.readOffsetObject(bb, offset, 46, KeyframesPathAnimation.class);
    clipToBounds = BufferDecoder.readBoolean(bb, offset, 47);
    // Text Animation.
    textAlign = BufferDecoder.readByte(bb, offset, 48);
    textStart = BufferDecoder.readInt(bb, offset, 49, -1);
    textEnd = BufferDecoder.readInt(bb, offset, 50, -1);
    // Plain floats, one per entry; the animation array after it can hold null entries wherever an
    // element offset is zero.
    textSpacing = BufferDecoder.readFloatArray(bb, offset, 51);
    textSpacingAnimation =
        BufferDecoder.readOffsetObjectArray(bb, offset, 52, KeyframesScalarAnimation.class);
    textMode = BufferDecoder.readInt(bb, offset, 53, -1);
    textContent = BufferDecoder.readString(bb, offset, 57);
    // Text Format.
    fontName = BufferDecoder.readString(bb, offset, 58);
    fontSize = BufferDecoder.readFloat(bb, offset, 59, 0F);
    textColor = BufferDecoder.readObject(bb, offset, 60, KeyframesColor.class);
    letterSpacing = BufferDecoder.readFloat(bb, offset, 61, 0F);
    lineHeight = BufferDecoder.readFloat(bb, offset, 62, 0f);
    baseline = BufferDecoder.readFloat(bb, offset, 63, 0f);
    wordSpacing = BufferDecoder.readFloat(bb, offset, 64, 0f);
    underline = BufferDecoder.readBoolean(bb, offset, 65);
    // Font weight.
    fontWeight = BufferDecoder.readObject(bb, offset, 66, KeyframesTextWeight.class);
    // Size.
    size = BufferDecoder.readObject(bb, offset, 67, KeyframesSize.class);
    // Mask.
    masked = BufferDecoder.readBoolean(bb, offset, 68);
    // Bitmap animation.
    bitmapAnimation =
        BufferDecoder.readOffsetObject(bb, offset, 122, KeyframesBitmapAnimation.class);
  }
}
