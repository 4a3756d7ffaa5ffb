// Stand-in for Flipper's client (desktop debugger host, not in the tree): records the plugins added to it.
package com.facebook.flipper.core;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class FlipperClient {
  private final Map<String, FlipperPlugin> plugins = new LinkedHashMap<>();

  public synchronized void addPlugin(FlipperPlugin plugin) {
    plugins.put(plugin.getId(), plugin);
  }

  public void a(FlipperPlugin plugin) {
    addPlugin(plugin);
  }

  @Nullable
  public synchronized FlipperPlugin getPlugin(String id) {
    return plugins.get(id);
  }

  @Nullable
  public synchronized <T extends FlipperPlugin> T getPluginByClass(Class<T> cls) {
    for (FlipperPlugin plugin : plugins.values()) {
      if (cls.isInstance(plugin)) {
        return cls.cast(plugin);
      }
    }
    return null;
  }
}
