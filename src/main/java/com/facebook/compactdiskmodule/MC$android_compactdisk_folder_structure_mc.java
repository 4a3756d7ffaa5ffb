package com.facebook.compactdiskmodule;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$android_compactdisk_folder_structure_mc {
  public static final long filecacheFolderBucketExperimentTag = 3408450005319091691L;
}
