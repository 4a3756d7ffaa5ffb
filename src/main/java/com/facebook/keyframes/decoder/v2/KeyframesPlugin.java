/*
 * Holds one plugin entry of a layer. decode reads only the name index and the opaque payload, and
 * KeyframesLayer.resolveReferences fills the other fields from that payload based on the plugin's
 * name before copying them onto the layer.
 */
package com.facebook.keyframes.decoder.v2;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.nio.ByteBuffer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class KeyframesPlugin implements Decodable {
    int nameIndex;
    @Nullable
    byte[] data;
    int selectedIndex;
    @Nullable
    byte[] audioData;
    @Nullable
    String[] tags;
    @Nullable
    KeyframesScalarAnimation[] pairedAnimations;
    @Nullable
    KeyframesScalarAnimation trimStart;
    @Nullable
    KeyframesScalarAnimation trimEnd;
    @Nullable
    KeyframesScalarAnimation trimOffset;
    @Nullable
    KeyframesPathAnimation trimPath;
    @Nullable
    KeyframesColorAnimation trimColor;
    @Nullable
    KeyframesScalarAnimation trimOpacity;
    /**
     * The trim plugin's two byte settings, which resolveReferences copies to the layer's blendMode
     * and matteMode.
     */
    byte mode1;
    byte mode2;
    @Nullable
    KeyframesScalarAnimation trimExtra;

    /**
     * -1 makes a plugin that was never decoded fail the name range check, and it marks that no
     * scene was chosen.
     */
    public KeyframesPlugin() {
        this.nameIndex = -1;
        this.selectedIndex = -1;
    }

    @Override
    public final void decode(final ByteBuffer byteBuffer, final int offset) {
        // A missing name index reads as 0, so it refers to the first entry of the name table.
        this.nameIndex = BufferDecoder.readInt(byteBuffer, offset, 0, 0);
        this.data = BufferDecoder.readByteArray(byteBuffer, offset, 1);
    }
}
