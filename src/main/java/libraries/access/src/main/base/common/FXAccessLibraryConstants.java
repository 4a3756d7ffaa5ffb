package libraries.access.src.main.base.common;

public final class FXAccessLibraryConstants {
    public static final String DEFAULT_NAME = "default";

    /** The app an account is asked from. */
    public enum AppSource {
        FACEBOOK,
        FACEBOOK_DEBUG,
        FACEBOOK_LITE,
        INSTAGRAM,
        MESSENGER,
        MLITE,
        OCULUS
    }

    /** Which of an app's accounts are asked for. */
    public enum CredentialSource {
        ACTIVE_ACCOUNT,
        INACTIVE_LOGGED_IN_ACCOUNTS,
        SAVED_ACCOUNTS
    }

    private FXAccessLibraryConstants() {}
}
