package libraries.passwordencryption.model;

/** Flow that triggered a key fetch, with its name. */
public enum PasswordEncryptionFetchFlow {
  CONTROLLER_INITIALIZATION("controller_initialization"),
  APP_FOREGROUND("app_foreground"),
  LOGOUT("logout"),
  DECRYPTION_EXCEPTION("decryption_exception");

  private String mName;

  private PasswordEncryptionFetchFlow(String name) {
    mName = name;
  }

  public final String getName() {
    return mName;
  }
}
