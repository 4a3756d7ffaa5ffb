package com.facebook.keyframes.decoder.v2;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Bitmap;
import com.facebook.keyframes.model.Scene;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Represents an element in the Keyframes animation representation that holds a root layer.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class KeyframesScene extends Scene implements Decodable {
  /**
   * bitmaps, scenes and payload are held only between decode and populate, which clears them once
   * they are handed to the document. names is kept.
   */
  @Nullable Bitmap[] bitmaps;
  @Nullable Scene[] scenes;
  @Nullable private String[] names;
  @Nullable private byte[] payload;

  /**
   * Fill this object's fields from the given flatbuffer.
   *
   * @param bb The buffer to copy data from
   * @param offset The offset within that buffer from which to copy
   * @throws IllegalAccessException If instantiating a Decodable object throws it
   * @throws InstantiationException If instantiating a Decodable object throws it
   */
  @Override
  public final void decode(ByteBuffer bb, int offset)
      throws IllegalAccessException, InstantiationException {
    // Slot 0 is read inline, not through an offset. A scene without a size is rejected, and
    // V2Decoder reports this as a KeyframesException.
    size = BufferDecoder.readObject(bb, offset, 0, KeyframesSize.class);
    if (size == null) {
      throw new IllegalArgumentException("size cannot be null");
    }

    width = BufferDecoder.readFloat(bb, offset, 1, 0);
    height = BufferDecoder.readFloat(bb, offset, 2, 0);

    // A root layer is required because populate casts and resolves it unconditionally.
    rootLayer = BufferDecoder.readOffsetObject(bb, offset, 4, KeyframesLayer.class);
    if (rootLayer == null) {
      throw new IllegalArgumentException("root layer cannot be null");
    }
    // Vector elements whose stored offset is 0 stay null in these arrays.
    bitmaps = BufferDecoder.readOffsetObjectArray(bb, offset, 5, KeyframesBitmap.class);
    scenes = BufferDecoder.readOffsetObjectArray(bb, offset, 6, KeyframesScene.class);

    // names survives populate and is passed to the root layer when its references are resolved.
    names = BufferDecoder.readStringArray(bb, offset, 7);

    payload = BufferDecoder.readBytes(bb, offset, 9);

    progressMarkers =
        BufferDecoder.readOffsetObjectArray(bb, offset, 10, KeyframesProgressMarker.class);
  }

  /**
   * Adds this scene, its bitmaps, its payload and its nested scenes to the given document, and
   * resolves the root layer's references against it.
   *
   * @param doc The document to attempt to resolve references against
   * @throws IllegalAccessException If instantiating a Decodable object throws it
   * @throws InstantiationException If instantiating a Decodable object throws it
   */
  public final void populate(KeyframesDocument doc)
      throws IllegalAccessException, InstantiationException {
    // sceneList always exists after this call. bitmapList stays null if no scene contributes a
    // bitmap.
    if (doc.sceneList == null) {
      doc.sceneList = new ArrayList<>();
    }
    // This scene is added before its nested scenes, so sceneList is in pre-order and a parent
    // always precedes its children.
    doc.sceneList.add(this);
    if (bitmaps != null) {
      for (Bitmap bitmap : bitmaps) {
        if (doc.bitmapList == null) {
          doc.bitmapList = new ArrayList<>();
        }
        doc.bitmapList.add(bitmap);
      }
    }
    if (payload != null) {
      doc.addPayload(payload);
    }
    // Each nested scene resolves its own root layer before this scene's root layer is resolved
    // below. The cast holds because decode fills scenes only with KeyframesScene instances.
    if (scenes != null) {
      for (Scene scene : scenes) {
        KeyframesScene newScene = (KeyframesScene) scene;
        newScene.populate(doc);
      }
    }

    ((KeyframesLayer) rootLayer).resolveReferences(this, doc, names);

    // Release what has been handed to the document; the root layer is kept.
    bitmaps = null;
    scenes = null;
    payload = null;
  }
}
