/*
 * Holds a key id, a PEM public key, an absolute expiry in epoch milliseconds and a state telling
 * the controller whether to encrypt or send tagged plaintext.
 */
package libraries.passwordencryption.model;

import java.util.Calendar;

/** Container for key and expiration time. */
public class PasswordEncryptionKey {
  public final int keyId;
  public final String publicKeyPem;
  public final long expiryMillis;
  public final PasswordEncryptionState state;

  public PasswordEncryptionKey(
      int keyId, String publicKeyPem, long expiryMillis, String cryptoState) {
    this.keyId = keyId;
    this.publicKeyPem = publicKeyPem;
    this.expiryMillis = expiryMillis;
    // Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
    // for null.
    this.state = PasswordEncryptionState.valueOf(cryptoState);
  }

  public PasswordEncryptionKey(int keyId, String publicKeyPem, long expirySeconds) {
    this.keyId = keyId;
    this.publicKeyPem = publicKeyPem;
    // Expiry is relative to construction time: 3600 seconds gives one hour from now, and a
    // negative value is already past.
    this.expiryMillis =
        Calendar.getInstance()
            .getTimeInMillis()
            + (expirySeconds * 1000L);
    this.state = PasswordEncryptionState.ENCRYPTION_WITH_TAGGING;
  }

  /**
   * Copies id, PEM and expiry but swaps the state; PasswordDecryptionError uses it to build its
   * resolved keys.
   */
  PasswordEncryptionKey(PasswordEncryptionKey k, PasswordEncryptionState state) {
    this.keyId = k.keyId;
    this.publicKeyPem = k.publicKeyPem;
    this.expiryMillis = k.expiryMillis;
    this.state = state;
  }

  public final boolean isValid() {
    // Id 0 passes; a negative id, or a null or empty PEM, fails.
    return (this.keyId >= 0) && (null != this.publicKeyPem) && !this.publicKeyPem.isEmpty();
  }

  public enum PasswordEncryptionState {
    ENCRYPTION_WITH_TAGGING,
    PLAINTEXT_WITH_TAGGING
  }
}
