/*
 * Reads a plugin record holding a string table index and a raw byte payload. a(String[], Layer,
 * Map) then looks up the name for that index and builds the matching concrete plugin subclass. It
 * copies the layer, index, name and payload into the new plugin and calls its d() hook. Names not
 * handled by the switch produce null.
 */
package com.facebook.keyframes.models;

import com.facebook.keyframes.models.plugins.DynamicPropertiesPlugin;
import com.facebook.keyframes.models.plugins.LayerTagsPlugin;
import com.facebook.keyframes.models.plugins.PluginBase;
import com.facebook.keyframes.models.plugins.RandomSubdocumentPlugin;
import com.facebook.keyframes.models.plugins.SoundPlugin;
import com.facebook.keyframes.models.plugins.SubdocumentSwapPlugin;
import com.facebook.keyframes.models.plugins.TrimPathPlugin;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

public class Plugin extends PluginBase implements Deserializable {
  @Nullable String b;
  @Nullable protected Layer c;
  /**
   * d is an index into the string table passed to a(String[], Layer, Map).
   */
  private int d;
  @Nullable protected byte[] a;

  @Override
  public final void a(ByteBuffer byteBuffer, int byteBufferPosition) {
    d = BufferDeserializer.a(byteBuffer, byteBufferPosition, 0, 0);
    a = BufferDeserializer.c(byteBuffer, byteBufferPosition, 1);
  }

  // Builds the concrete plugin named by the string table entry; unknown names give null.
  @Nullable
  public final Plugin a(String[] stringTable, Layer layer, Map<String, Object> layerMetadata)
      throws InstantiationException, IllegalAccessException {
    Plugin plugin = null;
    // d must lie within stringTable; a null entry makes the string switch throw
    // NullPointerException.
    String pluginName = stringTable[d];

    switch (pluginName) {
      case "TrimPath":
        // The duration is cast from the metadata map as a Float; a missing key passes null to the
        // constructor.
        plugin = new TrimPathPlugin((Float) layerMetadata.get("duration"));
        break;
      case "RandomSubdocument":
        plugin = new RandomSubdocumentPlugin();
        break;
      case "Sound":
        plugin = new SoundPlugin((Float) layerMetadata.get("duration"));
        break;
      case "SubdocumentSwap":
        plugin = new SubdocumentSwapPlugin();
        break;
      case "DynamicProperties":
        plugin = new DynamicPropertiesPlugin();
        break;
      case "LayerTags" :
        plugin = new LayerTagsPlugin();
        break;
    }

    // The fields are copied before d() is called, so the hook runs with layer, name and payload
    // already in place.
    if (plugin != null) {
      plugin.c = layer;
      plugin.d = d;
      // This name is what Layer.a(String) compares against when looking up plugins.
      plugin.b = stringTable[d];
      plugin.a = a;
      plugin.d();
    }

    return plugin;
  }
}
