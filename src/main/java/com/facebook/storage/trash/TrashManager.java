package com.facebook.storage.trash;

import java.io.File;

/** Takes files and directories out of use so they can be deleted. */
public interface TrashManager {
  /** True when the file or directory is gone from its place. */
  boolean moveToTrash(File file);
}
