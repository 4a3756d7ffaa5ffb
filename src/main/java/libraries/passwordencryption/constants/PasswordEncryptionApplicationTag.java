/*
 * Each constant holds the tag string that PasswordEncryptionController puts at the front of its
 * formatted payload and returns as the result's tag.
 */
package libraries.passwordencryption.constants;

/** Key application tag containing the mobile app name. */
public enum PasswordEncryptionApplicationTag {
  DEFAULT_PWD_ENC("#PWD_ENC"),
  PWD_FB4A("#PWD_FB4A"),
  PWD_TALK("#PWD_TALK"),
  PWD_IG4A("#PWD_INSTAGRAM"),
  PWD_WORKPLACE("#PWD_WORKPLACE"),
  PWD_MSGR("#PWD_MSGR");

  private String mName;

  private PasswordEncryptionApplicationTag(String name) {
    mName = name;
  }

  public final String getName() {
    return mName;
  }
}
