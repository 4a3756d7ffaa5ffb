package libraries.access.src.main.base.common;

import java.util.Map;

import javax.annotation.Nullable;

/** One account read from an app of the family. */
public class FXAccountItem {
    public final FXAccessLibraryConstants.AppSource appSource;
    public final FXAccessLibraryConstants.CredentialSource credentialSource;
    public final String userId;
    @Nullable public final String accessToken;
    @Nullable public final Map<String, String> profileInfo;

    public FXAccountItem(
            FXAccessLibraryConstants.AppSource appSource,
            FXAccessLibraryConstants.CredentialSource credentialSource,
            String userId,
            @Nullable String accessToken,
            @Nullable Map<String, String> profileInfo) {
        this.appSource = appSource;
        this.credentialSource = credentialSource;
        this.userId = userId;
        this.accessToken = accessToken;
        this.profileInfo = profileInfo;
    }
}
