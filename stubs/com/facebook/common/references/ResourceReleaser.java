// Stand-in for the image library's releaser called when the last reference to a resource closes.
package com.facebook.common.references;

public interface ResourceReleaser<T> {
  void release(T value);
}
