package com.facebook.diskfootprint.cleaner;

import com.facebook.common.filelite.DeleteUtils;

import java.io.File;

class FileCleaner$1 implements Runnable {
  final File file;

  FileCleaner$1(File file) {
    this.file = file;
  }

  @Override
  public void run() {
    // Runs on the executor against the renamed path.
    DeleteUtils.deleteRecursively(this.file);
  }
}
