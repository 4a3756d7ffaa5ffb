package libraries.access.src.main.contentprovider.provider;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import libraries.access.src.main.base.common.BaseSsoProviderInfo;
import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.base.contentprovider.provider.SsoProviderRegistry;

/**
 * The family apps' providers. They are trusted only when signed with the family key, whose hash is
 * read from the "fxaccess.signature_hash" system property.
 */
public class SsoProviderRegistryImpl implements SsoProviderRegistry {
    public static final String SIGNATURE_HASH_PROPERTY = "fxaccess.signature_hash";
    private static final String PLACEHOLDER_SIGNATURE_HASH = "family-signature-hash.example";

    private final List<BaseSsoProviderInfo> providers = new ArrayList<>();

    public SsoProviderRegistryImpl() {
        AppSignatureHash familyKey =
                new AppSignatureHash(
                        System.getProperty(SIGNATURE_HASH_PROPERTY, PLACEHOLDER_SIGNATURE_HASH));
        add(SsoSource.FACEBOOK, "com.facebook.katana", familyKey);
        add(SsoSource.FACEBOOK_DEBUG, "com.facebook.wakizashi", familyKey);
        add(SsoSource.MESSENGER, "com.facebook.orca", familyKey);
    }

    private void add(SsoSource source, String packageName, AppSignatureHash hash) {
        providers.add(new BaseSsoProviderInfo(source, packageName, packageName + ".sso", hash));
    }

    @Override
    public List<BaseSsoProviderInfo> listSsoProviders() {
        return providers;
    }

    @Override
    @Nullable
    public BaseSsoProviderInfo getSsoProvider(SsoSource source) {
        for (BaseSsoProviderInfo provider : providers) {
            if (provider.source() == source) {
                return provider;
            }
        }
        return null;
    }
}
