package com.facebook.tigon;

import java.util.Map;

public class TigonCertificateVerificationInfo {
  public final Map<String, String> certificateVerificationData;

  public TigonCertificateVerificationInfo(Map<String, String> certificateVerificationData) {
    this.certificateVerificationData = certificateVerificationData;
  }
}
