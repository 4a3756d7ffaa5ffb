/*
 * Generic base for decoding an animated object of type T. It reads the static item from slot 0,
 * the key values from slot 2, the keyframe objects from slot 1 and the tweens from slot 3.
 * Subclasses name the element class used for both the item and the keyframes. Callers such as
 * layers and gradients treat a non-null getObjects() as the sign that an animation exists.
 */
package com.facebook.keyframes.decoder.v2;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.ObjectAnimation;
import com.facebook.keyframes.model.Tween;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class KeyframesObjectAnimation<T extends Decodable> extends ObjectAnimation<T>
        implements Decodable {
    @Nullable T item;

    /**
     * The class used to decode the item and the keyframe array, and to create the one-element
     * fallback array.
     */
    abstract Class<T> getDecodableClass();

    @Override
    public final void decode(final ByteBuffer byteBuffer, final int offset) throws IllegalAccessException, InstantiationException {
        this.item = (T) BufferDecoder.readTable(byteBuffer, offset, 0, getDecodableClass());
        final float[] keyValues = BufferDecoder.readFloatArray(byteBuffer, offset, 2);
        // Without key values only the item is set, and objects and tweens are left as they were.
        if (keyValues == null) {
            return;
        }
        this.keyValues = keyValues;
        Decodable[] objects = BufferDecoder.readTableArray(byteBuffer, offset, 1, getDecodableClass());
        // For example, if the item is present, key values exist and there is no object list,
        // objects becomes a one-element array holding that item.
        if (objects == null && this.item != null) {
            // Without an object list the single static item becomes the only keyframe.
            objects = (T[]) Array.newInstance((Class<? extends T>) getDecodableClass(), 1);
            ((Object[]) objects)[0] = this.item;
        }
        else if (objects == null) {
            return;
        }
        this.objects = (T[]) objects;
        final Tween[] tweens = BufferDecoder.readTableArray(byteBuffer, offset, 3, KeyframesTween.class);
        // Missing tweens leave the tweens field as it was, while objects and key values are
        // already set.
        if (tweens == null) {
            return;
        }
        this.tweens = tweens;
    }
}
