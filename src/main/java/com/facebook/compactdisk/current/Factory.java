package com.facebook.compactdisk.current;

import com.facebook.proguard.annotations.DoNotStrip;

/** Builds a cache's config when the native side first needs it. */
@DoNotStrip
public interface Factory<T> {
  T create();
}
