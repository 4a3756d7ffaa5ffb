// Stand-in for React Native's map key iterator (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
