package com.facebook.compactdisk.current;

import com.facebook.proguard.annotations.DoNotStrip;

/** One cache entry kept as a file. */
@DoNotStrip
public interface FileResource {
  String getPath();

  long getSize();
}
