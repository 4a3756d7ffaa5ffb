package libraries.access.src.main.base.common;

import javax.annotation.Nullable;

/** A signed-in user's profile and access token. */
public class SsoCredentials {
    /** User id, name and profile picture URL. */
    public static class Profile {
        public final String userId;
        @Nullable public final String name;
        @Nullable public final String profilePicUrl;

        public Profile(String userId, @Nullable String name, @Nullable String profilePicUrl) {
            this.userId = userId;
            this.name = name;
            this.profilePicUrl = profilePicUrl;
        }
    }

    @Nullable public final Profile profile;
    @Nullable public final String accessToken;

    public SsoCredentials(@Nullable Profile profile, @Nullable String accessToken) {
        this.profile = profile;
        this.accessToken = accessToken;
    }
}
