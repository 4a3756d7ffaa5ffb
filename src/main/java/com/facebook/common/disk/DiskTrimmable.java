package com.facebook.common.disk;

/** A disk cache or store that frees space when the device runs low on storage. */
public interface DiskTrimmable {
  void trimToNominal();

  void trimToMinimum();
}
