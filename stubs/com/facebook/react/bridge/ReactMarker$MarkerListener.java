// Stand-in for React Native's listener of start-up markers (React Native core is not in the tree).
package com.facebook.react.bridge;

import javax.annotation.Nullable;

public interface ReactMarker$MarkerListener {
    void logMarker(ReactMarkerConstants name, @Nullable String tag, int instanceKey);
}
