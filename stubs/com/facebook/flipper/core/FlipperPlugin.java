// Stand-in for Flipper's plugin interface (desktop debugger host, not in the tree).
package com.facebook.flipper.core;

public interface FlipperPlugin {
  String getId();
}
