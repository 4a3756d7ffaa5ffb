package com.facebook.validzipapkverifier;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Checks that an APK begins with a zip local file header, as installers require. */
public class ValidZipApkVerifier {
  /** "PK\3\4" read as a big-endian int. */
  private static final int LOCAL_FILE_HEADER = 0x504b0304;

  public static void verify(File apk) throws ApkIsInvalidZipException, IOException {
    int header;
    try (DataInputStream in = new DataInputStream(new FileInputStream(apk))) {
      header = in.readInt();
    }
    if (header != LOCAL_FILE_HEADER) {
      throw new ApkIsInvalidZipException(apk + " does not start with a zip file record");
    }
  }
}
