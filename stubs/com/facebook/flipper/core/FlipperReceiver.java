// Stand-in for Flipper's desktop-message receiver (not in the tree); no desktop ever sends.
package com.facebook.flipper.core;

public interface FlipperReceiver {}
