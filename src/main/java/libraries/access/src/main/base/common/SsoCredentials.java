package libraries.access.src.main.base.common;

import javax.annotation.Nullable;

/** A signed-in user's profile (field a) and access token (field b). */
public class SsoCredentials {
    /** User id (a), name (b) and profile picture URL (c). */
    public static class Profile {
        public final String a;
        @Nullable public final String b;
        @Nullable public final String c;

        public Profile(String userId, @Nullable String name, @Nullable String profilePicUrl) {
            this.a = userId;
            this.b = name;
            this.c = profilePicUrl;
        }
    }

    @Nullable public final Profile a;
    @Nullable public final String b;

    public SsoCredentials(@Nullable Profile profile, @Nullable String accessToken) {
        this.a = profile;
        this.b = accessToken;
    }
}
