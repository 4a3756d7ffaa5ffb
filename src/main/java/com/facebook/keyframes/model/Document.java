/*
 * The parsed animation document: raw bytes, assets, scenes, variables and an on-demand map from
 * string keys to lists of layers.
 */
package com.facebook.keyframes.model;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Document {
  protected byte[] data;
  @Nullable protected Assets assets;
  protected Scene[] scenes;
  protected int version;

  @Nullable protected String name;
  @Nullable protected Variable[] variables;
  @Nullable protected Map<String, List<Layer>> layerMap;

  public final byte[] getData() {
   return data;
  }

  @Nullable
  public final Assets getAssets() {
    return assets;
  }

  public final Scene[] getScenes() {
    return scenes;
  }

  public final int getVersion() {
    return version;
  }

  public final boolean hasLayerMap() {
    return layerMap != null;
  }

  /**
   * Replaces any earlier map, then lets every scene add its layer tree into the one shared map
   * along with the document variables; scenes must be non-null.
   */
  protected final void buildLayerMap() {
    layerMap = new HashMap<String, List<Layer>>();
    for(Scene item: scenes) {
      item.addLayers(layerMap, variables);
    }
  }
}
