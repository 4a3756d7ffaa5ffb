/*
 * Decodes one layer table field by field into the Layer model, recursing into child layers through
 * readTableArray, and later links the layer to document-wide resources. decode must run first,
 * because it stores the raw plugin entries that resolveReferences then decodes and applies: scene
 * selection, tags, audio and trim settings. After the plugins, resolveReferences turns scene and
 * bitmap indices local to the scene into positions in the document's lists, adds any audio to the
 * document, and walks the child layers with the same arguments. Plugin effects can overwrite
 * values that decode set, such as clipPath, strokeColor, blendMode and matteValue.
 */
package com.facebook.keyframes.decoder.v2;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Audio;
import com.facebook.keyframes.model.Color;
import com.facebook.keyframes.model.Layer;
import com.facebook.keyframes.model.ObjectAnimation;
import com.facebook.keyframes.model.Path;
import com.facebook.keyframes.model.Point;
import com.facebook.keyframes.model.ScalarAnimation;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesLayer extends Layer implements Decodable {
    /**
     * Raw plugin entries from slot 20, each holding only a name index and an opaque payload; they
     * are decoded and applied in resolveReferences.
     */
    @Nullable private KeyframesPlugin[] plugins;
    /**
     * Audio payload from a Sound plugin. It becomes a document Audio in
     * resolveReferences.
     */
    @Nullable private byte[] audioBytes;

    /**
     * Fields are read from slots 0 to 35 and slot 37; slot 36 is not read here. Tables that are
     * absent leave the matching field at its current value unless an else branch sets a default.
     */
    @Override
    public final void decode(final ByteBuffer byteBuffer, final int offset) throws IllegalAccessException, InstantiationException {
        this.id = BufferDecoder.readInt(byteBuffer, offset, 0, 0);
        this.children = BufferDecoder.readTableArray(byteBuffer, offset, 1, KeyframesLayer.class);
        this.rotation = BufferDecoder.readFloat(byteBuffer, offset, 2, 0.0f);
        this.scale = BufferDecoder.readFloat(byteBuffer, offset, 3, 1.0f);
        final KeyframesPointAnimation decodedPosition = BufferDecoder.readTable(byteBuffer, offset, 4, KeyframesPointAnimation.class);
        if (decodedPosition != null) {
            this.position = decodedPosition.item;
            if (decodedPosition.getObjects() != null) {
                this.positionAnimation = (ObjectAnimation<Point>) (ObjectAnimation) decodedPosition;
            }
        }
        final KeyframesScalarAnimation decodedSkewX = BufferDecoder.readTable(byteBuffer, offset, 5, KeyframesScalarAnimation.class);
        if (decodedSkewX != null) {
            // -1 is the marker KeyframesScalarAnimation uses for a missing value. A skew table
            // that has keyframes but no static value therefore gives skewX 0, not -1.
            this.skewX = ((decodedSkewX.value != -1.0f) ? decodedSkewX.value : 0.0f);
            if (decodedSkewX.getScalars() != null) {
                this.skewXAnimation = decodedSkewX;
            }
        }
        final KeyframesScalarAnimation decodedSkewY = BufferDecoder.readTable(byteBuffer, offset, 6, KeyframesScalarAnimation.class);
        if (decodedSkewY != null) {
            this.skewY = ((decodedSkewY.value != -1.0f) ? decodedSkewY.value : 0.0f);
            if (decodedSkewY.getScalars() != null) {
                this.skewYAnimation = decodedSkewY;
            }
        }
        final KeyframesScalarAnimation decodedAnchorX = BufferDecoder.readTable(byteBuffer, offset, 7, KeyframesScalarAnimation.class);
        if (decodedAnchorX != null) {
            this.anchorX = ((decodedAnchorX.value != -1.0f) ? decodedAnchorX.value : 0.0f);
            if (decodedAnchorX.getScalars() != null) {
                this.anchorXAnimation = decodedAnchorX;
            }
        }
        final KeyframesPointAnimation decodedAnchor = BufferDecoder.readTable(byteBuffer, offset, 8, KeyframesPointAnimation.class);
        if (decodedAnchor != null) {
            this.anchor = decodedAnchor.item;
            if (decodedAnchor.getObjects() != null) {
                this.anchorAnimation = (ObjectAnimation<Point>) (ObjectAnimation) decodedAnchor;
            }
        }
        final KeyframesPathAnimation decodedClipPath = BufferDecoder.readTable(byteBuffer, offset, 9, KeyframesPathAnimation.class);
        if (decodedClipPath != null) {
            this.clipPath = decodedClipPath.item;
            if (decodedClipPath.getObjects() != null) {
                this.clipPathAnimation = (ObjectAnimation<Path>) (ObjectAnimation) decodedClipPath;
            }
        }
        final KeyframesScalarAnimation decodedAlpha = BufferDecoder.readTable(byteBuffer, offset, 10, KeyframesScalarAnimation.class);
        if (decodedAlpha != null) {
            // A present alpha table with no static value gives 0, while a missing table gives 1.
            // The two cases differ by design of these branches.
            this.alpha = ((decodedAlpha.value != -1.0f) ? decodedAlpha.value : 0.0f);
            if (decodedAlpha.getScalars() != null) {
                this.alphaAnimation = decodedAlpha;
            }
        }
        else {
            this.alpha = 1.0f;
        }
        final KeyframesColorAnimation decodedFillColor = BufferDecoder.readTable(byteBuffer, offset, 11, KeyframesColorAnimation.class);
        if (decodedFillColor != null) {
            this.fillColor = decodedFillColor.item;
            if (decodedFillColor.getObjects() != null) {
                this.fillColorAnimation = (ObjectAnimation<Color>) (ObjectAnimation) decodedFillColor;
            }
        }
        final KeyframesColorAnimation decodedStrokeColor = BufferDecoder.readTable(byteBuffer, offset, 12, KeyframesColorAnimation.class);
        if (decodedStrokeColor != null) {
            this.strokeColor = decodedStrokeColor.item;
            if (decodedStrokeColor.getObjects() != null) {
                this.strokeColorAnimation = (ObjectAnimation<Color>) (ObjectAnimation) decodedStrokeColor;
            }
        }
        final KeyframesScalarAnimation decodedStrokeWidth = BufferDecoder.readTable(byteBuffer, offset, 13, KeyframesScalarAnimation.class);
        if (decodedStrokeWidth != null) {
            this.strokeWidth = ((decodedStrokeWidth.value != -1.0f) ? decodedStrokeWidth.value : 0.0f);
            if (decodedStrokeWidth.getScalars() != null) {
                this.strokeWidthAnimation = decodedStrokeWidth;
            }
        }
        this.blendMode = BufferDecoder.readByte(byteBuffer, offset, 14, (byte)0);
        this.gradient = BufferDecoder.readTable(byteBuffer, offset, 15, KeyframesGradient.class);
        this.matteMode = BufferDecoder.readByte(byteBuffer, offset, 16, (byte)0);
        final KeyframesScalarAnimation decodedMatte = BufferDecoder.readTable(byteBuffer, offset, 17, KeyframesScalarAnimation.class);
        if (decodedMatte != null) {
            // Unlike the other scalars, the matte value keeps -1 as is, so a missing value and a
            // missing table both leave matteValue at -1.
            this.matteValue = decodedMatte.value;
            if (decodedMatte.getScalars() != null) {
                this.matteAnimation = decodedMatte;
            }
        }
        else {
            this.matteValue = -1.0f;
        }
        // -1 means no bitmap. A set value is an index into the scene's bitmaps until
        // resolveReferences remaps it.
        this.bitmapIndex = BufferDecoder.readInt(byteBuffer, offset, 18, -1);
        // Audio comes only from a Sound plugin, so the index stays -1 until resolveReferences
        // registers the audio bytes.
        this.audioIndex = -1;
        this.sceneIndex = BufferDecoder.readInt(byteBuffer, offset, 19, -1);
        this.plugins = BufferDecoder.readTableArray(byteBuffer, offset, 20, KeyframesPlugin.class);
        this.depth = BufferDecoder.readFloat(byteBuffer, offset, 21, 0.0f);
        final KeyframesPathAnimation decodedPath = BufferDecoder.readTable(byteBuffer, offset, 22, KeyframesPathAnimation.class);
        if (decodedPath != null) {
            this.path = decodedPath.item;
            if (decodedPath.getObjects() != null) {
                this.pathAnimation = (ObjectAnimation<Path>) (ObjectAnimation) decodedPath;
            }
        }
        // The mask is kept as the whole animation table rather than split into a static path and
        // an animation.
        this.maskPath = BufferDecoder.readTable(byteBuffer, offset, 23, KeyframesPathAnimation.class);
        this.visible = BufferDecoder.readField(byteBuffer, offset, 24);
        this.masked = BufferDecoder.readByte(byteBuffer, offset, 25, (byte)0);
        this.hidden = BufferDecoder.readByte(byteBuffer, offset, 26, (byte)0);
        // enabled is set to true on every decode; no buffer field controls it.
        this.enabled = true;
        this.timings = BufferDecoder.readNestedField(byteBuffer, offset, 27);
        this.effects = BufferDecoder.readNestedField(byteBuffer, offset, 28);
        this.blur = BufferDecoder.readFloat(byteBuffer, offset, 29, 0.0f);
        this.shadowColor = BufferDecoder.readStruct(byteBuffer, offset, 30, KeyframesColor.class);
        this.shadowX = BufferDecoder.readFloat(byteBuffer, offset, 31, 0.0f);
        this.shadowY = BufferDecoder.readFloat(byteBuffer, offset, 32, 0.0f);
        this.shadowRadius = BufferDecoder.readFloat(byteBuffer, offset, 33, 0.0f);
        this.shadowOpacity = BufferDecoder.readFloat(byteBuffer, offset, 34, 0.0f);
        this.shadowMode = BufferDecoder.readField(byteBuffer, offset, 35);
        this.size = BufferDecoder.readStruct(byteBuffer, offset, 37, KeyframesSize.class);
    }

    /**
     * pluginNames maps each plugin's nameIndex to its name. If it is null, or the layer has no
     * plugins, plugin handling is skipped, but index remapping, audio registration and recursion
     * still run.
     */
    public final void resolveReferences(final KeyframesScene keyframesScene, final KeyframesDocument keyframesDocument, @Nullable final String[] pluginNames) throws IllegalAccessException, InstantiationException {
        if (this.plugins != null && pluginNames != null) {
            final KeyframesPlugin[] plugins = this.plugins;
            for (int length = plugins.length, i = 0; i < length; ++i) {
                final KeyframesPlugin keyframesPlugin = plugins[i];
                // Entries whose name index is negative or past the end of the name table are
                // skipped entirely.
                if (keyframesPlugin.nameIndex < 0 || keyframesPlugin.nameIndex >= pluginNames.length) {
                    continue;
                }
                // Decode the plugin's own payload first, then apply it to this layer.
                if (keyframesPlugin.data != null) {
                    final ByteBuffer buffer = ByteBuffer.wrap(keyframesPlugin.data);
                    // The payload is a standalone buffer with its own root, so its fields are read
                    // relative to that root rather than the layer's buffer.
                    final int root = BufferDecoder.getRootOffset(buffer);
                    final String pluginName = pluginNames[keyframesPlugin.nameIndex];
                    switch (pluginName) {
                        case "RandomSubdocument": {
                            final int vectorOffset = BufferDecoder.getVectorOffset(buffer, root, 0);
                            int[] sceneIndices;
                            // An offset of 0 means the scene index vector is absent.
                            if (vectorOffset == 0) {
                                sceneIndices = null;
                            }
                            else {
                                final int count = BufferDecoder.getVectorLength(buffer, vectorOffset);
                                final int start = BufferDecoder.getVectorStart(buffer, vectorOffset);
                                // Each int takes 4 bytes, so the count must fit in the bytes after
                                // start. For example, with limit 100 and start 92 at most 2 ints
                                // are allowed; a count of 3 drops the whole list.
                                if (count < 0 || start < 0 || start > buffer.limit() || count > (buffer.limit() - start) / 4) {
                                    sceneIndices = null;
                                }
                                else {
                                    sceneIndices = new int[count];
                                    for (int index = 0; index < count; ++index) {
                                        sceneIndices[index] = buffer.getInt(start + index * 4);
                                    }
                                }
                            }
                            if (sceneIndices != null && sceneIndices.length > 0) {
                                // One of the listed scene indices is picked at random with a new
                                // Random on every call, so repeated resolves can choose different
                                // scenes. An empty or missing list leaves selectedIndex at -1.
                                keyframesPlugin.selectedIndex = sceneIndices[new Random().nextInt(sceneIndices.length)];
                            }
                            break;
                        }
                        case "LayerTags": {
                            keyframesPlugin.tags = BufferDecoder.readStringArray(buffer, root, 0);
                            break;
                        }
                        case "Sound": {
                            keyframesPlugin.audioData = BufferDecoder.readByteArray(buffer, root, 0);
                            keyframesPlugin.pairedAnimations = BufferDecoder.readTableArray(buffer, root, 1, KeyframesScalarAnimation.class);
                            break;
                        }
                        case "TrimPath": {
                            keyframesPlugin.trimStart = BufferDecoder.readTable(buffer, root, 0, KeyframesScalarAnimation.class);
                            keyframesPlugin.trimEnd = BufferDecoder.readTable(buffer, root, 1, KeyframesScalarAnimation.class);
                            keyframesPlugin.trimOffset = BufferDecoder.readTable(buffer, root, 2, KeyframesScalarAnimation.class);
                            keyframesPlugin.trimPath = BufferDecoder.readTable(buffer, root, 3, KeyframesPathAnimation.class);
                            keyframesPlugin.trimColor = BufferDecoder.readTable(buffer, root, 4, KeyframesColorAnimation.class);
                            keyframesPlugin.trimOpacity = BufferDecoder.readTable(buffer, root, 5, KeyframesScalarAnimation.class);
                            keyframesPlugin.mode1 = BufferDecoder.readByte(buffer, root, 6, (byte)0);
                            keyframesPlugin.mode2 = BufferDecoder.readByte(buffer, root, 7, (byte)0);
                            keyframesPlugin.trimExtra = BufferDecoder.readTable(buffer, root, 8, KeyframesScalarAnimation.class);
                            break;
                        }
                        default:
                            break;
                    }
                }
                // This switch runs even when the payload was null and uses whatever the plugin
                // fields hold. A RandomSubdocument plugin without data therefore sets sceneIndex
                // to -1, and a LayerTags plugin without data sets tags to null.
                switch (pluginNames[keyframesPlugin.nameIndex]) {
                    case "RandomSubdocument": {
                        this.sceneIndex = keyframesPlugin.selectedIndex;
                        continue;
                    }
                    case "LayerTags": {
                        this.tags = keyframesPlugin.tags;
                        continue;
                    }
                    case "Sound": {
                        this.audioBytes = keyframesPlugin.audioData;
                        final KeyframesScalarAnimation[] pairedAnimations = keyframesPlugin.pairedAnimations;
                        // Paired values need at least two animations, and any beyond the first two
                        // are ignored. The animations themselves are kept only if both have scalar
                        // keyframes; otherwise only the two static values are stored.
                        if (pairedAnimations != null && pairedAnimations.length >= 2) {
                            this.pairedValues = new float[2];
                            this.pairedValues[0] = pairedAnimations[0].value;
                            this.pairedValues[1] = pairedAnimations[1].value;
                            if (pairedAnimations[0].getScalars() != null && pairedAnimations[1].getScalars() != null) {
                                this.pairedAnimations = new ScalarAnimation[] { pairedAnimations[0], pairedAnimations[1] };
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    case "TrimPath": {
                        final KeyframesScalarAnimation trimStart = keyframesPlugin.trimStart;
                        if (trimStart != null) {
                            // Same rule as the layer's scalars: a missing value (-1) becomes 0.
                            this.trimStartValue = ((trimStart.value != -1.0f) ? trimStart.value : 0.0f);
                            if (trimStart.getScalars() != null) {
                                this.trimStartAnimation = trimStart;
                            }
                        }
                        final KeyframesScalarAnimation trimEnd = keyframesPlugin.trimEnd;
                        if (trimEnd != null) {
                            this.trimEndValue = ((trimEnd.value != -1.0f) ? trimEnd.value : 0.0f);
                            if (trimEnd.getScalars() != null) {
                                this.trimEndAnimation = trimEnd;
                            }
                        }
                        final KeyframesScalarAnimation trimOffset = keyframesPlugin.trimOffset;
                        if (trimOffset != null) {
                            this.trimOffsetValue = ((trimOffset.value != -1.0f) ? trimOffset.value : 0.0f);
                            if (trimOffset.getScalars() != null) {
                                this.trimOffsetAnimation = trimOffset;
                            }
                        }
                        // The path, color, opacity, mode and extra settings are applied only when
                        // the plugin has a trim path; without one, only the three trim scalars
                        // reach the layer. trimColor feeds strokeColor, trimOpacity feeds
                        // strokeWidth, and trimExtra feeds matteValue.
                        if (keyframesPlugin.trimPath != null) {
                            this.clipPath = keyframesPlugin.trimPath.item;
                            if (keyframesPlugin.trimPath.getObjects() != null) {
                                this.clipPathAnimation = (ObjectAnimation<Path>) (ObjectAnimation) keyframesPlugin.trimPath;
                            }
                            if (keyframesPlugin.trimColor != null) {
                                this.strokeColor = keyframesPlugin.trimColor.item;
                                if (keyframesPlugin.trimColor.getObjects() != null) {
                                    this.strokeColorAnimation = (ObjectAnimation<Color>) (ObjectAnimation) keyframesPlugin.trimColor;
                                }
                            }
                            if (keyframesPlugin.trimOpacity != null) {
                                this.strokeWidth = keyframesPlugin.trimOpacity.value;
                                if (keyframesPlugin.trimOpacity.getScalars() != null) {
                                    this.strokeWidthAnimation = keyframesPlugin.trimOpacity;
                                }
                            }
                            // Both modes are overwritten even when the payload had no mode fields,
                            // in which case they read as 0.
                            this.blendMode = keyframesPlugin.mode1;
                            this.matteMode = keyframesPlugin.mode2;
                            if (keyframesPlugin.trimExtra != null) {
                                this.matteValue = keyframesPlugin.trimExtra.value;
                                if (keyframesPlugin.trimExtra.getScalars() != null) {
                                    this.matteAnimation = keyframesPlugin.trimExtra;
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // sceneIndex counts into this scene's scenes array and is turned into the position of the
        // same object in the document's list through indexOf, which gives -1 if it is not found.
        // For example, index 2 whose object sits at position 5 in the document becomes 5. This
        // step runs after the plugins, so a RandomSubdocument choice is remapped too. If either
        // list is null the index is left unmapped.
        if (this.sceneIndex != -1 && keyframesScene.scenes != null && keyframesDocument.scenes != null) {
            if (this.sceneIndex >= 0 && this.sceneIndex < keyframesScene.scenes.length) {
                this.sceneIndex = keyframesDocument.scenes.indexOf(keyframesScene.scenes[this.sceneIndex]);
            }
            else {
                this.sceneIndex = -1;
            }
        }
        // Bitmaps are remapped the same way as scenes: an out-of-range index becomes -1, and a
        // valid one becomes the position of that bitmap in the document's list.
        if (this.bitmapIndex != -1 && keyframesScene.bitmaps != null && keyframesDocument.bitmaps != null) {
            if (this.bitmapIndex >= 0 && this.bitmapIndex < keyframesScene.bitmaps.length) {
                this.bitmapIndex = keyframesDocument.bitmaps.indexOf(keyframesScene.bitmaps[this.bitmapIndex]);
            }
            else {
                this.bitmapIndex = -1;
            }
        }
        // Each call that finds audio bytes appends a new Audio to the document, creating the list
        // on first use. audioIndex is then that Audio's position as found by indexOf.
        if (this.audioBytes != null) {
            final Audio audio = new Audio(this.audioBytes);
            if (keyframesDocument.audios == null) {
                keyframesDocument.audios = new ArrayList<Audio>();
            }
            keyframesDocument.audios.add(audio);
            this.audioIndex = keyframesDocument.audios.indexOf(audio);
        }
        // The cast depends on decode having read slot 1 as KeyframesLayer tables. Children share
        // the same scene, document and name table.
        if (this.children != null) {
            for (final Layer layer : this.children) {
                ((KeyframesLayer)layer).resolveReferences(keyframesScene, keyframesDocument, pluginNames);
            }
        }
    }
}
