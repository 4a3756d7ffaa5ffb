package com.facebook.common.releng.integrity;

import java.io.File;
import java.io.IOException;

/** Checks a downloaded resource against the checksum its update metadata names. */
public interface ResourceChecksumVerifier {
  boolean verify(File file, String expectedChecksum) throws IOException;
}
