package com.facebook.stash.core;

import java.io.File;

import javax.annotation.Nullable;

/** A stash that keeps each entry as a file of its own. */
public interface FileStash extends Stash {
  /** The entry's file; it may not exist. */
  @Nullable
  File getFile(String key);

  /** The file to write the entry to; the caller creates it. */
  File insertFile(String key);
}
