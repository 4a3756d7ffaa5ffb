package com.facebook.compactdisk.current;

import com.facebook.proguard.annotations.DoNotStrip;

import java.io.InputStream;

/** The bytes of one cache entry. */
@DoNotStrip
public interface BinaryResource {
  InputStream openStream();

  byte[] read();

  byte[] read(int bufferSize);

  byte[] read(int position, int numBytes);

  long getSize();
}
