package libraries.access.src.main.base.common;

import android.net.Uri;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.Locale;

/** An app of the family that serves its accounts through a content provider. */
public class BaseSsoProviderInfo {
    private final SsoSource source;
    private final String packageName;
    private final String authority;
    private final AppSignatureHash appSignatureHash;

    public BaseSsoProviderInfo(
            SsoSource source, String packageName, String authority, AppSignatureHash appSignatureHash) {
        this.source = source;
        this.packageName = packageName;
        this.authority = authority;
        this.appSignatureHash = appSignatureHash;
    }

    public SsoSource source() {
        return source;
    }

    public String packageName() {
        return packageName;
    }

    public AppSignatureHash appSignatureHash() {
        return appSignatureHash;
    }

    /** content://authority/credential_source, e.g. content://a.b/active_account. */
    public Uri providerUri(FXAccessLibraryConstants.CredentialSource credentialSource) {
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath(credentialSource.name().toLowerCase(Locale.US))
                .build();
    }
}
