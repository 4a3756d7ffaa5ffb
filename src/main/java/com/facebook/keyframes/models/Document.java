package com.facebook.keyframes.models;

import com.facebook.keyframes.Capabilities;
import com.facebook.keyframes.models.plugins.PluginBase;
import com.facebook.keyframes.models.plugins.PluginName;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/** Represents the root of an animation. */
public final class Document extends PluginBase implements Deserializable {
  /** the dimensions of the viewport. */
  public Size size;
  /** The time at which the animation starts. */
  public float startTime;
  /** The duration of the animation. */
  public float duration;
  /** The asset version of this document. */
  private int version;
  /** The root layer. */
  @Nullable public Layer rootLayer;
  /** The bitmaps used in the animation. */
  @Nullable public List<Bitmap> bitmaps;
  /** Nested documents. */
  @Nullable public Document[] subdocuments;
  /** Names of plugins that are used by this document. */
  @Nullable
  @PluginName
  private String[] pluginNames;
  /** The index of this document; -1 when not set. */
  private int index;
  /** Plugins collected from the layer tree. */
  @Nullable private List<Plugin> plugins;
  /** A map from the layer tag to the list of layers that contain the tag. */
  @Nullable public Map<String, List<Layer>> layerTags;
  @Nullable private byte[] capabilities;
  @Nullable private ProgressMarker[] progressMarkers;

  Document() {}

  /**
   * Parses a buffer into a document.
   * @param buffer buffer to be parsed
   * @return newly parsed document
   * @throws InstantiationException if the document parser fails
   * @throws IllegalAccessException if the document parser fails
   */
  public static Document parse(final ByteBuffer buffer)
      throws IllegalAccessException, InstantiationException {
    if (buffer == null || !BufferDeserializer.hasIdentifier(buffer, "KEYF")) {
      throw new UnsupportedOperationException("Unrecognized asset identifer");
    }
    Document document = new Document();
    document.deserialize(buffer, BufferDeserializer.readRootOffset(buffer));
    validate(document);
    return document;
  }

  /** Ensures this asset will function on the current renderer configuration. */
  private static void validate(final Document doc) {
    if (doc.capabilities != null) {
      for (int key = 0; key < doc.capabilities.length; key++) {
        int value = (int) doc.capabilities[key] & 0xff;
        if (!Capabilities.isSupported(key, value)) {
          throw new UnsupportedOperationException(
              "capability " + key + " version " + value + " is unsupported");
        }
      }

      if (doc.subdocuments != null) {
        for (Document d : doc.subdocuments) {
          validate(d);
        }
      }
    } else {
      final int rendererVersion = Integer.parseInt("2.10.0".split("\\.")[1]);
      if (doc.version > rendererVersion) {
        throw new UnsupportedOperationException(
            "renderer version " + rendererVersion + " cannot render asset version " + doc.version);
      }
    }
  }

  @Override
  public final void deserialize(final ByteBuffer buf, final int offset)
      throws IllegalAccessException, InstantiationException {
    size = new Size();
    size.deserialize(buf, BufferDeserializer.readStructOffset(buf, offset));
    startTime = BufferDeserializer.readFloat(buf, offset, 1, 0.0f);
    duration = BufferDeserializer.readFloat(buf, offset, 2, 0.0f);
    version = BufferDeserializer.readInt(buf, offset, 3, 0);
    rootLayer = BufferDeserializer.readObject(buf, offset, 4, Layer.class);
    Bitmap[] readBitmaps = BufferDeserializer.readObjectArray(buf, offset, 5, Bitmap.class);
    if (readBitmaps != null) {
      bitmaps = new ArrayList<>(Arrays.asList(readBitmaps));
    }
    subdocuments = BufferDeserializer.readObjectArray(buf, offset, 6, Document.class);
    pluginNames = BufferDeserializer.readStringArray(buf, offset, 7);
    index = BufferDeserializer.readInt(buf, offset, 8, -1);
    capabilities = BufferDeserializer.readByteArray(buf, offset, 9);
    progressMarkers = BufferDeserializer.readObjectArray(buf, offset, 10, ProgressMarker.class);
    if (pluginNames != null && rootLayer != null) {
      plugins = new ArrayList<>();
      Map<String, Object> params = new HashMap<>();
      params.put("duration", duration);
      rootLayer.a(plugins, pluginNames, params);
    }
    collectLayerTags();
    if (rootLayer != null) {
      rootLayer.a(this);
    }
  }

  private void collectLayerTags() {
    if (pluginNames == null || rootLayer == null) {
      return;
    }
    boolean layerTagsExists = false;
    for (String pluginName : pluginNames) {
      if ("LayerTags".equals(pluginName)) {
        layerTagsExists = true;
      }
    }
    if (!layerTagsExists) {
      return;
    }
    layerTags = new HashMap<>();
    rootLayer.a(layerTags);
  }

  @Override
  public final void advance() {
    if (plugins != null) {
      for (Plugin p : plugins) {
        p.advance();
      }
    }
    if (subdocuments != null) {
      for (Document d : subdocuments) {
        d.advance();
      }
    }
  }

  /** Pause Overrides */
  @Override
  public final void pause() {
    if (plugins != null) {
      for (Plugin p : plugins) {
        p.pause();
      }
    }
    if (subdocuments != null) {
      for (Document d : subdocuments) {
        d.pause();
      }
    }
  }

  @Override
  public final void resume() {
    if (plugins != null) {
      for (Plugin p : plugins) {
        p.resume();
      }
    }
    if (subdocuments != null) {
      for (Document d : subdocuments) {
        d.resume();
      }
    }
  }
}
