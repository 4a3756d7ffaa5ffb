/*
 * Carries what the encryption flow produced: encryptedPassword may hold ciphertext, a formatted
 * payload or raw plaintext, and exception names the fallback taken.
 */
package libraries.passwordencryption.model;

/**
 * Container object for the result of the encryption flow.
 */
public class PasswordEncryptionResult {
  public final PasswordEncryptionException exception;
  private final String tag;
  private final int code;
  public final String encryptedPassword;

  /**
   * The controller sets the tag and code both here and inside the formatted payload string.
   */
  public PasswordEncryptionResult(
      String unencryptedTag,
      int resultCode,
      String result,
      PasswordEncryptionException exception) {
    this.code = resultCode;
    this.tag = unencryptedTag;
    this.encryptedPassword = result;
    this.exception = exception;
  }
}
