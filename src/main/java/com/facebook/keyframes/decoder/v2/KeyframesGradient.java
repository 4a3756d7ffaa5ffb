/*
 * Decodes a gradient table from a binary buffer into the Gradient model, reading each field by its
 * slot index through BufferDecoder. Slots 0 and 1 hold two separate color animations that are
 * merged into one two-color array, static or keyframed. Slots 2 and 3 give the start and end
 * points, 4 the mode, 5 a ready-made color array animation and 6 the offsets. Slot 5 is read after
 * slots 0 and 1, so a gradient that carries both ends up with slot 5's colors.
 */
package com.facebook.keyframes.decoder.v2;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Color;
import com.facebook.keyframes.model.ColorArray;
import com.facebook.keyframes.model.Gradient;
import com.facebook.keyframes.model.ObjectAnimation;
import com.facebook.keyframes.model.Point;
import com.facebook.keyframes.model.ScalarArray;

import java.nio.ByteBuffer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesGradient extends Gradient implements Decodable {

  /**
   * Each optional table yields a static value (item) and, only when it has keyframe objects, an
   * animation; the static value is copied even when it is null, while an animation field is set
   * only if getObjects() is non-null.
   */
  @Override
  public final void decode(ByteBuffer byteBuffer, int offset)
      throws IllegalAccessException, InstantiationException {
    KeyframesColorAnimation colors0 =
        BufferDecoder.readTable(byteBuffer, offset, 0, KeyframesColorAnimation.class);
    KeyframesColorAnimation colors1 =
        BufferDecoder.readTable(byteBuffer, offset, 1, KeyframesColorAnimation.class);

    if (colors0 != null && colors1 != null) {

      // Two static colors become a fixed two-element array. Otherwise both sides must be keyframed
      // with equal counts. If colors0 has 3 keyframes and colors1 has 2, or only one side is
      // static, neither colors nor colorsAnimation is set from slots 0 and 1.
      if (colors0.item != null && colors1.item != null) {

        this.colors = new ColorArray(new Color[] {colors0.item, colors1.item});
      } else if (colors0.getObjects() != null
          && colors1.getObjects() != null
          && colors0.getObjects().length == colors1.getObjects().length) {

        // Pair up the keyframes of both color animations into one color array animation.
        KeyframesColorArray[] colorArrays = new KeyframesColorArray[colors0.getObjects().length];

        for (int i = 0; i < colors0.getObjects().length; ++i) {

          KeyframesColor color0 = colors0.getObjects()[i];
          KeyframesColor color1 = colors1.getObjects()[i];

          colorArrays[i] =
              new KeyframesColorArray(
                  new Color[] {color0, color1});
        }

        // Key values and tweens are taken from colors0 only; colors1's own key values and tweens
        // are not used, so its timing has no effect.
        this.colorsAnimation =
            (ObjectAnimation<ColorArray>) (ObjectAnimation)
                new KeyframesColorArrayAnimation(
                    colorArrays, colors0.getKeyValues(), colors0.getTweens());
      }
    }

    KeyframesPointAnimation start =
        BufferDecoder.readTable(byteBuffer, offset, 2, KeyframesPointAnimation.class);
    if (start != null) {

      // The point is assigned even when item is null, which clears any earlier startPoint.
      this.startPoint = start.item;
      if (start.getObjects() != null) {
        this.startPointAnimation = (ObjectAnimation<Point>) (ObjectAnimation) start;
      }
    }

    KeyframesPointAnimation end =
        BufferDecoder.readTable(byteBuffer, offset, 3, KeyframesPointAnimation.class);
    if (end != null) {

      this.endPoint = end.item;
      if (end.getObjects() != null) {
        this.endPointAnimation = (ObjectAnimation<Point>) (ObjectAnimation) end;
      }
    }

    // An absent mode field reads as 0.
    this.mode = BufferDecoder.readByte(byteBuffer, offset, 4, (byte) 0);

    KeyframesColorArrayAnimation colors =
        BufferDecoder.readTable(byteBuffer, offset, 5, KeyframesColorArrayAnimation.class);
    if (colors != null) {

      // When slot 5 is present it replaces the colors built from slots 0 and 1, even with a null
      // item. It replaces colorsAnimation only if it has its own keyframes.
      this.colors = colors.item;
      if (colors.getObjects() != null) {
        this.colorsAnimation = (ObjectAnimation<ColorArray>) (ObjectAnimation) colors;
      }
    }

    KeyframesScalarArrayAnimation offsets =
        BufferDecoder.readTable(byteBuffer, offset, 6, KeyframesScalarArrayAnimation.class);
    if (offsets != null) {

      this.offsets = offsets.item;
      if (offsets.getObjects() != null) {
        this.offsetsAnimation = (ObjectAnimation<ScalarArray>) (ObjectAnimation) offsets;
      }
    }
  }
}
