// Stand-in for the image library's size measure of cached values.
package com.facebook.imagepipeline.cache;

public interface ValueDescriptor<V> {
  int getSizeInBytes(V value);
}
