package com.facebook.storage.bigfoot.core.size;

import java.io.File;

/** The bytes one stored entry takes on disk. */
public interface EntrySizeCalculator {
  long getSize(File entry);
}
