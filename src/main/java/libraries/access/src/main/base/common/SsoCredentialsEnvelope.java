package libraries.access.src.main.base.common;

import libraries.access.src.main.common.SsoProviderInfo;

/** Credentials (a) with the provider they came from (b). */
public class SsoCredentialsEnvelope {
    public final SsoCredentials a;
    public final SsoProviderInfo b;

    public SsoCredentialsEnvelope(SsoCredentials credentials, SsoProviderInfo providerInfo) {
        this.a = credentials;
        this.b = providerInfo;
    }

    public SsoCredentials getSsoCredentials() {
        return a;
    }

    public SsoCredentials getCredentials() {
        return a;
    }

    public SsoProviderInfo getSourceInfo() {
        return b;
    }
}
