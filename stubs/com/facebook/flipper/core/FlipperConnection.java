// Stand-in for Flipper's connection to the desktop debugger (not in the tree); no desktop ever connects.
package com.facebook.flipper.core;

public interface FlipperConnection {}
