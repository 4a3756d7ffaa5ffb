package com.facebook.account.login.encryption.protocol;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import libraries.passwordencryption.model.PasswordEncryptionKey;

/** Key package answered by the key fetch endpoint. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordEncryptionKeyFetchResult {
  @JsonProperty("key_id")
  public int keyId;

  @JsonProperty("public_key")
  public String publicKey;

  @JsonProperty("seconds_to_live")
  public long secondsToLive;

  public final PasswordEncryptionKey toKey() {
    return new PasswordEncryptionKey(keyId, publicKey, secondsToLive);
  }
}
