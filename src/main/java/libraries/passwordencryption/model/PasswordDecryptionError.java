/*
 * Holds a decryption error subcode and turns it into a resolved key whose state tells the
 * controller how to handle later passwords. Only subcodes 2779001 to 2779005 are accepted; the
 * constructor throws IllegalStateException for any other.
 */
package libraries.passwordencryption.model;

import androidx.annotation.Nullable;

/** Container for error detected during decryption of the encrypted password. */
public class PasswordDecryptionError {
  /**
   * Key id 0 and an empty PEM make it fail isValid; an expiry of -1 seconds places it one second
   * before class load.
   */
  static final PasswordEncryptionKey placeholderKey = new PasswordEncryptionKey(0, "", -1L);

  public final int errorSubcode;
  public final PasswordEncryptionKey resolvedKey;

  /** Construct error and the key state resolved from its subcode. */
  public PasswordDecryptionError(int errorSubcode, @Nullable PasswordEncryptionKey resolvedKey) {
    this.errorSubcode = errorSubcode;
    // Subcodes 2779001 and 2779003 keep the given key, or the placeholder when null, in
    // ENCRYPTION_WITH_TAGGING state.
    if (errorSubcode == 2779001) {
      this.resolvedKey =
          new PasswordEncryptionKey(
              (null == resolvedKey) ? PasswordDecryptionError.placeholderKey : resolvedKey,
              PasswordEncryptionKey.PasswordEncryptionState.ENCRYPTION_WITH_TAGGING);
    } else if (errorSubcode == 2779002) {
      // 2779002 ignores the given key and always uses the placeholder in PLAINTEXT_WITH_TAGGING
      // state.
      this.resolvedKey =
          new PasswordEncryptionKey(
              PasswordDecryptionError.placeholderKey,
              PasswordEncryptionKey.PasswordEncryptionState.PLAINTEXT_WITH_TAGGING);
    } else if (errorSubcode == 2779003) {
      this.resolvedKey =
          new PasswordEncryptionKey(
              (null == resolvedKey) ? PasswordDecryptionError.placeholderKey : resolvedKey,
              PasswordEncryptionKey.PasswordEncryptionState.ENCRYPTION_WITH_TAGGING);
    } else if (errorSubcode == 2779004) {
      // A null state is left here; the controller never stores keys for 2779004 or 2779005.
      this.resolvedKey = new PasswordEncryptionKey(PasswordDecryptionError.placeholderKey, null);
    } else if (errorSubcode == 2779005) {
      this.resolvedKey = new PasswordEncryptionKey(PasswordDecryptionError.placeholderKey, null);
    } else {
      throw new IllegalStateException("Unrecognized error subcode.");
    }
  }
}
