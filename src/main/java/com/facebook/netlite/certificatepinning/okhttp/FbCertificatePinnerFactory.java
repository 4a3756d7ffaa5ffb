package com.facebook.netlite.certificatepinning.okhttp;

import com.facebook.netlite.certificatepinning.internal.CertificatePinningData;
import okhttp3.CertificatePinner;

/** An OkHttp pinner that requires the pinned keys of CertificatePinningData on the app's hosts. */
public final class FbCertificatePinnerFactory {
  private static final String HOST_PATTERN = "*.facebook.com";

  public static CertificatePinner create(long buildTime) {
    CertificatePinner.Builder builder = new CertificatePinner.Builder();
    for (String pin : CertificatePinningData.pins) {
      builder.add(HOST_PATTERN, "sha256/" + pin);
    }
    for (String pin : CertificatePinningData.backupPins) {
      builder.add(HOST_PATTERN, "sha256/" + pin);
    }
    return builder.build();
  }
}
