package com.facebook.privacy.aptcrypto;

public class PublicKeyEncryptionException extends Exception {
  public PublicKeyEncryptionException(String message) {
    super(message);
  }
}
