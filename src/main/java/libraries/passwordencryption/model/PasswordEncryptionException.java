package libraries.passwordencryption.model;

/**
 * Container for exception detected during encryption of the password. Exceptions will occur when
 * encrypting with a fallback key (default key or no encryption), but not when the encryption
 * succeeds in the successful workflow.
 */
public class PasswordEncryptionException extends Exception {
  public enum Type {
    DEFAULT_KEY_FALLBACK,
    RAW_PASSWORD_FALLBACK
  };

  public final Type mExceptionType;

  public PasswordEncryptionException(String message, Type type) {
    super(message);
    mExceptionType = type;
  }

  public PasswordEncryptionException(Exception e, Type type) {
    super(e);
    mExceptionType = type;
  }
}
