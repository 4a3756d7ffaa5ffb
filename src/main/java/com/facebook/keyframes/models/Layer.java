/*
 * Deserializes one layer of an animation document from a ByteBuffer into public animation, color,
 * path and scalar fields, plus child layers in b and raw plugins in u. The other methods each walk
 * the layer tree depth-first. a(List, String[], Map) swaps each raw plugin for its concrete
 * subclass and collects them. a(Map) groups layers by tag, and a(Document) hands one document to
 * every layer. Plugin lookups by name match only on rebuilt plugins, so the rebuild must run
 * before tag grouping or a(int) can see any plugin.
 */
package com.facebook.keyframes.models;

import com.facebook.keyframes.models.plugins.LayerTagsPlugin;
import com.facebook.keyframes.models.plugins.PluginName;
import com.facebook.keyframes.models.plugins.SubdocumentSwapPlugin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public final class Layer implements Deserializable {
  public int a;
  @Nullable
  public PointAnimation e;
  @Nullable
  public ScalarAnimation f;
  @Nullable
  public ScalarAnimation g;
  @Nullable
  public ScalarAnimation h;
  @Nullable
  public PointAnimation i;
  @Nullable
  public PathAnimation j;
  @Nullable
  public ScalarAnimation k;
  @Nullable
  public ColorAnimation l;
  @Nullable
  public ColorAnimation m;
  @Nullable
  public ScalarAnimation r;
  @Nullable
  public ScalarAnimation n;
  @Nullable
  public PathAnimation w;
  @Nullable
  public PathAnimation x;
  public int s;
  public float c;
  public float d;
  public byte o;
  public byte z;
  public byte q;
  public boolean y;
  public int t;
  public float v;
  @Nullable
  public Gradient p;
  @Nullable
  public Plugin[] u;
  public byte A;
  @Nullable
  public Layer[] b;
  @Nullable
  private Document B;

  /**
   * Each field is read from its own numbered slot, 0 to 26, at the given position. For numeric
   * slots the trailing literal is passed along: d gets 1.0F, s and t get -1, and the other numeric
   * fields get 0.
   */
  @Override
  public final void deserialize(ByteBuffer byteBuffer, int byteBufferPosition)
      throws IllegalAccessException, InstantiationException {
    a = BufferDeserializer.a(byteBuffer, byteBufferPosition, 0, 0);
    // b holds the child layers that every recursive method below walks.
    b = BufferDeserializer.b(
        byteBuffer, byteBufferPosition, 1, Layer.class);
    c = BufferDeserializer.a(byteBuffer, byteBufferPosition, 2, 0.0F);
    d = BufferDeserializer.a(byteBuffer, byteBufferPosition, 3, 1.0F);
    e = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 4, PointAnimation.class);
    f = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 5, ScalarAnimation.class);
    g = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 6, ScalarAnimation.class);
    h = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 7, ScalarAnimation.class);
    i = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 8, PointAnimation.class);
    j = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 9, PathAnimation.class);
    k = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 10, ScalarAnimation.class);
    l = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 11, ColorAnimation.class);
    m = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 12, ColorAnimation.class);
    n = BufferDeserializer.a(
        byteBuffer, byteBufferPosition, 13, ScalarAnimation.class);
    o = BufferDeserializer.a(byteBuffer, byteBufferPosition, 14, (byte) 0);
    p =
        BufferDeserializer.a(byteBuffer, byteBufferPosition, 15, Gradient.class);
    q = BufferDeserializer.a(byteBuffer, byteBufferPosition, 16, (byte) 0);
    r =
        BufferDeserializer.a(
            byteBuffer, byteBufferPosition, 17, ScalarAnimation.class);
    s = BufferDeserializer.a(byteBuffer, byteBufferPosition, 18, -1);
    t = BufferDeserializer.a(byteBuffer, byteBufferPosition, 19, -1);
    // u starts out holding raw plugins, which only carry a string table index and a payload, until
    // a(List, String[], Map) replaces them in place.
    u = BufferDeserializer.b(
        byteBuffer, byteBufferPosition, 20, Plugin.class);
    v = BufferDeserializer.a(byteBuffer, byteBufferPosition, 21, 0.0F);
    w =
        BufferDeserializer.a(
            byteBuffer, byteBufferPosition, 22, PathAnimation.class);
    x =
        BufferDeserializer.a(
            byteBuffer, byteBufferPosition, 23, PathAnimation.class);
    // Unlike its neighbours at slots 23 and 25, y is read through an overload that takes no slot
    // number.
    y = BufferDeserializer.a(byteBuffer, byteBufferPosition);
    z = BufferDeserializer.a(byteBuffer, byteBufferPosition, 25, (byte) 0);
    A = BufferDeserializer.a(byteBuffer, byteBufferPosition, 26, (byte) 0);
  }

  // Only indices listed by a SubdocumentSwap plugin are accepted, if the layer has one.
  public final void a(int num) {
    // a(String) matches on a name that is set only on rebuilt plugins. Before a(List, String[],
    // Map) has run, no plugin is found here and any index is accepted.
    Plugin subdocumentSwapPlugin = a("SubdocumentSwap");
    SubdocumentSwapPlugin subdocumentSwapPlugin2 = (SubdocumentSwapPlugin)subdocumentSwapPlugin;
    // For example, if the plugin's d holds 0 and 2, a(2) sets t to 2, while a(1) throws and leaves
    // t unchanged.
    if (subdocumentSwapPlugin != null &&
            !subdocumentSwapPlugin2.d.contains(num)) {
      throw new IllegalArgumentException("Cannot mutate with given index");
    }
    t = num;
  }

  // Replaces each raw plugin with its concrete type and collects them, then recurses into child layers.
  public final void a(List<Plugin> plugins, String[] stringTable, Map<String, Object> layerMetadata)
          throws IllegalAccessException, InstantiationException {
    Plugin[] plugins2 = this.u;
    if (plugins2 != null) {
      for (int i = 0; i < plugins2.length; i++) {
        // The replacement is written back into u, so later name lookups on this layer see the
        // concrete plugins.
        plugins2[i] = plugins2[i].a(stringTable, this, layerMetadata);
      }
      // This layer's plugins are added before its children's, so the list ends up in depth-first
      // pre-order.
      plugins.addAll(Arrays.asList(plugins2));
    }

    Layer[] children = this.b;
    if (children != null) {
      for (Layer layer : children) {
        layer.a(plugins, stringTable, layerMetadata);
      }
    }
  }

  /**
   * Returns the first plugin in u whose name equals pluginName, or null when u is null or nothing
   * matches.
   */
  @Nullable
  public final Plugin a(@PluginName final String pluginName) {
    Plugin[] plugins = this.u;
    if (plugins != null) {
      for (Plugin plugin : plugins) {
        if (plugin.b != null && plugin.b.equals(pluginName)) {
          return plugin;
        }
      }
    }
    return null;
  }

  // Groups this layer and its descendants under each tag of their LayerTags plugin.
  public final void a(Map<String, List<Layer>> taggedLayers) {
    // Children are grouped before this layer is, so within each tag's list a descendant comes
    // before its ancestor.
    Layer[] children = this.b;
    if (children != null) {
      for (Layer layer : children) {
        layer.a(taggedLayers);
      }
    }
    Plugin plugin = a("LayerTags");
    if (plugin == null) {
      return;
    }
    LayerTagsPlugin layerTagsPlugin = (LayerTagsPlugin)plugin;
    String[] tags = layerTagsPlugin.d;
    if (tags == null) {
      return;
    }
    // A layer tagged "x" and "y" lands in both lists, and a tag repeated in the array adds the
    // layer to that list twice.
    for (String tag : tags) {
      if (taggedLayers.containsKey(tag)) {
        taggedLayers.get(tag).add(this);
      } else {
        ArrayList<Layer> layers = new ArrayList<>();
        layers.add(this);
        taggedLayers.put(tag, layers);
      }
    }
  }

  /**
   * Stores the same document reference in this layer and in every descendant.
   */
  public final void a(final Document document) {
    this.B = document;
    if (b != null) {
      for (Layer child : b) {
        child.a(document);
      }
    }
  }
}
