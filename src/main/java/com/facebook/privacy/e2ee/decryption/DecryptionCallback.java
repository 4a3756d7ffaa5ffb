package com.facebook.privacy.e2ee.decryption;

import java.util.List;

import javax.annotation.Nullable;

/** Told once a batch is done, with one result a blob in input order. */
public interface DecryptionCallback {
  enum OverallDecryptionResponse {
    ALL_DECRYPTION_SUCCESS,
    PARTIAL_DECRYPTION_SUCCESS,
    ALL_DECRYPTION_FAILURE,
  }

  void onComplete(
      @Nullable List<DecryptionResult> results, OverallDecryptionResponse overallResponse);
}
