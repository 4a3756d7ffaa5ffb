package com.facebook.storage.cleaner;

import com.facebook.ultralight.UL;

public final class DatabaseCleanupModule$UL_id {
  public static final int graphQLFileCleanerConditionalWorker = UL.id.graphQLFileCleanerConditionalWorker;
  public static final int graphQLFileCleaner = UL.id.graphQLFileCleaner;
  public static final int pathSizeOverflowCleaner = UL.id.pathSizeOverflowCleaner;
}
