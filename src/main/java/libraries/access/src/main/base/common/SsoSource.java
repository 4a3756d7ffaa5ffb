package libraries.access.src.main.base.common;

/** The app family member whose single sign-on provider holds an account. */
public enum SsoSource {
    FACEBOOK,
    FACEBOOK_DEBUG,
    FACEBOOK_LITE,
    INSTAGRAM,
    MESSENGER,
    MLITE,
    OCULUS,
    NO_SOURCE
}
